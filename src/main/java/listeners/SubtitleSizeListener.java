/*
 * Keeps the subtitle settings dialog and a case number for a colour-selection listener; both
 * fields are fixed at construction.
 */
package listeners;

import app.fragments.ColorSelectFragment;
import app.fragments.SubtitleSettingsFragment;

/**
 * The colour grid's listener: the subtitle settings whose previews show the chosen colour.
 */
public final class SubtitleSizeListener implements ColorSelectFragment.ColorSelectListener {
    public final SubtitleSettingsFragment owner;
    public final int type;

    public SubtitleSizeListener(SubtitleSettingsFragment owner, int type) {
        this.owner = owner;
        this.type = type;
    }
}
