/*
 * Item-click router for the channel lists of search dialogs, choosing the fragment by type code.
 * Type 13 hands the chosen channel to the search listener and closes the dialog; type 14 flips a
 * per-row flag, updates the list of picked names and redraws the adapter, leaving the dialog open.
 */
package listeners;

import com.fenvozo.livestore.models.EPGChannel;

import adapters.OnItemClickListener;
import app.fragments.SearchChannelFragment;
import app.fragments.SearchFragment;

/**
 * A channel chosen in a dialog's list.
 */
public final class ChannelClickHandler extends DialogAction implements OnItemClickListener {
    public ChannelClickHandler(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void onItemClick(int position) {
        switch (type) {
            case 13: {
                SearchFragment fragment = (SearchFragment) owner;
                // position indexes channels directly, so the adapter's rows must stay in the same
                // order as that list.
                fragment.listener.onChannelSelected(fragment.channels.get(position));
                fragment.dismiss();
                break;
            }
            case 14: {
                // A row toggles its channel between picked (flag false) and not picked.
                SearchChannelFragment fragment = (SearchChannelFragment) owner;
                String name = ((EPGChannel) fragment.channels.get(position)).getName();
                // When the flag becomes true the name is removed; when it becomes false the name
                // is added only if absent, so this path never lists a name twice. For example, row
                // 3 flipping from false to true removes its channel's name.
                fragment.checkedStates[position] = !fragment.checkedStates[position];
                if (fragment.checkedStates[position]) {
                    fragment.selectedNames.remove(name);
                } else if (!fragment.selectedNames.contains(name)) {
                    fragment.selectedNames.add(name);
                }
                // The adapter gets the whole list and all flags again, so the tapped row shows its
                // new state.
                fragment.channelAdapter.setChannels(fragment.channels, fragment.checkedStates);
                break;
            }
        }
    }
}
