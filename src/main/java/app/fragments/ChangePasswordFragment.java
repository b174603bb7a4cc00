/*
 * Shows a titleless parental-control password dialog that either only checks the current password
 * or also collects and confirms a new one, depending on verifyOnly. onCreateView finds the fields
 * and reads the stored password and a key built from the preference prefix and LTVApp.keySuffix.
 * It then fills the labels from WordModels and attaches watchers that flag wrong input as the user
 * types. onResponse receives a ResponseHandler result; when its status is true it saves the new
 * password, shows a toast, clears the fields and dismisses the dialog. OK, cancel and key events
 * go to listener objects built with this fragment.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.fenvozo.livestore.apps.LTVApp;
import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import org.json.JSONObject;

import app.network.ResponseHandler;
import listeners.ButtonClickListener;
import listeners.CancelClickListener;
import utils.AppPreferences;
import utils.AppUtils;

public class ChangePasswordFragment extends DialogFragment implements ResponseHandler.ResponseListener {

    public static final int DEFAULT_VALUE = 0;

    public AppPreferences prefs;
    public PasswordChangeListener listener;
    public TextView titleText, passwordLabel, newPasswordLabel, confirmLabel;
    public EditText passwordInput, newPasswordInput, confirmInput;
    public Button okButton, cancelButton;
    /**
     * Starts empty and is filled from AppPreferences in onCreateView; the current-password watcher
     * compares typed text against it, ignoring case.
     */
    public String storedPassword = "";
    public WordModels models = new WordModels();
    public String prefsKey = "";
    /**
     * Must be set before the view is created: when true, the new and confirm fields are hidden and
     * focus moves straight from the password field to the buttons.
     */
    public boolean verifyOnly;

    public ChangePasswordFragment(){
        verifyOnly = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent, container, false);

        titleText = view.findViewById(R.id.txt_name);
        passwordLabel = view.findViewById(R.id.str_password);
        newPasswordLabel = view.findViewById(R.id.str_new_password);
        confirmLabel = view.findViewById(R.id.str_confirm_password);
        passwordInput = view.findViewById(R.id.et_password);
        newPasswordInput = view.findViewById(R.id.et_new_password);
        confirmInput = view.findViewById(R.id.et_confirm_password);
        okButton = view.findViewById(R.id.btn_ok);
        cancelButton = view.findViewById(R.id.btn_cancel);

        okButton.setOnClickListener(new CancelClickListener(this, 10));

        cancelButton.setOnClickListener(new ButtonClickListener(this, 8));

        prefs = new AppPreferences(getContext());
        prefs.init();
        storedPassword = prefs.getParentControl();
        // The key is the preference prefix and LTVApp.keySuffix joined by an underscore, so a
        // prefix "abc" and suffix "x" give "abc_x".
        prefsKey = prefs.getKeyPrefix() + "_" + LTVApp.keySuffix;
        models = AppUtils.getWordModels(getContext());

        titleText.setText(models.getParent_control());
        passwordLabel.setText(models.getPassword());
        newPasswordLabel.setText(models.getNet_pass());
        confirmLabel.setText(models.getConfirm_password());
        okButton.setText(models.getOk());
        cancelButton.setText(models.getCancel());

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                String entered = s.toString();
                // Passwords are treated as four characters. At exactly four, an error shows unless
                // the text matches the stored password ignoring case, and beyond four an error
                // always shows. One to three characters set no error, so "12" is left unflagged.
                if (entered.length() == 4 && !entered.equalsIgnoreCase(storedPassword)) {
                    passwordInput.setError(models.getPass_incorrect());
                } else if (entered.length() > 4) {
                    passwordInput.setError(models.getPass_incorrect());
                }
            }
        });

        confirmInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // The confirm field is checked only once it reaches four characters, and is
                // flagged when it differs from the new-password field ignoring case. A shorter
                // entry, or a later edit to the new-password field, does not run this check.
                if (s.toString().length() == 4 &&
                        !s.toString().equalsIgnoreCase(newPasswordInput.getText().toString()))
                    confirmInput.setError(models.getConfirm_pass_not_matched());
            }
        });

        getDialog().setOnKeyListener(new FragmentKeyListener(this, 2));

        // Focus links are set per mode. In verify mode, navigation skips the hidden fields and
        // goes from the password field to OK. Otherwise it leads from the password field down to
        // the new-password field and from confirm to OK, with both buttons pointing back up to
        // confirm.
        if (verifyOnly) {
            newPasswordLabel.setVisibility(View.GONE);
            confirmLabel.setVisibility(View.GONE);
            newPasswordInput.setVisibility(View.GONE);
            confirmInput.setVisibility(View.GONE);
            cancelButton.setNextFocusUpId(R.id.et_password);
            okButton.setNextFocusUpId(R.id.et_password);
            passwordInput.setNextFocusDownId(R.id.btn_ok);
        } else {
            passwordInput.setNextFocusDownId(R.id.et_new_password);
            okButton.setNextFocusUpId(R.id.et_confirm_password);
            cancelButton.setNextFocusUpId(R.id.et_confirm_password);
            confirmInput.setNextFocusDownId(R.id.btn_ok);
        }

        return view;
    }

    @Override
    public void onResponse(JSONObject response, int action) {
        try {
            // A null response or a false status leaves the dialog open with the fields unchanged.
            // A response without a "status" key throws JSONException, which the catch below
            // ignores.
            if (response != null && response.getBoolean("status")) {
                SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
                // Writes the new password the panel accepted.
                editor.putString("parent_control", newPasswordInput.getText().toString());
                editor.apply();
                Toast.makeText(getContext(), models.getParent_pass_changed(),
                        Toast.LENGTH_SHORT).show();
                // All three fields are emptied before dismiss, so no typed password stays in the
                // views.
                passwordInput.setText("");
                newPasswordInput.setText("");
                confirmInput.setText("");
                dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    public interface PasswordChangeListener {
    }
}
