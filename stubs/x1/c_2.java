// Stand-in for Glide's shrunk GifDrawable: its state's frame loader's decoder holds the GIF's
// bytes (k.a.a.g()).
package x1;

import java.nio.ByteBuffer;

public final class c_2 {
    public final State k;

    public c_2(ByteBuffer data) {
        k = new State(new FrameLoader(new Decoder(data)));
    }

    public static final class State {
        public final FrameLoader a;

        State(FrameLoader frameLoader) {
            a = frameLoader;
        }
    }

    public static final class FrameLoader {
        public final Decoder a;

        FrameLoader(Decoder decoder) {
            a = decoder;
        }
    }

    public static final class Decoder {
        private final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer g() {
            return data;
        }
    }
}
