/*
 * Type 2 makes BACK press the password dialog's Cancel button; other types do nothing.
 */
package app.fragments;

public final class FragmentKeyListener extends BackKeyHandler {
    public FragmentKeyListener(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void onBack() {
        switch (type) {
            case 2:
                ((ChangePasswordFragment) owner).cancelButton.performClick();
                break;
        }
    }
}
