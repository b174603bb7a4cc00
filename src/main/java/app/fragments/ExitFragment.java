/*
 * Shows a title-less confirmation dialog whose title, description and both button labels come from
 * plain fields that newInstance fills. Cancel is wired to ButtonClickListener and OK to
 * ClickAction, and a DialogKeyListener handles keys on the dialog window. ExitListener declares
 * the confirm and cancel callbacks.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.prime.turbo.R;

import listeners.ButtonClickListener;
import listeners.ClickAction;

public class ExitFragment extends DialogFragment {
    public static final int DEFAULT_CODE = 0;
    public TextView titleView;
    public TextView descriptionView;
    public Button okButton;
    public Button cancelButton;
    public String title;
    public String description;
    public String okLabel;
    public String cancelLabel;
    public ExitListener listener;

    /**
     * onCreateView reads these four fields as they stand, so a fragment made with the bare
     * constructor shows null texts instead.
     */
    public static ExitFragment newInstance(String title, String description, String okLabel, String cancelLabel) {
        ExitFragment fragment = new ExitFragment();
        fragment.title = title;
        fragment.description = description;
        fragment.okLabel = okLabel;
        fragment.cancelLabel = cancelLabel;
        return fragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_exit, viewGroup, false);
        this.titleView = (TextView) inflate.findViewById(R.id.txt_quit);
        this.descriptionView = (TextView) inflate.findViewById(R.id.txt_description);
        // The title and description are applied as soon as their views are found, while the button
        // labels are applied only after both click listeners are attached.
        this.titleView.setText(this.title);
        this.descriptionView.setText(this.description);
        this.okButton = (Button) inflate.findViewById(R.id.btn_ok);
        this.cancelButton = (Button) inflate.findViewById(R.id.btn_cancel);
        this.cancelButton.setOnClickListener(new ButtonClickListener(this, 4));
        this.okButton.setOnClickListener(new ClickAction(this, 8));
        this.okButton.setText(this.okLabel);
        this.cancelButton.setText(this.cancelLabel);
        // As in EpisodeFragment, the dialog must exist when onCreateView runs.
        getDialog().setOnKeyListener(new DialogKeyListener(this, 2));
        // With focus on Cancel, pressing the remote's confirm key right away cancels rather than
        // pressing OK.
        this.cancelButton.requestFocus();
        return inflate;
    }

    public interface ExitListener {
        void onConfirm();

        void onCancel();
    }
}
