// Stand-in for the blur library's shrunk BlurController: destroy (a), size update (c), draw (e),
// frame update (f) and enabling (g).
package i7;

import android.graphics.Canvas;

public interface c_2 {
    void a();

    void c();

    boolean e(Canvas canvas);

    void f();

    c_2 g(boolean enabled);
}
