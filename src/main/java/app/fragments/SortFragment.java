/*
 * A single-choice list dialog. newInstance stores the context, item list, starting index, title
 * and callback on fields, and onCreateView builds a vertical RecyclerView backed by
 * ResolutionAdapter with that index preselected. Row picks go to a LanguageSelectListener with
 * code 2, while OK and Cancel are handed to ClickAction (11) and CancelClickListener (9).
 * OnSortSelectedListener takes the chosen index.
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
import listeners.CancelClickListener;
import listeners.ClickAction;
import utils.AppUtils;

public class SortFragment extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public Context context;
    public Button okButton, cancelButton;
    public TextView headerView;
    public RecyclerView recyclerView;
    public ResolutionAdapter adapter;
    public WordModels strings = new WordModels();
    public List<String> items;
    public String title = "";
    /**
     * Row highlighted and scrolled to when the list opens; expected to be a position inside items.
     */
    public int selectedIndex = 0;
    public OnSortSelectedListener listener;

    public static SortFragment newInstance(Context context, List<String> list, int selectedIndex, String title, OnSortSelectedListener onSortSelectedListener) {
        SortFragment sortFragment = new SortFragment();
        sortFragment.context = context;
        sortFragment.items = list;
        sortFragment.selectedIndex = selectedIndex;
        sortFragment.listener = onSortSelectedListener;
        sortFragment.title = title;
        return sortFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_live_sort, viewGroup, false);
        // load strings
        strings = AppUtils.getWordModels(context);
        // find views
        okButton = view.findViewById(R.id.btn_ok);
        cancelButton = view.findViewById(R.id.btn_cancel);
        headerView = view.findViewById(R.id.txt_header);
        recyclerView = view.findViewById(R.id.recyclerGroups);

        // apply strings to views
        okButton.setText(strings.getOk());
        cancelButton.setText(strings.getCancel());
        headerView.setText(title);

        // create adapter
        adapter = new ResolutionAdapter(items, selectedIndex, new LanguageSelectListener(this,2));
        // set rv properties and adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // set selected item
        recyclerView.smoothScrollToPosition(selectedIndex);
        recyclerView.requestFocus();

        okButton.setOnClickListener(new ClickAction(this,11));
        cancelButton.setOnClickListener(new CancelClickListener(this,9));

        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    public interface OnSortSelectedListener {
        void onItemSelected(int selectedIndex);
    }
}
