// Stand-in for ConstraintLayout's shrunk ConstraintAnchor: margin g, solver variable i.
package r;

public final class c_2 {
    public int g;
    public p.i_2 i;
}
