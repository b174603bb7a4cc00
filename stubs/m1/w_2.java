// Stand-in for Glide's shrunk Resource: a loaded value handed out by get().
package m1;

public interface w_2<Z> {
    Z get();
}
