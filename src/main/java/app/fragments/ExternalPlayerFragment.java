/*
 * Shows a dialog with a title header, a vertical list of strings with one row preselected, and OK
 * and Cancel buttons whose labels come from the localized WordModels. The caller fills context,
 * title, items and selectedIndex before the dialog is shown, and onCreateView reads them once to
 * build the adapter and the initial scroll. Row clicks and the two buttons go to listener objects
 * that each hold this fragment and an integer code.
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

import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import java.util.List;

import adapters.ResolutionAdapter;
import listeners.ButtonClickListener;
import listeners.ClickAction;
import utils.AppUtils;

public class ExternalPlayerFragment extends DialogFragment {

    /**
     * Must be set by the caller before the view is built, because onCreateView passes it to
     * AppUtils.getWordModels; the layout manager uses the fragment's own getContext() instead.
     */
    public Context context;
    public WordModels strings = new WordModels();
    public String title;
    /**
     * Given directly to the adapter; selectedIndex should fall inside this list, for example 0 to
     * 2 for three items.
     */
    public List<String> items;

    private static final int INITIAL_INDEX = 0;
    /**
     * Read in onCreateView for the adapter and the scroll; the adapter gets a copy of the int, so
     * later writes to this field do not reach the adapter that way.
     */
    public int selectedIndex = INITIAL_INDEX;
    public ResolutionAdapter adapter;

    public RecyclerView groupList;
    public Button okButton;
    public Button cancelButton;
    public TextView headerText;
    public PositionListener positionListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_external_player, container, false);
        // Replaces the empty default WordModels, so the button labels below come from the loaded
        // strings.
        strings = AppUtils.getWordModels(context);
        okButton = view.findViewById(R.id.btn_ok);
        cancelButton = view.findViewById(R.id.btn_cancel);
        headerText = view.findViewById(R.id.txt_header);
        groupList = view.findViewById(R.id.recyclerGroups);
        okButton.setText(strings.getOk());
        cancelButton.setText(strings.getCancel());
        headerText.setText(title);

        getContext();
        adapter = new ResolutionAdapter(items,
                selectedIndex, new ColorClickHandler(this, 0));
        getContext();
        groupList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        groupList.setAdapter(adapter);
        // Scrolls the preselected row into view with animation, which matters when the index lies
        // beyond the first screen of rows.
        groupList.smoothScrollToPosition(selectedIndex);
        // Gives the list initial focus, so key navigation starts on the rows rather than on the
        // buttons.
        groupList.requestFocus();
        okButton.setOnClickListener(new ButtonClickListener(this, 5));
        cancelButton.setOnClickListener(new ClickAction(this, 9));

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's own title bar, and the header TextView shows the
        // title in its place.
        setStyle(STYLE_NO_TITLE, 0);
    }

    public interface PositionListener {
        void onItemSelected(int index);
    }
}
