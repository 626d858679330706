// Stand-in for Firebase Performance's NetworkRequestMetric message (obfuscated la.m_2).
package la;

public final class m_2 {
}
