// Stand-in for kotlinx.coroutines' shrunk DispatchedContinuation: the delegate o and the thread
// context element q it runs with.
package o8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class c_2 implements Continuation<Object> {
    public final Continuation<Object> o;
    public final Object q;

    public c_2(Continuation<Object> delegate, Object countOrElement) {
        o = delegate;
        q = countOrElement;
    }

    @Override
    public CoroutineContext getContext() {
        return o.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        o.resumeWith(result);
    }
}
