/*
 * A second type-keyed click router for dialog buttons, sharing DialogAction's owner and type with
 * ButtonClickListener; the type numbers of the two classes are independent, so type 4 is the
 * account dialog here and the exit dialog there. Each case either checks input and keeps the
 * dialog open with an error on the field, or acts and then dismisses, or sends a request and
 * leaves the dialog open.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prime.turbo.R;

import java.util.HashMap;
import java.util.Map;

import app.fragments.AccountFragment;
import app.fragments.AddGroupFragment;
import app.fragments.ChangePasswordFragment;
import app.fragments.DescriptionFragment;
import app.fragments.ExitDialogFragment;
import app.fragments.GroupFragment;
import app.fragments.LanguageFragment;
import app.fragments.SortFragment;
import app.network.ResponseHandler;
import utils.AppUtils;

/**
 * Click handlers of the app's dialogs, one case per button; owner is the dialog that made it.
 */
public final class CancelClickListener extends DialogAction implements View.OnClickListener {
    public CancelClickListener(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 4:
                // The pay button: the app sells nothing, so it only closes the account dialog.
                ((AccountFragment) owner).dismiss();
                break;
            case 5: {
                // A new name, neither empty nor taken, is stored as a group; in edit mode it
                // renames the group.
                AddGroupFragment fragment = (AddGroupFragment) owner;
                // Trimmed first, so "  Kids " is checked and stored as "Kids".
                String name = fragment.nameInput.getText().toString().trim();
                // Either failure puts the error on the input and leaves the dialog open for
                // another try.
                if (name.isEmpty() || fragment.groups.contains(name)) {
                    fragment.nameInput.setError(fragment.getContext().getString(R.string.group_name_taken));
                    break;
                }
                if (fragment.editMode) {
                    // Renaming is left to prefs; this branch does not change the local groups
                    // list.
                    fragment.prefs.renameGroup(fragment.initialName, name);
                } else {
                    fragment.groups.add(name);
                    // The whole list, new name included, is saved after the add.
                    fragment.prefs.saveGroupNames(fragment.groups);
                }
                fragment.dismiss();
                break;
            }
            case 6: {
                // Reload: with statusMode -1 a phone opens the website, a TV takes it as OK.
                DescriptionFragment fragment = (DescriptionFragment) owner;
                // On a phone the website opens and the dialog stays open; on a TV, or with any
                // other statusMode, the dialog just closes.
                if (fragment.statusMode == -1 && !AppUtils.isTvDevice(fragment.context)) {
                    fragment.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.context.getString(R.string.website))));
                    break;
                }
                fragment.dismiss();
                break;
            }
            case 7:
                ((GroupFragment) owner).dismiss();
                break;
            case 8:
                ((LanguageFragment) owner).dismiss();
                break;
            case 9:
                ((SortFragment) owner).dismiss();
                break;
            case 11: {
                ExitDialogFragment fragment = (ExitDialogFragment) owner;
                // onExit runs before dismiss, so the listener acts while the dialog is still
                // attached.
                fragment.listener.onExit();
                fragment.dismiss();
                break;
            }
            case 10: {
                // OK on parent control: the current password, then the new one twice; the panel
                // changes it and the fragment's onResponse stores it.
                ChangePasswordFragment fragment = (ChangePasswordFragment) owner;
                String password = fragment.passwordInput.getText().toString();
                String newPassword = fragment.newPasswordInput.getText().toString();
                // Checks run in order and stop at the first failure, each marking its own field:
                // with a stored 1234, entering 1234 and a new 567 gives the length error on the
                // new-password field.
                if (!password.equalsIgnoreCase(fragment.storedPassword)) {
                    fragment.passwordInput.setError(fragment.models.getPass_incorrect());
                } else if (fragment.verifyOnly) {
                    fragment.dismiss();
                } else if (newPassword.length() != 4) {
                    fragment.newPasswordInput.setError(fragment.models.getPass_incorrect());
                } else if (!newPassword.equalsIgnoreCase(fragment.confirmInput.getText().toString())) {
                    fragment.confirmInput.setError(fragment.models.getConfirm_pass_not_matched());
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("mac", fragment.prefs.getMacAddress());
                    params.put("password", newPassword);
                    // The fragment is passed as the response handler, and this branch leaves the
                    // dialog open.
                    ResponseHandler.request("parent_control", params, 0, fragment);
                }
                break;
            }
        }
    }
}
