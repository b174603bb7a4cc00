/*
 * Thin static wrappers over MaterialColors: one resolves a theme color attribute against a view,
 * the other blends two colors at an alpha.
 */
package colors;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class ThemeColors {
    public static int getColor(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }

    /** overlayColor at overlayAlpha over backgroundColor. */
    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
