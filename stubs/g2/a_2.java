// Stand-in for Glide's shrunk ByteBufferUtil; b_2 is its SafeArray (offset a, limit b, array c).
package g2;

public final class a_2 {
    public static final class b_2 {
        public final int a;
        public final int b;
        public final byte[] c;

        public b_2(byte[] array, int offset, int limit) {
            c = array;
            a = offset;
            b = limit;
        }
    }
}
