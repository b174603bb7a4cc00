// Stand-in for a shrunk Glide lifecycle callback with a single method.
package z1;

public interface g_2 {
    void k();
}
