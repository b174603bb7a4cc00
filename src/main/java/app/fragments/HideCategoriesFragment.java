/*
 * Lets the user pick which categories of one kind to hide: mode 0 uses the live categories, 1 the
 * VOD ones and 2 the series ones from AppPreferences. onCreateView copies the chosen list after a
 * number of leading entries, marks a row checked when its id is already stored as hidden, and
 * passes the names and flags to CategoryCheckAdapter. On OK, onClick saves hiddenIds and then
 * dismisses; Cancel only dismisses. context and mode must be set before the view is created.
 */
package app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.livestore.models.CategoryModel;
import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import adapters.CategoryCheckAdapter;
import helpers.CategoryVisibilityStore;
import utils.AppPreferences;
import utils.AppUtils;

public class HideCategoriesFragment extends DialogFragment implements View.OnClickListener {

    public HideCategoriesListener listener;
    public WordModels strings = new WordModels();
    /**
     * The number of leading entries skipped in the source list, recomputed for each mode in
     * onCreateView.
     */
    public int categoryOffset = 0;
    public Context context;
    /**
     * A raw list of the CategoryModel entries left after the skip. names, ids and checked are
     * parallel arrays with the same indexes.
     */
    public ArrayList categories;
    public String[] names;
    public String[] ids;
    public boolean[] checked;
    /**
     * Ids currently marked hidden. The list starts from the stored list for the mode and is the
     * list written back on OK.
     */
    public List<String> hiddenIds = new ArrayList<>();
    public AppPreferences repository;
    public CategoryCheckAdapter adapter;
    public int mode;
    public RecyclerView list;
    public Button okButton, cancelButton, selectAllButton;
    public TextView headerText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hide_categories, container, false);
        headerText = view.findViewById(R.id.txt_header);
        list = view.findViewById(R.id.recyclerGroups);
        okButton = view.findViewById(R.id.btn_ok);
        cancelButton = view.findViewById(R.id.btn_cancel);
        selectAllButton = view.findViewById(R.id.btn_all);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);

        repository = new AppPreferences(context);
        strings = AppUtils.getWordModels(context);
        headerText.setText(strings.getSelect_categories_you_want_to_hide());
        okButton.setText(strings.getOk());
        selectAllButton.setText(strings.getSelect_all());
        cancelButton.setText(strings.getCancel());

        switch (mode) {
            case 0:
                categories = new ArrayList<>();
                // Live categories skip 5 entries plus one per group name. Example: 12 live
                // categories and 2 group names give an offset of 7, so indexes 7 to 11 are copied
                // (5 rows). With 7 or fewer categories the loop runs zero times and the dialog
                // lists nothing.
                categoryOffset = 5 + repository.getGroupNames().size();
                for (int i = 0; i < repository.getLiveCategories().size() - categoryOffset; i++){
                    categories.add(repository.getLiveCategories().get(categoryOffset + i));
                }
                hiddenIds = repository.getInvisibleLiveCategories();
                break;
            case 1:
                categories = new ArrayList<>();
                // The VOD and series lists skip their first 3 entries, so a list of 3 or fewer
                // yields no rows.
                categoryOffset = 3;
                for (int i = 0; i < repository.getVodCategories().size() - categoryOffset; i++){
                    categories.add(repository.getVodCategories().get(categoryOffset + i));
                }
                hiddenIds = repository.getInvisibleVodCategories();
                break;
            case 2:
                categories = new ArrayList<>();
                categoryOffset = 3;
                for (int i = 0; i < repository.getSeriesCategories().size() - categoryOffset; i++){
                    categories.add(repository.getSeriesCategories().get(categoryOffset + i));
                }
                hiddenIds = repository.getInvisibleSeriesCategories();
                break;
        }

        names = new String[categories.size()];
        ids = new String[categories.size()];
        checked = new boolean[names.length];
        for (int i = 0; i < categories.size(); i++) {
            CategoryModel category = (CategoryModel) categories.get(i);
            names[i] = category.getName();
            ids[i] = category.getId();
            // A stored hidden id with no matching category stays in hiddenIds but gets no row, and
            // it still counts toward hiddenIds.size() in select-all.
            checked[i] = hiddenIds.contains(category.getId());
        }

        getContext();
        adapter = new CategoryCheckAdapter(names, checked, new HideCategoriesClickListener(this, 2));
        getContext();
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        list.setHasFixedSize(true);
        list.setAdapter(adapter);
        // The key listener is attached during view creation, so getDialog() must already return
        // the dialog here.
        getDialog().setOnKeyListener(new HideCategoriesKeyListener(this, 3));
        return view;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_all:
                // Select-all compares counts, not contents. Example: 4 ids with 1 hidden gives 1 <
                // 4, so all rows are checked and all 4 ids are appended, leaving 5 entries with
                // one repeated. The next press sees 5 >= 4 and clears both the checks and the
                // list.
                if (hiddenIds.size() < ids.length) {
                    adapter.setAllChecked(true);
                    hiddenIds.addAll(Arrays.asList(ids));
                } else {
                    adapter.setAllChecked(false);
                    hiddenIds = new ArrayList<>();
                }
                break;
            case R.id.btn_ok:
                switch (mode) {
                    case 0: {
                        // The same hiddenIds list goes to CategoryVisibilityStore and is stored as
                        // JSON under a key ending in getKeySuffix(). apply() writes the
                        // preferences asynchronously.
                        CategoryVisibilityStore.applyHiddenLiveCategories(hiddenIds, context);
                        SharedPreferences.Editor editor = repository.sharedPreferences.edit();
                        editor.putString("invisible_live_categories" + repository.getKeySuffix(), repository.gson.toJson(hiddenIds));
                        editor.apply();
                        break;
                    }
                    case 1: {
                        CategoryVisibilityStore.applyHiddenVodCategories(hiddenIds, context);
                        SharedPreferences.Editor editor = repository.sharedPreferences.edit();
                        editor.putString("invisible_vod_categories" + repository.getKeySuffix(), repository.gson.toJson(hiddenIds));
                        editor.apply();
                        break;
                    }
                    case 2: {
                        CategoryVisibilityStore.applyHiddenSeriesCategories(hiddenIds, context);
                        SharedPreferences.Editor editor = repository.sharedPreferences.edit();
                        editor.putString("invisible_series_categories" + repository.getKeySuffix(), repository.gson.toJson(hiddenIds));
                        editor.apply();
                        break;
                    }
                }
                // A null listener throws NullPointerException here, after the ids are saved and
                // before the dialog is dismissed.
                Objects.requireNonNull(listener);
                // falls through: dismiss after saving
            case R.id.btn_cancel:
                dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    public interface HideCategoriesListener {
    }
}
