// Stand-in for a shrunk media-format header whose twelve fields are handed to g4.d.
package g4;

public final class f_2 {
    public int a, b, c, e, f, g, h, i, j, k, l, m;
}
