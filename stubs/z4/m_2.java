// Stand-in for datatransport CCT's AutoValue_LogResponse (obfuscated z4.m_2): a = next request wait millis.
package z4;

public final class m_2 extends s_2 {
    public long a;
}
