// Stand-in for the shrunk media Util: a is the SDK level of the device.
package v4;

import android.os.Build;

public final class g0_2 {
    public static final int a = Build.VERSION.SDK_INT;
}
