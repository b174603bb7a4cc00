package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.prime.turbo.R;

public final class SuccessDialog extends Dialog {


    public Button okButton;
    public Button cancelButton;

    /**
     * The layout must contain btn_ok, btn_cancel, txt_name and txt_description, because a missing
     * id gives null and the setText calls then fail.
     */
    public SuccessDialog(Context context, String message, String okStr, String cancelStr , ResultListener listener) {
        super(context);
        // remove the title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // inflate proper view for the dialog
        this.setContentView(R.layout.dlg_success);
        // set dialog background
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // find views
        okButton = (Button) this.findViewById(R.id.btn_ok);
        cancelButton = (Button) this.findViewById(R.id.btn_cancel);
        TextView titleView = (TextView) this.findViewById(R.id.txt_name);
        TextView desView = (TextView) this.findViewById(R.id.txt_description);

        // set text for views
        okButton.setText(okStr);
        cancelButton.setText(cancelStr);
        desView.setText(message);

        // set click listeners on buttons
        okButton.setOnClickListener(new SuccessOkListener(this, listener));
        // Both handlers receive this dialog and the same listener, so one ResultListener sees both
        // outcomes.
        cancelButton.setOnClickListener(new SuccessCancelListener(this, listener));

        // set focus on first button
        okButton.requestFocus();
    }

    /**
     * This declares no methods and is only passed through to the button handlers.
     */
    public interface ResultListener {

    }
}
