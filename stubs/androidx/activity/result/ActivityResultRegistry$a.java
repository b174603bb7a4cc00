// Stand-in for androidx.activity's shrunk ActivityResultRegistry launcher type; the home screen
// only declares a field of it.
package androidx.activity.result;

public class ActivityResultRegistry$a {
}
