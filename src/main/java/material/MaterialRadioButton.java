/*
 * A radio button that can take a Material-style tint. The constructor themes its context and reads
 * an explicit tint and a theme-colors flag from attributes, and on attach the flag turns on a tint
 * list built from theme colors. That list is computed lazily from the activated, on-surface and
 * surface colors and cached per view, and setUseMaterialThemeColors switches between it and no
 * tint.
 */
package material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.prime.turbo.R;

import buttons.CompoundButtons;

import colors.ThemeColors;

import overlay.ThemeOverlay;

import res.ResourceUtils;

import app.util.CommonUtils;

import themes.StyledAttributes;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Rows pair with colors by index; a negative attribute means the state must be off, and
     * ColorStateList uses the first row that matches.
     */
    public static final int[][] STATE_COMBINATIONS = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialThemeColorsTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(ThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        // Attributes are then read from the wrapped, themed context rather than the one passed in.
        context = this.getContext();
        TypedArray attributes = StyledAttributes.obtain(context, attributeSet, CommonUtils.CHECKBOX_TINT_ATTRS, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 is an explicit button tint; index 1 is the theme-colors flag, false when absent.
        if (attributes.hasValue(0)) {
            CompoundButtons.Tint.setButtonTintList(this, ResourceUtils.getColorStateList(context, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        int colorActivated;
        int colorSurface;
        int colorOnSurface;
        int[] colors;
        ColorStateList colorStateList;
        if (this.materialThemeColorsTintList == null) {
            colorActivated = ThemeColors.getColor(this, R.attr.colorControlActivated);
            colorOnSurface = ThemeColors.getColor(this, R.attr.colorOnSurface);
            colorSurface = ThemeColors.getColor(this, R.attr.colorSurface);
            // Enabled and checked gets the activated color fully opaque over surface, enabled and
            // unchecked gets on-surface at 54%, and both disabled rows get on-surface at 38%.
            colors = new int[]{ThemeColors.layer(colorSurface, colorActivated, 1.0f), ThemeColors.layer(colorSurface, colorOnSurface, 0.54f), ThemeColors.layer(colorSurface, colorOnSurface, 0.38f), ThemeColors.layer(colorSurface, colorOnSurface, 0.38f)};
            colorStateList = new ColorStateList(STATE_COMBINATIONS, colors);
            this.materialThemeColorsTintList = colorStateList;
            return colorStateList;
        }
        return this.materialThemeColorsTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint from attributes takes precedence: theme colors are applied only when no
        // tint is set.
        if (this.useMaterialThemeColors && CompoundButtons.Tint.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
            return;
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets a null tint, clearing any tint previously set on the button.
        CompoundButtons.Tint.setButtonTintList(this, useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null);
    }
}
