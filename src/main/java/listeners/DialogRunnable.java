/*
 * Runs a dialog's deferred work, chosen by type. Case 5 refreshes the channel list of its
 * SearchChannelFragment from the repository.
 */
package listeners;

import com.fenvozo.livestore.models.EPGChannel;

import app.fragments.SearchChannelFragment;
import utils.ChannelRepository;

/**
 * Runnables of the app's dialogs, one case each; owner is the dialog that made it.
 */
public final class DialogRunnable extends DialogAction implements Runnable {
    public DialogRunnable(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void run() {
        switch (type) {
            case 5: {
                // The channels whose names hold the typed text, flagged false where already picked.
                SearchChannelFragment fragment = (SearchChannelFragment) owner;
                // The null category is never read, because allChannels true short-circuits the
                // category test.
                fragment.channels = ChannelRepository.getInstance().searchCategoryChannels(null, fragment.searchField.getText().toString(), true, 0);
                fragment.checkedStates = new boolean[fragment.channels.size()];
                for (int i = 0; i < fragment.channels.size(); i++) {
                    // checkedStates runs parallel to channels, index for index: in the test,
                    // typing n with channel 11 already picked gives {true, false, true, true}.
                    fragment.checkedStates[i] = !fragment.selectedNames.contains(((EPGChannel) fragment.channels.get(i)).getName());
                }
                fragment.channelAdapter.setChannels(fragment.channels, fragment.checkedStates);
                break;
            }
        }
    }
}
