/*
 * Static pass-throughs that set and read a CompoundButton's button tint through
 * CompoundButtonCompat, so callers need no platform version checks of their own.
 */
package buttons;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

public final class CompoundButtons {
    public static final class Tint {
        public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
            CompoundButtonCompat.setButtonTintList(button, tint);
        }

        public static ColorStateList getButtonTintList(CompoundButton button) {
            return CompoundButtonCompat.getButtonTintList(button);
        }
    }
}
