// Stand-in for the blur library's shrunk BlurController: it draws the overlay colour over the
// blur view where the real one draws the blurred content behind it. x is the frame-clear
// drawable, l the blur algorithm, k the radius, y whether the blur follows updates.
package i7;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import eightbitlab.com.blurview.BlurView;

public final class a_2 implements c_2 {
    public final BlurView blurView;
    public final int overlayColor;
    public Drawable x;
    public f_2 l;
    public float k;
    public boolean y;
    public boolean enabled = true;

    public a_2(BlurView blurView, ViewGroup rootView, int overlayColor) {
        this.blurView = blurView;
        this.overlayColor = overlayColor;
    }

    @Override
    public void a() {
        enabled = false;
    }

    @Override
    public void c() {
    }

    @Override
    public boolean e(Canvas canvas) {
        if (enabled) {
            canvas.drawColor(overlayColor);
        }
        return true;
    }

    @Override
    public void f() {
        blurView.invalidate();
    }

    @Override
    public c_2 g(boolean enabled) {
        this.enabled = enabled;
        blurView.invalidate();
        return this;
    }
}
