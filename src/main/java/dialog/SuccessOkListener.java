/*
 * Bound to one SuccessDialog; a click on the attached view dismisses that dialog.
 */
package dialog;

import android.view.View;

/**
 * OK on the success dialog closes it.
 */
public final class SuccessOkListener implements View.OnClickListener {
    public final SuccessDialog dialog;

    public SuccessOkListener(SuccessDialog dialog, SuccessDialog.ResultListener listener) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
