// Stand-in for ConstraintLayout's shrunk ConstraintWidget: dimension behaviours U (4 is
// MATCH_PARENT), anchors J/K/L/M (left, top, right, bottom) and N (baseline), resolved
// behaviours o/p_3, position a0_3/b0, size W/X, baseline distance c0, minimum size d0/e0,
// visibility i0.
package r;

public class d {
    public final int[] U = new int[2];
    public final c_2 J = new c_2();
    public final c_2 K = new c_2();
    public final c_2 L = new c_2();
    public final c_2 M = new c_2();
    public final c_2 N = new c_2();
    public int o;
    public int p_3;
    public int a0_3;
    public int b0;
    public int W;
    public int X;
    public int c0;
    public int d0;
    public int e0;
    public int i0;

    /** Width. */
    public int u() {
        return W;
    }

    /** Height. */
    public int n() {
        return X;
    }
}
