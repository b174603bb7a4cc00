/*
 * Tests the ripple helpers: the factory's ripple must take colorControlHighlight from the theme
 * and mask with an oval inset by the given radius. A null colour list must become transparent
 * while any other passes through unchanged, and a state counts as interactive only when enabled
 * comes with pressed, focused or hovered.
 */
package ripple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;

import com.prime.turbo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RippleUtilsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** RippleDrawable keeps its colour in its constant state; there is no public getter. */
    private static int rippleColor(RippleDrawable ripple) throws ReflectiveOperationException {
        // mState and mColor are private framework fields, so this read depends on the
        // RippleDrawable internals of the SDK that Robolectric runs against.
        java.lang.reflect.Field state = RippleDrawable.class.getDeclaredField("mState");
        state.setAccessible(true);
        Object constantState = state.get(ripple);
        java.lang.reflect.Field color = constantState.getClass().getDeclaredField("mColor");
        color.setAccessible(true);
        return ((ColorStateList) color.get(constantState)).getDefaultColor();
    }

    @Test
    public void rippleTakesThemeHighlightInACircleInsetByTheRadius() throws Exception {
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        RippleDrawable ripple = (RippleDrawable) RippleUtils.RippleFactory.getRippleDrawable(themed, 8);
        // Layer 0 is the mask; an InsetDrawable hands bounds to its child only once its own bounds
        // are set, so they are set before anything is measured.
        InsetDrawable mask = (InsetDrawable) ripple.getDrawable(0);
        mask.setBounds(0, 0, 48, 48);
        // With 48 px bounds and a radius of 8 taken off each side, the oval is 48 minus twice 8,
        // which is 32 wide.
        assertEquals(32, mask.getDrawable().getBounds().width());
        assertEquals(GradientDrawable.OVAL, ((GradientDrawable) mask.getDrawable()).getShape());
        android.content.res.TypedArray a = themed.obtainStyledAttributes(new int[]{R.attr.colorControlHighlight});
        int expected = a.getColor(0, 0);
        a.recycle();
        // If AppTheme lacked the attribute, expected would be 0, the same as the transparent
        // ripple checked below, and the colour check would pass for nothing.
        assertTrue(expected != 0);
        assertEquals(expected, rippleColor(ripple));

        // A platform theme lacks the app's colorControlHighlight: the ripple is transparent.
        Context platform = new ContextThemeWrapper(app, android.R.style.Theme_Material);
        assertEquals(0, rippleColor((RippleDrawable) RippleUtils.RippleFactory.getRippleDrawable(platform, 4)));
    }

    @Test
    public void ensureNonTransparentReplacesOnlyNull() {
        assertEquals(0, RippleUtils.ensureNonTransparent(null).getDefaultColor());
        ColorStateList red = ColorStateList.valueOf(0xffff0000);
        // A non-null list must come back as the very same instance, not a copy.
        assertSame(red, RippleUtils.ensureNonTransparent(red));
    }

    @Test
    public void interactiveStateNeedsEnabledPlusPressedFocusedOrHovered() {
        int enabled = android.R.attr.state_enabled;
        assertTrue(RippleUtils.hasInteractiveState(new int[]{android.R.attr.state_pressed, enabled}));
        assertTrue(RippleUtils.hasInteractiveState(new int[]{enabled, android.R.attr.state_focused}));
        assertTrue(RippleUtils.hasInteractiveState(new int[]{enabled, android.R.attr.state_hovered}));
        assertFalse(RippleUtils.hasInteractiveState(new int[]{enabled}));
        // Pressed without enabled is rejected, as is an empty state array.
        assertFalse(RippleUtils.hasInteractiveState(new int[]{android.R.attr.state_pressed}));
        assertFalse(RippleUtils.hasInteractiveState(new int[0]));
    }
}
