/*
 * Shows a dialog listing CategoryModel entries, with a back button and a header label taken from
 * the localized WordModels. On TV devices the LiveVerticalGridView is set up as a single-column,
 * non-looping grid that keeps focus through layout and starts at selectedIndex. On other devices
 * it gets a plain vertical LinearLayoutManager instead. The caller must set categories before the
 * view is created, because the adapter is built from them in onCreateView.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvozo.livestore.models.CategoryModel;
import com.fenvozo.livestore.models.WordModels;
import com.fenvozo.livestore.view.LiveVerticalGridView;
import com.prime.turbo.R;

import java.util.List;

import adapters.CategoryAdapter;
import listeners.CancelClickListener;
import listeners.ConnectClickAction;
import utils.AppUtils;

public class GroupFragment extends DialogFragment {

    /**
     * Stays null until onCreateView loads it from the fragment's context, unlike the other
     * dialogs, which start with an empty WordModels.
     */
    public WordModels strings;

    public TextView addButton;
    public ImageButton backButton;
    public List<CategoryModel> categories;
    public GroupListener listener;
    public CategoryAdapter adapter;

    private static final int INITIAL_INDEX = 0;
    /**
     * Used only on the TV path, where it sets the grid's starting selection; the phone path starts
     * at the top.
     */
    public int selectedIndex = INITIAL_INDEX;


    public LiveVerticalGridView categoryList;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group, container, false);

        strings = AppUtils.getWordModels(getContext());
        backButton = view.findViewById(R.id.btn_back);
        addButton = view.findViewById(R.id.txt_add);
        backButton.setOnClickListener(new CancelClickListener(this, 7));


        categoryList = view.findViewById(R.id.category_list);
        addButton.setText(strings.getStr_my_group());

        getContext();
        // Built before the device branch, so both layouts share the same adapter, and it is
        // attached only after the grid or layout manager is configured.
        adapter = new CategoryAdapter(categories, new ConnectClickAction(this, 10));
        if (AppUtils.isTvDevice(getContext())) {
            categoryList.setSelectedPosition(selectedIndex);
            categoryList.setNumColumns(1);
            categoryList.setLoop(false);
            // Keeps focus on the same row after the list is laid out again, so D-pad users do not
            // lose their place.
            categoryList.setPreserveFocusAfterLayout(true);

            // A one-element array gives the focus listener a mutable slot, starting at null, that
            // it can update across selection callbacks.
            View[] backView = {null};
            categoryList.setOnChildViewHolderSelectedListener(new ColorFocusListener(backView));

        } else {
            getContext();
            // Phones and tablets get an ordinary vertical list, and the grid-specific settings are
            // skipped.
            categoryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        categoryList.setAdapter(adapter);

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * Callback type for the listener field; it receives the position of a chosen category.
     */
    public interface GroupListener {
        void onGroupSelected(int position);
    }
}
