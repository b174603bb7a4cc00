/*
 * On BACK, case 1 dismisses its search dialog; other case numbers do nothing.
 */
package app.fragments;

public final class BackKeyListener extends BackKeyHandler {
    public BackKeyListener(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void onBack() {
        switch (type) {
            case 1:
                ((SearchFragment) owner).dismiss();
                break;
        }
    }
}
