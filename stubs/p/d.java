// Stand-in for ConstraintLayout's shrunk LinearSystem: l makes (or reuses) an anchor's variable,
// e fixes a variable at a value.
package p;

import r.c_2;

public class d {
    public i_2 l(c_2 anchor) {
        if (anchor.i == null) {
            anchor.i = new i_2();
        }
        return anchor.i;
    }

    public void e(i_2 variable, int value) {
        variable.value = value;
    }
}
