// Stand-in for androidx.core's shrunk ObjectsCompat: a is Objects.equals.
package h0;

import java.util.Objects;

public final class b_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
