/*
 * Holds the SuccessDialog it was built for and dismisses that dialog when the view it is attached
 * to is clicked.
 */
package dialog;

import android.view.View;

/**
 * Cancel on the success dialog closes it.
 */
public final class SuccessCancelListener implements View.OnClickListener {
    public final SuccessDialog dialog;

    public SuccessCancelListener(SuccessDialog dialog, SuccessDialog.ResultListener listener) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
