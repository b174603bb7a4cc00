// Stand-in for kotlinx.coroutines' shrunk DispatchedContinuation: the delegate o and the thread
// context element q it runs with.
package o8;

import x7.d;
import x7.f_2;

public class c_2 implements d {
    public final d o;
    public final Object q;

    public c_2(d delegate, Object countOrElement) {
        o = delegate;
        q = countOrElement;
    }

    @Override
    public f_2 getContext() {
        return o.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        o.resumeWith(result);
    }
}
