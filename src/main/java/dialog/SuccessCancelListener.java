package dialog;

import android.view.View;

/**
 * Cancel on the success dialog closes it.
 */
public final class SuccessCancelListener implements View.OnClickListener {
    public final SuccessDialog dialog;
    public final SuccessDialog.ResultListener listener;

    public SuccessCancelListener(SuccessDialog dialog, SuccessDialog.ResultListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
