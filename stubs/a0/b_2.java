// Stand-in for kotlinx.coroutines' shrunk updateUndispatchedCompletion: the undispatched
// coroutine behind a continuation, or null.
package a0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import l8.z0_2;

public final class b_2 {
    public static z0_2 z(Continuation<Object> delegate, CoroutineContext context) {
        // The context is ignored and only the delegate itself is tested, while kotlinx.coroutines
        // follows the continuation's caller frames.
        return delegate instanceof z0_2 ? (z0_2) delegate : null;
    }
}
