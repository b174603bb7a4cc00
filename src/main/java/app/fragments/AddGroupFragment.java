/*
 * Shows a titleless dialog for entering a group name, with its title, label and button text taken
 * from the WordModels that AppUtils returns for the context. onCreate sets the no-title style
 * before any view exists. onCreateView then builds the view, fills the texts, loads the stored
 * group names and passes the OK and back clicks to listener objects built with this fragment.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import java.util.ArrayList;
import java.util.List;

import listeners.ButtonClickListener;
import listeners.CancelClickListener;
import utils.AppPreferences;
import utils.AppUtils;

public class AddGroupFragment extends DialogFragment{

    public static final int DEFAULT_VALUE = 0;

    public AppPreferences prefs;
    public TextView titleText, pickNameLabel;
    public ImageButton backButton;
    public EditText nameInput;
    public Button okButton;
    public AddGroupListener listener;
    public WordModels models;

    public List<String> groups = new ArrayList<>();
    /**
     * Read only in onCreateView, so it must be set before the dialog is shown; when true,
     * initialName is copied into the name field.
     */
    public boolean editMode = false;
    public String initialName;

    public AddGroupFragment(){}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_group,container);
        prefs = new AppPreferences(getContext());
        models = AppUtils.getWordModels(getContext());

        backButton = view.findViewById(R.id.btn_back);
        titleText = view.findViewById(R.id.txt_add);
        pickNameLabel = view.findViewById(R.id.txt_pick_name);
        nameInput = view.findViewById(R.id.txt_name);
        okButton = view.findViewById(R.id.btn_ok);

        titleText.setText(models.getStr_my_group());
        pickNameLabel.setText(models.getStr_group_name());
        okButton.setText(models.getOk());

        if (editMode) nameInput.setText(initialName);

        // Replaces the empty list made at construction with the names AppPreferences holds, so
        // groups is filled only once the view has been created.
        groups = prefs.getGroupNames();

        okButton.setOnClickListener(new CancelClickListener(this, 5));
        backButton.setOnClickListener(new ButtonClickListener(this, 2));

        // Focus goes to the name field so typing can start as soon as the dialog opens.
        nameInput.requestFocus();
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    public interface AddGroupListener {
    }
}
