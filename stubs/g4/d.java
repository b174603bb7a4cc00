// Stand-in for the shrunk value object built from a g4.f_2 header's fields.
package g4;

public final class d {
    public final int[] values;

    public d(int a, int b, int e, int f, int g, int h, int i, int j, int k, int c, int l, int m) {
        values = new int[]{a, b, e, f, g, h, i, j, k, c, l, m};
    }
}
