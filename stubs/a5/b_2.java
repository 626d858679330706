// Stand-in for datatransport's AutoValue_TransportContext (obfuscated a5.b_2); b_3 is its Builder (b = extras, a() = build).
package a5;

public final class b_2 extends i_2 {
    public final String backendName;
    public final byte[] extras;
    public final x4.Priority priority;

    b_2(String backendName, byte[] extras, x4.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class b_3 extends i_2.a_2 {
        private String backendName;
        private x4.Priority priority;
        public byte[] b;

        @Override
        public i_2.a_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public i_2.a_2 c(x4.Priority priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Builds even with backendName or priority unset; the real AutoValue builder throws
         * IllegalStateException.
         */
        public i_2 a() {
            return new b_2(backendName, b, priority);
        }
    }
}
