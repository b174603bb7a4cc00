// Stand-in for kotlinx.coroutines' shrunk updateUndispatchedCompletion: the undispatched
// coroutine behind a continuation, or null.
package a0;

import l8.z0_2;
import x7.d;
import x7.f_2;

public final class b_2 {
    public static z0_2 z(d delegate, f_2 context) {
        return delegate instanceof z0_2 ? (z0_2) delegate : null;
    }
}
