// Stand-in for kotlinx.coroutines' shrunk ThreadContext: b installs a thread context element on
// this thread and returns the one it replaced, a puts it back; a_5 marks "no element".
package o8;

import kotlin.coroutines.CoroutineContext;

public final class p_2 {
    public static final Object a_5 = new Object();
    private static final ThreadLocal<Object> current = new ThreadLocal<>();

    public static Object b(CoroutineContext context, Object countOrElement) {
        if (countOrElement == null) {
            return a_5;
        }
        Object old = current.get();
        current.set(countOrElement);
        return old;
    }

    public static void a(CoroutineContext context, Object oldValue) {
        if (oldValue != a_5) {
            current.set(oldValue);
        }
    }
}
