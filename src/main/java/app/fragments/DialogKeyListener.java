package app.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * BACK on a dialog does what the dialog's own cancel or back button does.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Object owner;
    public final int type;

    public DialogKeyListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (type) {
                case 2:
                    ((ExitFragment) owner).cancelButton.performClick();
                    break;
                case 4:
                    ((NoConnectionFragment) owner).retryButton.performClick();
                    break;
            }
        }
        return true;
    }
}
