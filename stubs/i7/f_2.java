// Stand-in for the blur library's shrunk blur algorithm object; no blur is computed.
package i7;

import android.content.Context;

public final class f_2 {
    public f_2(Context context) {
    }
}
