/*
 * Base for dialog key listeners: it swallows every BACK event so the dialog's default cancel never
 * runs, and it calls onBack once per press, on key release. Other keys return false and keep their
 * normal handling.
 */
package app.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;
import listeners.DialogAction;

/**
 * A dialog's key listener: BACK does what the dialog's own cancel or back button does, chosen by
 * the case number the dialog gives.
 */
public abstract class BackKeyHandler extends DialogAction implements DialogInterface.OnKeyListener {
    public BackKeyHandler(Object owner, int type) {
        super(owner, type);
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
