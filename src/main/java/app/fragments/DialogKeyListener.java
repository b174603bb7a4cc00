/*
 * Maps BACK to each dialog's own action by type: 1 closes the episode list, 2 presses Cancel on
 * the exit dialog and 4 presses Retry. performClick runs the button's own listener.
 */
package app.fragments;

public final class DialogKeyListener extends BackKeyHandler {
    public DialogKeyListener(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void onBack() {
        switch (type) {
            case 1:
                ((EpisodeFragment) owner).dismiss();
                break;
            case 2:
                ((ExitFragment) owner).cancelButton.performClick();
                break;
            case 4:
                ((NoConnectionFragment) owner).retryButton.performClick();
                break;
        }
    }
}
