// Stand-in for datatransport's TransportContext (obfuscated a5.i_2); a_2 is its Builder.
package a5;

public abstract class i_2 {
    public static a_2 a() {
        return new b_2.b_3();
    }

    public abstract static class a_2 {
        public abstract a_2 b(String backendName);

        public abstract a_2 c(x4.Priority priority);
    }
}
