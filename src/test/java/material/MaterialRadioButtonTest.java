/*
 * Checks how the radio button picks its button tint under AppTheme: an explicit buttonTint
 * attribute beats the theme colours even when useMaterialThemeColors is on. With theme colours
 * alone, each state gets a colour layered over colorSurface, and the tint disappears once the flag
 * is turned off.
 */
package material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.R.attr;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.prime.turbo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {
    /**
     * Expected colours are read back from this same theme, so the assertions follow whatever
     * AppTheme defines rather than fixed values.
     */
    private final Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void tintFromAttributesWinsOverThemeColors() {
        MaterialRadioButton button = new MaterialRadioButton(themed, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonTint, "#ff00ff00")
                .addAttribute(R.attr.useMaterialThemeColors, "true").build());
        // The button never enters a window, so the attach hook is called by hand before the tint
        // is read.
        button.onAttachedToWindow();
        assertEquals(0xff00ff00, CompoundButtonCompat.getButtonTintList(button).getDefaultColor());
    }

    @Test
    public void themeColorsGiveFourStatesUntilSwitchedOff() {
        MaterialRadioButton button = new MaterialRadioButton(themed, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").build());
        button.onAttachedToWindow();
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(button);
        int surface = MaterialColors.getColor(button, R.attr.colorSurface);
        int onSurface = MaterialColors.getColor(button, R.attr.colorOnSurface);
        int activated = MaterialColors.getColor(button, R.attr.colorControlActivated);
        // Checked and enabled gets colorControlActivated at full opacity over the surface; enabled
        // alone gets colorOnSurface at 0.54, and checked while disabled gets colorOnSurface at
        // 0.38.
        assertEquals(MaterialColors.layer(surface, activated, 1f), tint.getColorForState(new int[]{attr.state_enabled, attr.state_checked}, 0));
        assertEquals(MaterialColors.layer(surface, onSurface, 0.54f), tint.getColorForState(new int[]{attr.state_enabled}, 0));
        assertEquals(MaterialColors.layer(surface, onSurface, 0.38f), tint.getColorForState(new int[]{attr.state_checked}, 0));
        // Switching the flag off must leave no tint list at all, not a fallback one.
        button.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(button));
    }
}
