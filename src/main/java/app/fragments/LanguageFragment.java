/*
 * Shows a dialog for choosing a language from a list of LanguageModel items, with OK and Cancel
 * buttons and a header, all labeled from the localized WordModels. The caller sets context,
 * languages and selectedIndex before showing it. onCreateView builds the adapter with the
 * preselected row, jumps the list to that row and focuses it. It also installs a key listener on
 * the dialog, so the fragment must be shown as a dialog.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.livestore.models.LanguageModel;
import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import java.util.List;

import adapters.LanguageAdapter;
import listeners.CancelClickListener;
import listeners.ClickAction;
import utils.AppUtils;

public class LanguageFragment extends DialogFragment {


    /**
     * Set by the caller and used only to load WordModels; without it the labels come from whatever
     * getWordModels returns for null.
     */
    public Context context;
    public WordModels strings = new WordModels();
    public List<LanguageModel> languages;
    public LanguageListener listener;
    private static final int INITIAL_INDEX = 0;
    /**
     * The preselected language row, passed to the adapter and used for the initial scroll; 0
     * selects the first language.
     */
    public int selectedIndex = INITIAL_INDEX;
    public LanguageAdapter adapter;
    public RecyclerView list;
    public Button okButton;
    public Button cancelButton;
    public TextView headerText;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        strings = AppUtils.getWordModels(context);
        okButton = view.findViewById(R.id.btn_ok);
        cancelButton = view.findViewById(R.id.btn_cancel);
        headerText = view.findViewById(R.id.txt_header);
        list = view.findViewById(R.id.recyclerGroups);
        okButton.setText(strings.getOk());
        cancelButton.setText(strings.getCancel());
        // The header comes from the localized strings, not from a caller-supplied title.
        headerText.setText(strings.getChange_language());

        getContext();
        adapter = new LanguageAdapter(languages, selectedIndex, new LanguageSelectListener(this, 1));
        getContext();
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Tells RecyclerView that adapter changes do not change the list's own size, so it can
        // skip relayout of the parent.
        list.setHasFixedSize(true);
        list.setAdapter(adapter);
        // Jumps straight to the selected row without animation, so it is already visible when the
        // dialog appears.
        list.scrollToPosition(selectedIndex);
        list.requestFocus();
        okButton.setOnClickListener(new ClickAction(this, 10));
        cancelButton.setOnClickListener(new CancelClickListener(this, 8));

        // getDialog() returns a dialog only when the fragment is shown as a dialog; if it is
        // embedded as a plain fragment it returns null.
        getDialog().setOnKeyListener(new KeyListener(this, 0));
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * Declares no methods; it only serves as the type of the listener field.
     */
    public interface LanguageListener {
    }
}
