// Stand-in for Glide's shrunk BytesResource: holds a byte array as a resource.
package u1;

import m1.w_2;

public final class b_2 implements w_2<byte[]> {
    private final byte[] bytes;

    public b_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}
