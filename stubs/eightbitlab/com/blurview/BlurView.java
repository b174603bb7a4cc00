// Stand-in for the blur library's shrunk BlurView: k is its controller, first the no-op one
// (CommonUtils), and l its overlay colour. The view draws only when its controller lets it. No
// real blur is rendered.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.util.CommonUtils;

public class BlurView extends FrameLayout {
    public i7.c_2 k = CommonUtils.INSTANCE;
    public int l;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        if (k.e(canvas)) {
            super.draw(canvas);
        }
    }
}
