// Stand-in for Kotlin's shrunk IntRange: a progression with step 1; o is the empty range.
package h8;

public final class c_2 extends a_2 {
    public static final c_2 o = new c_2(1, 0);

    public c_2(int first, int last) {
        super(first, last, 1);
    }
}
