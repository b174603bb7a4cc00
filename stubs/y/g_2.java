// Stand-in for androidx.core's shrunk AppOpsManagerCompat, handing on to AppOpsManager:
// a_2.d maps a permission to its app-op; b_2 holds the API 29 calls; a notes a proxy op.
package y;

import android.app.AppOpsManager;
import android.content.Context;

public final class g_2 {
    public static int a(Context context, String op, String proxiedPackageName) {
        return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, proxiedPackageName);
    }

    public static final class a_2 {
        public static String d(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }
    }

    public static final class b_2 {
        public static AppOpsManager c(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static int a(AppOpsManager appOps, String op, int uid, String packageName) {
            return appOps.unsafeCheckOpNoThrow(op, uid, packageName);
        }

        public static String b(Context context) {
            return context.getOpPackageName();
        }
    }
}
