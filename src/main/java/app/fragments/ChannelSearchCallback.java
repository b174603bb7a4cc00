/*
 * Holds the picker that opened a channel search, so the search can reach back to it.
 */
package app.fragments;

/**
 * The channel search's way back to the picker that opened it.
 */
public final class ChannelSearchCallback implements SearchChannelFragment.SearchCallback {
    public final ChannelPickerFragment fragment;

    public ChannelSearchCallback(ChannelPickerFragment fragment) {
        this.fragment = fragment;
    }
}
