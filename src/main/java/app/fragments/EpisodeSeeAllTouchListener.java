/*
 * Gives the episode panel's see-all text pressed feedback and leaves the screen on release.
 * ACTION_DOWN (0) colors it hover_color and returns true, so the view keeps the gesture.
 * ACTION_CANCEL (3) resets it to gray. ACTION_UP (1) resets it, then ends the hosting activity
 * through the fragment's listener.
 */
package app.fragments;

import android.view.MotionEvent;
import android.view.View;

import com.prime.turbo.R;

import k2.ActivityHost;

public final class EpisodeSeeAllTouchListener implements View.OnTouchListener {
    public final EpisodeFragment fragment;

    public EpisodeSeeAllTouchListener(EpisodeFragment episodeFragment) {
        this.fragment = episodeFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EpisodeFragment episodeFragment = this.fragment;
        if (motionEvent.getAction() == 3) {
            episodeFragment.seeAllView.setTextColor(episodeFragment.getResources().getColor(R.color.gray));
        }
        if (motionEvent.getAction() == 0) {
            episodeFragment.seeAllView.setTextColor(episodeFragment.getResources().getColor(R.color.hover_color));
            return true;
        } else if (motionEvent.getAction() != 1) {
            return false;
        } else {
            episodeFragment.seeAllView.setTextColor(episodeFragment.getResources().getColor(R.color.gray));
            // listener must be an ActivityHost. prepareExit runs before finish, and dismiss()
            // comes last.
            ActivityHost host = (ActivityHost) episodeFragment.listener;
            host.activity.prepareExit();
            host.activity.finish();
            episodeFragment.dismiss();
            return false;
        }
    }
}
