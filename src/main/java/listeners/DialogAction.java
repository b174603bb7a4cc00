/*
 * Holds the dialog and case number shared by the click and runnable handlers; both are fixed at
 * construction.
 */
package listeners;

/**
 * A handler of the app's dialogs: owner is the dialog that made it, type the case it handles.
 */
public abstract class DialogAction {
    public final Object owner;
    public final int type;

    public DialogAction(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }
}
