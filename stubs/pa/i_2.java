// Stand-in for protobuf-lite's CodedOutputStream (obfuscated pa.i_2); b_2 is its ArrayEncoder (Z = spaceLeft).
package pa;

public abstract class i_2 {
    public static final class b_2 extends i_2 {
        private final int limit;
        private final int position;

        public b_2(byte[] buffer, int offset, int length) {
            this.position = offset;
            this.limit = offset + length;
        }

        public int Z() {
            return limit - position;
        }
    }
}
