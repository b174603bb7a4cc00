/*
 * Maps BACK by type: 0 presses Cancel on the language dialog, 1 presses Back on the channel search
 * and 2 closes the colour grid; other types do nothing.
 */
package app.fragments;

public final class KeyListener extends BackKeyHandler {
    public KeyListener(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void onBack() {
        switch (type) {
            case 0:
                ((LanguageFragment) owner).cancelButton.performClick();
                break;
            case 1:
                ((SearchChannelFragment) owner).backButton.performClick();
                break;
            case 2:
                ((ColorSelectFragment) owner).dismiss();
                break;
        }
    }
}
