/*
 * Routes a row tap by type. Type 0 toggles an entry for clearing in ClearHistoryFragment, type 1
 * picks an episode and closes, and type 2 toggles a category's hidden state in
 * HideCategoriesFragment.
 */
package app.fragments;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import adapters.OnItemClickListener;
import listeners.DialogAction;

/**
 * A row chosen in a dialog's list.
 */
public final class HideCategoriesClickListener extends DialogAction implements OnItemClickListener {
    public HideCategoriesClickListener(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void onItemClick(int position) {
        switch (type) {
            case 0: {
                // A marked entry is cleared on OK, so its name leaves the names to keep.
                ClearHistoryFragment fragment = (ClearHistoryFragment) owner;
                fragment.checkedStates[position] = !fragment.checkedStates[position];
                if (fragment.checkedStates[position]) {
                    // remove drops the first equal name and add appends: with itemNames [A, B] and
                    // selectedNames [A, B], tapping row 0 twice leaves [B, A].
                    fragment.selectedNames.remove(fragment.itemNames[position]);
                } else {
                    fragment.selectedNames.add(fragment.itemNames[position]);
                }
                // Rebinds only this row, which reads the flipped state through the shared array.
                fragment.adapter.notifyItemChanged(position);
                break;
            }
            case 1: {
                EpisodeFragment fragment = (EpisodeFragment) owner;
                fragment.episodeIndex = position;
                fragment.dismiss();
                break;
            }
            case 2: {
                HideCategoriesFragment fragment = (HideCategoriesFragment) owner;
                fragment.checked[position] = !fragment.checked[position];
                // Select All may have added ids that were already hidden: each is kept once.
                LinkedHashSet<String> hidden = new LinkedHashSet<>(fragment.hiddenIds);
                if (fragment.checked[position]) {
                    hidden.add(fragment.ids[position]);
                } else {
                    hidden.remove(fragment.ids[position]);
                }
                // Example: with hiddenIds [x, x, y], unticking x gives [y]. A new list is
                // assigned, so code holding the old list still sees the old ids.
                fragment.hiddenIds = new ArrayList<>(hidden);
                fragment.adapter.notifyItemChanged(position);
                break;
            }
        }
    }
}
