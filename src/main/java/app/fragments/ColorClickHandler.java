/*
 * Handles a row tap for three dialogs chosen by type. Type 0 only records the index in
 * ExternalPlayerFragment. Type 2 records a subtitle track, tells the fragment's listener and
 * closes. Type 1 saves a subtitle colour.
 */
package app.fragments;

import android.graphics.Color;

import adapters.OnItemClickListener;
import listeners.DialogAction;
import listeners.SubtitleSizeListener;

/**
 * A row chosen in a dialog's list.
 */
public final class ColorClickHandler extends DialogAction implements OnItemClickListener {
    public ColorClickHandler(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void onItemClick(int position) {
        switch (type) {
            case 0:
                ((ExternalPlayerFragment) owner).selectedIndex = position;
                break;
            case 2: {
                SubtitleTrackFragment fragment = (SubtitleTrackFragment) owner;
                fragment.selectedIndex = position;
                fragment.listener.onTrackSelected(position);
                fragment.dismiss();
                break;
            }
            case 1: {
                // The colour is saved, the subtitle settings' previews show it and the grid closes.
                ColorSelectFragment fragment = (ColorSelectFragment) owner;
                // The key and the array both follow isTextColor, so position indexes textColors
                // for the text colour and backgroundColors for the background. apply() updates the
                // in-memory preferences at once and writes to disk in the background.
                fragment.preferences.sharedPreferences.edit().putString(fragment.isTextColor ? "subtitle_color" : "subtitle_bg_color",
                        (fragment.isTextColor ? fragment.textColors : fragment.backgroundColors)[position]).apply();
                // Assumes the colour dialog's listener is a SubtitleSizeListener, whose owner is
                // the settings screen to refresh.
                SubtitleSettingsFragment settings = ((SubtitleSizeListener) fragment.listener).owner;
                settings.textColorPreview.setBackgroundColor(Color.parseColor(fragment.preferences.getSubtitleColor()));
                settings.backgroundColorPreview.setBackgroundColor(Color.parseColor(fragment.preferences.getSubtitleBgColor()));
                fragment.dismiss();
                break;
            }
        }
    }
}
