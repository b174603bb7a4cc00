// Stand-in for Kotlin's shrunk result helper: m wraps an exception as a failed Result, handing on
// to Kotlin's own createFailure.
package u;

public final class d {
    public static Object m(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
