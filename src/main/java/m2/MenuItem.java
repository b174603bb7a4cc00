/*
 * Immutable menu entry; all three values are fixed at construction and read directly as public
 * fields.
 */
package m2;

/**
 * An entry of a menu: its label, its id and its icon resource (0 for none).
 */
public class MenuItem {
    public final String name;
    public final int id;
    public final int icon;

    public MenuItem(String name, int id, int icon) {
        this.name = name;
        this.id = id;
        this.icon = icon;
    }
}
