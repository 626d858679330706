// Stand-in for firebase-encoders' DataEncoder (obfuscated k9.a_2).
package k9;

public interface a_2 {
}
