// Stand-in for Glide's shrunk ResourceTranscoder: turns a resource of Z into one of R.
package y1;

import k1.h_2;
import m1.w_2;

public interface c_2<Z, R> {
    w_2<R> i(w_2<Z> resource, h_2 options);
}
