// Stand-in for kotlinx.coroutines' shrunk DispatchedTask: f() takes the state, c(state) gives its
// exception (a Throwable state) or null, d(state) the successful value.
package l8;

public abstract class y_2 {
    public abstract Object f();

    /**
     * A bare Throwable state counts as failure here; kotlinx.coroutines wraps a failure in
     * CompletedExceptionally and reads its cause.
     */
    public Throwable c(Object state) {
        return state instanceof Throwable ? (Throwable) state : null;
    }

    public Object d(Object state) {
        return state;
    }
}
