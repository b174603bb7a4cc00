/*
 * Forwards a theme attribute lookup to Material's MaterialAttributes.resolve against the given
 * context's theme.
 */
package res;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class AttributeUtils {
    /**
     * The resolved value, or null when the theme lacks the attribute.
     */
    public static TypedValue resolve(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }
}
