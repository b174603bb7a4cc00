/*
 * A no-title PIN dialog whose OK button is handed to ButtonClickListener with code 6, while
 * closing it without OK is reported through LockListener.onCancel.
 */
package app.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.prime.turbo.R;

import listeners.ButtonClickListener;

public class LockFragment extends DialogFragment {
    public String  title;
    public EditText pinInput;
    public Button okButton;

    public LockListener listener;

    /**
     * The title is stored on the field only, not in the fragment arguments.
     */
    public static LockFragment newInstance(String title) {
        LockFragment fragment = new LockFragment();
        fragment.title = title;
        return fragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_lock, viewGroup, false);
        // find views
        pinInput = view.findViewById(R.id.et_pass);
        okButton = view.findViewById(R.id.btn_ok);

        // LengthFilter caps the entry at four characters; further typing is rejected as it is
        // entered.
        pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        // click listeners
        okButton.setOnClickListener(new ButtonClickListener(this,6));

        return view;
    }

    /**
     * Closing the dialog without OK.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // listener must be assigned before the dialog can be cancelled, since it is called here
        // without a null check.
        listener.onCancel();
    }

    public interface LockListener {
        void onUnlock();

        void onWrongPassword();

        void onCancel();
    }
}
