package listeners;

import android.view.View;

import app.fragments.ExitFragment;

/**
 * Click handlers of the app's dialogs, one case per button; owner is the dialog that made it.
 */
public final class ClickAction implements View.OnClickListener {
    public final Object owner;
    public final int type;

    public ClickAction(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 8: {
                ExitFragment fragment = (ExitFragment) owner;
                fragment.listener.onConfirm();
                fragment.c0(false, false);
                break;
            }
        }
    }
}
