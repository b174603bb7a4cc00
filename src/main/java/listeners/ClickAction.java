/*
 * Turns a dialog button's click into that dialog's result. The type number fixed at construction
 * selects one case, and owner is cast to the dialog class that case expects. The dialog's
 * listener, if the case has one, is told first, and then the dialog is dismissed. A type with no
 * case does nothing, and an owner of another class fails the cast.
 */
package listeners;

import android.view.View;

import com.fenvozo.livestore.models.LanguageModel;

import androidx.fragment.app.DialogFragment;

import app.fragments.ExitDialogFragment;
import app.fragments.ExitFragment;
import app.fragments.LanguageFragment;
import app.fragments.SortFragment;
import utils.AppPreferences;

/**
 * Click handlers of the app's dialogs, one case per button; owner is the dialog that made it.
 */
public final class ClickAction extends DialogAction implements View.OnClickListener {
    public ClickAction(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void onClick(View view) {
        // The numbers only mean something within this class; ConnectClickAction uses 9 and 10 for
        // other dialogs.
        switch (type) {
            case 6:
            case 7:
            case 9:
            case 12:
                // The account and movie-info tap areas, the back of the portal menu and cancel on
                // the external-player list close their dialog.
                ((DialogFragment) owner).dismiss();
                break;
            case 8: {
                ExitFragment fragment = (ExitFragment) owner;
                fragment.listener.onConfirm();
                fragment.dismiss();
                break;
            }
            case 10: {
                // The chosen language's words become the app's words.
                LanguageFragment fragment = (LanguageFragment) owner;
                LanguageModel language = fragment.languages.get(fragment.selectedIndex);
                // The index and the words are written in one edit; AppUtils.getWordModels reads
                // the words back from the same file and key.
                new AppPreferences(fragment.context).setLanguage(fragment.selectedIndex, language.getWords());
                fragment.dismiss();
                break;
            }
            case 13: {
                ExitDialogFragment fragment = (ExitDialogFragment) owner;
                fragment.listener.onPlayNext();
                fragment.dismiss();
                break;
            }
            case 11: {
                SortFragment fragment = (SortFragment) owner;
                // Only this OK path reports the index; LiveDialogsTest shows a cancelled sort
                // dialog reporting nothing.
                fragment.listener.onItemSelected(fragment.selectedIndex);
                fragment.dismiss();
                break;
            }
        }
    }
}
