/*
 * Static pass-through that loads a color state list through AppCompatResources rather than the
 * platform resources.
 */
package contexts;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ContextHelper {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
