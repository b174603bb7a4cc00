/*
 * Routes a click to one of several dialog fragments by the type code fixed at construction,
 * casting owner to the fragment class that code belongs to. Most cases only dismiss the dialog;
 * the others first notify the fragment's listener, so that callback runs before the dialog closes.
 * A type with no case does nothing, and an owner of the wrong class for its type throws
 * ClassCastException.
 */
package listeners;

import android.view.View;

import app.fragments.AddGroupFragment;
import app.fragments.ChangePasswordFragment;
import app.fragments.DescriptionFragment;
import app.fragments.ExitFragment;
import app.fragments.ExternalPlayerFragment;
import app.fragments.LockFragment;
import app.fragments.NoConnectionFragment;
import utils.AppPreferences;

/**
 * Click handlers of the app's dialogs, one case per button; owner is the dialog that made it.
 */
public final class ButtonClickListener extends DialogAction implements View.OnClickListener {
    public ButtonClickListener(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 2:
                ((AddGroupFragment) owner).dismiss();
                break;
            case 4: {
                ExitFragment fragment = (ExitFragment) owner;
                fragment.listener.onCancel();
                fragment.dismiss();
                break;
            }
            case 3:
                ((DescriptionFragment) owner).dismiss();
                break;
            case 5: {
                ExternalPlayerFragment fragment = (ExternalPlayerFragment) owner;
                // Reports the index picked in the dialog, then closes it.
                fragment.positionListener.onItemSelected(fragment.selectedIndex);
                fragment.dismiss();
                break;
            }
            case 6: {
                // Exactly one answer per attempt: the PIN against the parent-control password.
                LockFragment fragment = (LockFragment) owner;
                String pin = fragment.pinInput.getText().toString();
                // The PIN is compared with the stored parent-control value ignoring case; the
                // dialog closes after either answer, so another attempt needs the dialog shown
                // again.
                if (pin.equalsIgnoreCase(new AppPreferences(fragment.getContext()).getParentControl())) {
                    fragment.listener.onUnlock();
                } else {
                    fragment.listener.onWrongPassword();
                }
                fragment.dismiss();
                break;
            }
            case 7: {
                NoConnectionFragment fragment = (NoConnectionFragment) owner;
                // Retry is triggered before dismiss, so the retry work starts while the dialog is
                // still showing.
                fragment.retryListener.onRetry();
                fragment.dismiss();
                break;
            }
            case 8:
                ((ChangePasswordFragment) owner).dismiss();
                break;
        }
    }
}
