package app.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * A dialog's key listener: BACK does what the dialog's own cancel or back button does, chosen by
 * the case number the dialog gives.
 */
public abstract class BackKeyHandler implements DialogInterface.OnKeyListener {
    public final Object owner;
    public final int type;

    public BackKeyHandler(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public abstract void onBack();

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            onBack();
        }
        return true;
    }
}
