// Stand-in for kotlinx.coroutines' shrunk UndispatchedCoroutine, a continuation marked to run
// undispatched.
package l8;

public abstract class z0_2 implements kotlin.coroutines.Continuation<Object> {
    /**
     * Whether the caller restores the thread context itself. Nothing here saves one for the
     * coroutine to restore later, so it always does.
     */
    public boolean clearThreadContext() {
        return true;
    }
}
