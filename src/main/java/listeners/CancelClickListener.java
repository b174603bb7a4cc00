package listeners;

import android.view.View;

import app.fragments.AccountFragment;
import app.fragments.LanguageFragment;

/**
 * Click handlers of the app's dialogs, one case per button; owner is the dialog that made it.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Object owner;
    public final int type;

    public CancelClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 4:
                // The pay button: the app sells nothing, so it only closes the account dialog.
                ((AccountFragment) owner).c0(false, false);
                break;
            case 8:
                ((LanguageFragment) owner).c0(false, false);
                break;
        }
    }
}
