/*
 * Loads saved resume entries from AppPreferences and shows their names in a CategoryCheckAdapter.
 * Taps go to HideCategoriesClickListener with type 0, which flips checkedStates and moves the name
 * in or out of selectedNames; Select All flips every row at once. On OK, the entries whose names
 * are still in selectedNames are saved back, and ChannelRepository is told of every change. The
 * caller must set mode and context before the view is created, since onCreateView reads both.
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

import com.fenvozo.livestore.models.ResumeModel;
import com.fenvozo.livestore.models.ResumeSeriesModel;
import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import j2.MovieResumeCleared;
import j2.SeriesResumeCleared;
import adapters.CategoryCheckAdapter;
import m2.SyncAction;
import utils.AppPreferences;
import utils.AppUtils;
import utils.ChannelRepository;

/**
 * Lists saved resume entries for movies (mode 1) or series (mode 2) so they can be marked for
 * clearing. On OK the kept ones are saved and resynced. Any other mode sets a header only and
 * loads no entries.
 */
public class ClearHistoryFragment extends DialogFragment implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    
    /**
     * 0 shows the channel header, 1 loads movies and 2 loads series; the value is read in
     * onCreateView and again on OK.
     */
    public int mode;
    public TextView headerText;
    public RecyclerView recycler;
    /**
     * Replaced on each view creation by the stored list. OK uses it both to match kept names and
     * to clear every loaded entry.
     */
    public List<ResumeModel> movies;
    public List<ResumeSeriesModel> series;
    public CategoryCheckAdapter adapter;
    /**
     * Created in onCreateView from context, so it exists only once the view has been made.
     */
    public AppPreferences store;
    /**
     * Replaced in onCreateView; the constructor's default keeps it non-null before then.
     */
    public com.fenvozo.livestore.models.WordModels words;
    public Context context;
    /**
     * Same indexes as movies or series; the adapter receives the names as a fixed-size list view
     * of this array.
     */
    public String[] itemNames;
    /**
     * The adapter keeps this same array, so flips made by the click listener or by setAllChecked
     * show in both places.
     */
    public boolean[] checkedStates;
    public Button okButton;
    public Button cancelButton;
    public Button selectAllButton;
    /**
     * Names to keep on OK. It starts with every name while checkedStates is all false, so a
     * checked row means that entry will be cleared.
     */
    public ArrayList selectedNames;


    /**
     * The empty defaults let mode 0, which loads nothing, build an adapter with zero rows, and let
     * clicks run without null checks.
     */
    public ClearHistoryFragment() {
        movies = new ArrayList();
        series = new ArrayList();
        selectedNames = new ArrayList();
        itemNames = new String[0];
        checkedStates = new boolean[0];
        words = new com.fenvozo.livestore.models.WordModels();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_hide_categories, viewGroup, false);
        this.headerText = (TextView) inflate.findViewById(R.id.txt_header);
        this.recycler = (RecyclerView) inflate.findViewById(R.id.recyclerGroups);
        this.okButton = (Button) inflate.findViewById(R.id.btn_ok);
        this.cancelButton = (Button) inflate.findViewById(R.id.btn_cancel);
        this.selectAllButton = (Button) inflate.findViewById(R.id.btn_all);
        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.selectAllButton.setOnClickListener(this);
        this.store = new AppPreferences(this.context);
        this.words = AppUtils.getWordModels(this.context);
        
        // Mode 0 gets the channel header. Modes other than 0, 1 and 2 leave the header text as
        // inflated.
        int selectedMode = this.mode;
        if (selectedMode != 0) {
            if (selectedMode == 1) {
                headerText.setText(words.getClear_movie_header());
            } else if (selectedMode == 2) {
                headerText.setText(words.getClear_series_header());
            }
        } else {
            headerText.setText(words.getClear_channel_header());
        }
        okButton.setText(words.getOk());
        selectAllButton.setText(words.getSelect_all());
        cancelButton.setText(words.getCancel());

        // Mode 1 loads movies and mode 2 loads series. In any other mode the arrays keep their
        // earlier values, which are empty from the constructor, so the list has no rows.
        if (this.mode != 1) {
            if (this.mode == 2) {
                // Both lists are rebuilt on every view creation, so recreating the view does not
                // add the names to selectedNames a second time.
                this.series = new ArrayList();
                this.selectedNames = new ArrayList();
                AppPreferences appPreferences = this.store;
                List<ResumeSeriesModel> seriesList = appPreferences.getResumeSeries();
                series = seriesList;
                // itemNames and checkedStates share indexes with series. All states start false,
                // so nothing is marked at first.
                itemNames = new String[seriesList.size()];
                checkedStates = new boolean[this.series.size()];
                for (int i = 0; i < this.series.size(); i++) {
                    // With stored series A and B, selectedNames becomes [A, B] and nothing is
                    // marked, so pressing OK at once keeps both.
                    selectedNames.add(this.series.get(i).getName());
                    this.itemNames[i] = this.series.get(i).getName();
                }
            }
        } else {
            this.movies = new ArrayList();
            this.selectedNames = new ArrayList();
            AppPreferences appPreferences2 = this.store;
            List<ResumeModel> moviesList = appPreferences2.getResumeMovies();
            movies = moviesList;
            itemNames = new String[moviesList.size()];
            // Same layout as for series: itemNames and checkedStates share indexes with movies.
            checkedStates = new boolean[this.movies.size()];
            for (int i = 0; i < this.movies.size(); i++) {
                selectedNames.add(this.movies.get(i).getName());
                this.itemNames[i] = this.movies.get(i).getName();
            }
        }
        String[] names = this.itemNames;
        boolean[] states = this.checkedStates;
        // Type 0 sends each tap to the branch that flips checkedStates and edits selectedNames for
        // this fragment.
        HideCategoriesClickListener clickListener = new HideCategoriesClickListener(this, 0);
        adapter = new CategoryCheckAdapter(names, states, clickListener);

        // Orientation 1 stacks the rows vertically.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The list's own size does not depend on its rows, so RecyclerView can skip re-measuring
        // the list when the contents change.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(adapter);
        return inflate;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_all:
                // An empty selection means every row is marked. Pressing then unmarks all and
                // restores every name. Otherwise it marks all rows and empties the selection. The
                // label always names the next action.
                if (selectedNames.size() == 0) {
                    // Fills the array the fragment also holds as checkedStates, then redraws every
                    // row.
                    adapter.setAllChecked(false);
                    selectedNames = new ArrayList();
                    selectedNames.addAll(Arrays.asList(itemNames));
                    selectAllButton.setText(words.getSelect_all());
                    return;
                } else {
                    // Example with three rows A, B and C: pressing fills checkedStates with {true,
                    // true, true}, empties selectedNames and switches the label to deselect.
                    // Pressing again clears the marks and puts back [A, B, C] in itemNames order.
                    adapter.setAllChecked(true);
                    selectedNames = new ArrayList();
                    selectAllButton.setText(words.getDeselect_all());
                    return;
                }
            case R.id.btn_cancel:
                // Closes without touching the store.
                dismiss();
                return;
            case R.id.btn_ok:
                // The save and resync below still run in this same click after dismiss().
                dismiss();
                if (mode == 1) {
                    // Keep only the entries whose names are still selected
                    ArrayList<ResumeModel> keptMovies = new ArrayList<>();
                    // Kept entries follow the order of selectedNames. Names are matched ignoring
                    // case, and each name takes only the first matching entry.
                    for (String name : (ArrayList<String>) selectedNames) {
                        // Example: selectedNames [up, Heat] and movies [Heat, Up] give keptMovies
                        // [Up, Heat].
                        for (ResumeModel resumeModel : movies) {
                            if (name.equalsIgnoreCase(resumeModel.getName())) {
                                keptMovies.add(resumeModel);
                                break;
                            }
                        }
                    }
                    // Overwrites the stored movie list with only the kept entries; an empty
                    // selection stores an empty list.
                    store.saveResumeMovies(keptMovies);
                    // Every loaded movie is first synced as cleared (position 0), and then the
                    // ones still stored are synced again with their saved position. In the reverse
                    // order, kept entries would end up cleared.
                    for (ResumeModel resumeModel : movies) {
                        ChannelRepository.getInstance().updateMovieResume(resumeModel.getName(), resumeModel.getTmdb_id(), false, 0L, 0, MovieResumeCleared.INSTANCE);
                    }
                    // Read back from the store, so the resync reflects what was actually saved.
                    List<ResumeModel> savedMovies = store.getResumeMovies();
                    // With nothing kept, only the clearing pass runs; both paths end the click
                    // here.
                    if (savedMovies.size() > 0) {
                        for (ResumeModel resumeModel2 : savedMovies) {
                            // Each kept movie goes out with its stored last position and getPro
                            // value under SyncAction.MOVIES.
                            ChannelRepository.getInstance().updateMovieResume(resumeModel2.getName(), resumeModel2.getTmdb_id(), true, resumeModel2.getLast_position(), resumeModel2.getPro(), SyncAction.MOVIES);
                        }
                        return;
                    }
                    return;
                } else if (mode == 2) {
                    // Keep only the entries whose names are still selected
                    ArrayList<ResumeSeriesModel> keptSeries = new ArrayList<>();
                    // Same matching as for movies: case is ignored, each name takes the first
                    // match, and the result follows the order of selectedNames.
                    for (String name : (ArrayList<String>) selectedNames) {
                        for (ResumeSeriesModel resumeSeriesModel : series) {
                            if (name.equalsIgnoreCase(resumeSeriesModel.getName())) {
                                keptSeries.add(resumeSeriesModel);
                                break;
                            }
                        }
                    }
                    // Replaces the stored series list with the kept entries.
                    store.saveResumeSeries(keptSeries);
                    // Same two passes as for movies: clear every loaded series first, then re-sync
                    // the stored ones with their season and episode positions.
                    for (ResumeSeriesModel resumeSeriesModel : series) {
                        ChannelRepository.getInstance().updateSeriesResume(resumeSeriesModel.getName(), false, 0, 0, SeriesResumeCleared.INSTANCE);
                    }
                    // No size check is needed here: an empty stored list just skips this pass.
                    for (ResumeSeriesModel resumeSeriesModel2 : store.getResumeSeries()) {
                        ChannelRepository.getInstance().updateSeriesResume(resumeSeriesModel2.getName(), true, resumeSeriesModel2.getSeason_pos(), resumeSeriesModel2.getEpisode_pos(), SyncAction.SERIES);
                    }
                    return;
                } else {
                    return;
                }
            // Only the three buttons register this listener, so no other id arrives here.
            default:
        }
    }

}
