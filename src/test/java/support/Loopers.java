/*
 * Drives Robolectric's main looper so that posted UI work, dialog transactions and list layout
 * finish before a test asserts.
 */
package support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

public final class Loopers {
    /** Runs the main looper until done holds, waiting for background work, for at most 5 s. */
    public static void idleUntil(BooleanSupplier done) {
        // 200 rounds of 25 ms give the 5 s cap; the condition is tested before each round, so one
        // that is already true skips the loop.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs once more even on timeout, which raises nothing, so work posted during the last
        // round still runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends DialogFragment> T show(FragmentActivity activity, T dialog) {
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        idleUntil(() -> true);
        return dialog;
    }

    public static void clickRow(RecyclerView list, int position) {
        idleUntil(() -> true);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleUntil(() -> true);
    }
}
