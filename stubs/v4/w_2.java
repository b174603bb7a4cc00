// Stand-in for the shrunk ParsableByteArray: reads a byte array from position b up to limit c.
package v4;

public final class w_2 {
    public final byte[] a;
    public int b;
    public int c;

    public w_2(byte[] data) {
        a = data;
        c = data.length;
    }

    /** Sets the read position. */
    public void G(int position) {
        // Takes any position, unlike the real ParsableByteArray, which rejects one outside zero to
        // the limit.
        b = position;
    }

    /** Reads an unsigned 24-bit big-endian value. */
    public int f() {
        int value = (a[b] & 0xFF) << 16 | (a[b + 1] & 0xFF) << 8 | (a[b + 2] & 0xFF);
        b += 3;
        return value;
    }

    /** Reads an unsigned byte. */
    public int v() {
        return a[b++] & 0xFF;
    }

    /** Reads length bytes into buffer at offset. */
    public void d(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }
}
