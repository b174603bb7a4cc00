/*
 * Stores a tapped row as the selection in one of three dialogs chosen by type. Only the resolution
 * dialog, type 0, also tells its listener and closes at once; the language and sort dialogs keep
 * the index and stay open.
 */
package app.fragments;

import adapters.OnItemClickListener;
import listeners.DialogAction;

/**
 * A row chosen in a dialog's list becomes the dialog's selection.
 */
public final class LanguageSelectListener extends DialogAction implements OnItemClickListener {
    public LanguageSelectListener(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void onItemClick(int position) {
        switch (type) {
            case 0: {
                ResolutionFragment fragment = (ResolutionFragment) owner;
                fragment.selectedIndex = position;
                fragment.listener.onResolutionSelected(position);
                fragment.dismiss();
                break;
            }
            case 1:
                ((LanguageFragment) owner).selectedIndex = position;
                break;
            case 2:
                ((SortFragment) owner).selectedIndex = position;
                break;
        }
    }
}
