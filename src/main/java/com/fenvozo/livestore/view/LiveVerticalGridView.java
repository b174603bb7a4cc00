/*
 * Extends leanback's VerticalGridView and intercepts D-pad key-down events so that, while looping
 * is on, moving down from the last item selects the first and moving up from the first selects the
 * last. Every other key, and any key while looping is off, goes to the normal grid handling.
 */
package com.fenvozo.livestore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.leanback.widget.VerticalGridView;

/**
 * A leanback vertical grid whose selection can loop from the last row to the first and back.
 */
public class LiveVerticalGridView extends VerticalGridView {
    /**
     * False by default; setLoop turns the wrapping on.
     */
    private boolean loop;

    public LiveVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A missing adapter counts as zero items, which disables the wrapping.
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        if (loop && count > 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With 10 items, DOWN at position 9 selects 0 and consumes the event; key-up events
            // always pass through to the grid.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && getSelectedPosition() == count - 1) {
                setSelectedPosition(0);
                return true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && getSelectedPosition() == 0) {
                setSelectedPosition(count - 1);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
