/*
 * Wraps a BaseActivity as the EpisodeFragment listener, keeping a final reference to that
 * activity.
 */
package k2;

import app.fragments.EpisodeFragment;
import m2.BaseActivity;

/**
 * The player screen, as the listener of the episode strip it opens.
 */
public final class ActivityHost implements EpisodeFragment.EpisodeListener {
    public final BaseActivity activity;

    public ActivityHost(BaseActivity activity) {
        this.activity = activity;
    }
}
