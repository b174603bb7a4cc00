/*
 * Shows a titleless dialog with a caller-supplied title and description and two buttons labelled
 * Exit and Play Next. When singleButton is true, Play Next is hidden and Exit gets focus;
 * otherwise Play Next gets initial focus. Clicks go to listener objects built with this fragment,
 * and ExitListener declares onExit and onPlayNext.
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

import listeners.CancelClickListener;
import listeners.ClickAction;

public class ExitDialogFragment extends DialogFragment {

    public String title, description;
    public Button okButton, cancelButton;
    public TextView titleText, descriptionText;
    public boolean singleButton;

    /**
     * Stores the values as plain fields rather than arguments. onCreateView reads them while
     * building the view, so a fragment built with the no-argument constructor shows null title and
     * description with both buttons.
     */
    public static ExitDialogFragment newInstance(String title, String description, boolean singleButton) {
        ExitDialogFragment frag = new ExitDialogFragment();
        frag.title = title;
        frag.description = description;
        frag.singleButton = singleButton;
        return frag;
    }

    public ExitDialogFragment(){
        this.singleButton = false;
    }
    public ExitListener listener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exit, container, false);

        titleText = view.findViewById(R.id.txt_quit);
        descriptionText = view.findViewById(R.id.txt_description);
        titleText.setText(title);
        descriptionText.setText(description);
        okButton = view.findViewById(R.id.btn_ok);
        cancelButton = view.findViewById(R.id.btn_cancel);

        okButton.setText("Exit");
        cancelButton.setText("Play Next");
        titleText.setAllCaps(true);

        if (singleButton) {
            cancelButton.setVisibility(View.GONE);
            okButton.requestFocus();
        }else  cancelButton.requestFocus();

        cancelButton.setOnClickListener(new ClickAction(this, 13));
        okButton.setOnClickListener(new CancelClickListener(this, 11));

        return view;
    }

    public interface ExitListener {
        void onExit();
        void onPlayNext();
    }
}
