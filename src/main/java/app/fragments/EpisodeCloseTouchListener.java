/*
 * Gives the episode panel's close button pressed feedback. ACTION_DOWN (0) tints it with
 * hover_color and returns true, so the view keeps receiving the gesture. ACTION_UP (1) restores
 * the transparent tint and dismisses the fragment, and ACTION_CANCEL (3) only restores the tint.
 * Every action other than DOWN returns false.
 */
package app.fragments;

import android.view.MotionEvent;
import android.view.View;

import com.prime.turbo.R;

/**
 * Tints the close button while it is pressed and runs dismiss() on release.
 */
public final class EpisodeCloseTouchListener implements View.OnTouchListener {
    public final EpisodeFragment fragment;

    public EpisodeCloseTouchListener(EpisodeFragment episodeFragment) {
        this.fragment = episodeFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EpisodeFragment episodeFragment = this.fragment;
        if (motionEvent.getAction() == 3) {
            episodeFragment.closeButton.setColorFilter(episodeFragment.getResources().getColor(R.color.trans_parent));
        }
        if (motionEvent.getAction() == 0) {
            episodeFragment.closeButton.setColorFilter(episodeFragment.getResources().getColor(R.color.hover_color));
            return true;
        } else if (motionEvent.getAction() != 1) {
            return false;
        } else {
            episodeFragment.closeButton.setColorFilter(episodeFragment.getResources().getColor(R.color.trans_parent));
            episodeFragment.dismiss();
            return false;
        }
    }
}
