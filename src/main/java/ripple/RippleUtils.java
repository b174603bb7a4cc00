/*
 * Helpers for ripple drawables and their state lists. RippleFactory builds a ripple over an inset
 * oval, colored from the theme's colorControlHighlight; ensureNonTransparent passes a ripple color
 * list through, logging one warning case; hasInteractiveState tests a state set.
 */
package ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import com.prime.turbo.R;

import contexts.ContextHelper;

import res.AttributeUtils;

public final class RippleUtils {
    public static final int[] ENABLED_PRESSED_STATE;
    public static final String TAG;

    public static final class RippleFactory {
        private static Drawable buildRippleDrawable(Context context, int rippleRadius) {
            ColorStateList color;
            GradientDrawable shape = new GradientDrawable();
            // -1 is opaque white (all bits set) and shape 1 is GradientDrawable.OVAL; with a null
            // mask the ripple is bounded by this content.
            shape.setColor(-1);
            shape.setShape(1);
            // The oval is inset by rippleRadius on every side, so 8 shrinks 48-wide bounds to a
            // 32-wide oval.
            InsetDrawable content = new InsetDrawable(shape, rippleRadius, rippleRadius, rippleRadius, rippleRadius);
            ColorStateList fallbackColor = ColorStateList.valueOf(0);
            TypedValue typedValue = AttributeUtils.resolve(context, R.attr.colorControlHighlight);
            // A resource reference yields a color state list, a plain value a single color; an
            // unresolved attribute leaves color null so the transparent fallback is used.
            if (typedValue != null) {
                if (typedValue.resourceId != 0) {
                    color = ContextHelper.getColorStateList(context, typedValue.resourceId);
                } else {
                    color = ColorStateList.valueOf(typedValue.data);
                }
            } else {
                color = null;
            }
            return new RippleDrawable(color != null ? color : fallbackColor, null, content);
        }

        public static Drawable getRippleDrawable(Context context, int rippleRadius) {
            return buildRippleDrawable(context, rippleRadius);
        }
    }

    static {
        TAG = RippleUtils.class.getSimpleName();
        ENABLED_PRESSED_STATE = new int[]{16842910, 16842919};
    }

    public static ColorStateList ensureNonTransparent(ColorStateList rippleColor) {
        if (rippleColor == null) {
            // Null maps to a fully transparent list rather than null.
            return ColorStateList.valueOf(0);
        }
        // Only warns, on API 22 to 27, when the default color is transparent but the
        // enabled-pressed color is not; the list is always returned unchanged.
        if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 27 && Color.alpha(rippleColor.getDefaultColor()) == 0 && Color.alpha(rippleColor.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return rippleColor;
    }

    public static boolean hasInteractiveState(int[] stateSet) {
        boolean hasPressedOrFocusedState = false;
        boolean hasEnabledState = false;
        // Order doesn't matter; the result needs 16842910 plus at least one of the other three
        // values, so an empty array gives false.
        for (int i : stateSet) {
            if (i == 16842910) {
                hasEnabledState = true;
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                hasPressedOrFocusedState = true;
            }
        }
        return hasEnabledState && hasPressedOrFocusedState;
    }
}
