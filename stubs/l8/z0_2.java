// Stand-in for kotlinx.coroutines' shrunk UndispatchedCoroutine, a continuation marked to run
// undispatched.
package l8;

public abstract class z0_2 implements x7.d {
}
