// Stand-in for an obfuscated datatransport critical-section body (f5.c_2).
package f5;

public interface c_2 {
    Object a();
}
