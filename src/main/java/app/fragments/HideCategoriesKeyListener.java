/*
 * Type 3 makes BACK press the hide-categories dialog's Cancel button, just like a tap on it.
 */
package app.fragments;

public final class HideCategoriesKeyListener extends BackKeyHandler {
    public HideCategoriesKeyListener(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void onBack() {
        switch (type) {
            case 3:
                ((HideCategoriesFragment) owner).cancelButton.performClick();
                break;
        }
    }
}
