/*
 * Shows channel names with one marked row, starting at the given position (or at none for -1) and
 * moving to whichever row the user taps.
 */
package adapters;

import android.content.Context;

import com.fenvozo.livestore.models.EPGChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Channels by name; selected is the marked row (-1 for none).
 */
public class ChannelAdapter2 extends RowAdapter {
    public ChannelAdapter2(Context context, List<EPGChannel> channels, int selected, OnItemClickListener listener) {
        super(new ArrayList<>(), selected, listener);
        for (EPGChannel channel : channels) {
            names.add(channel.getName());
        }
    }
}
