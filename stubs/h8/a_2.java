// Stand-in for Kotlin's shrunk IntProgression: first k, last l, step m.
package h8;

public class a_2 {
    public final int k;
    public final int l;
    public final int m;

    public a_2(int first, int last, int step) {
        k = first;
        l = last;
        m = step;
    }
}
