package app.fragments;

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
                HideCategoriesFragment fragment = (HideCategoriesFragment) owner;
                fragment.checkedStates[position] = !fragment.checkedStates[position];
                if (fragment.checkedStates[position]) {
                    fragment.selectedNames.remove(fragment.itemNames[position]);
                } else {
                    fragment.selectedNames.add(fragment.itemNames[position]);
                }
                fragment.adapter.notifyItemChanged(position);
                break;
            }
            case 1: {
                EpisodeFragment fragment = (EpisodeFragment) owner;
                fragment.episodeIndex = position;
                fragment.c0(false, false);
                break;
            }
            case 2: {
                HideCategoriesFragment2 fragment = (HideCategoriesFragment2) owner;
                fragment.checked[position] = !fragment.checked[position];
                if (fragment.checked[position]) {
                    fragment.hiddenIds.add(fragment.ids[position]);
                } else {
                    fragment.hiddenIds.remove(fragment.ids[position]);
                }
                fragment.adapter.notifyItemChanged(position);
                break;
            }
        }
    }
}
