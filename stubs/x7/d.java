// Stand-in for Kotlin's shrunk Continuation: its context and resumeWith(result).
package x7;

public interface d {
    f_2 getContext();

    void resumeWith(Object result);
}
