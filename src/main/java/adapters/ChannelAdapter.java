/*
 * Shows channel names with a mark for each channel whose entry in states is false. Names and
 * states arrive together and must stay index-aligned, and setChannels swaps both before it
 * notifies.
 */
package adapters;

import android.content.Context;

import com.fenvozo.livestore.models.EPGChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Channels with their picked state; states[i] is false for a picked channel.
 */
public class ChannelAdapter extends RowAdapter {
    public boolean[] states;

    public ChannelAdapter(Context context, List<EPGChannel> channels, boolean[] states, OnItemClickListener listener) {
        super(new ArrayList<>(), -1, listener);
        setChannels(channels, states);
    }

    public void setChannels(List<EPGChannel> channels, boolean[] states) {
        List<String> names = new ArrayList<>();
        for (EPGChannel channel : channels) {
            names.add(channel.getName());
        }
        this.states = states;
        setNames(names);
    }

    @Override
    public boolean isMarked(int position) {
        // Inverts states: with states {false, true}, row 0 shows marked and row 1 does not.
        return !states[position];
    }
}
