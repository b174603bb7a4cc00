// Stand-in for Kotlin's shrunk CoroutineContext.
package x7;

public interface f_2 {
}
