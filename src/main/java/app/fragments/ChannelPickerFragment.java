/*
 * Builds a two-list picker: one category's channels from ChannelRepository beside the names
 * already picked, plus a button that opens SearchChannelFragment. Each channel's picked state
 * comes from a name match against selectedNames, and the count label shows how many names there
 * are.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.livestore.models.CategoryModel;
import com.fenvozo.livestore.models.EPGChannel;
import com.prime.turbo.R;

import java.util.ArrayList;
import java.util.List;

import adapters.ChannelAdapter;
import adapters.RowAdapter;
import utils.ChannelRepository;

/**
 * Picks the channels of a user group: a category's channels with their picked state, the picked
 * names with their count out of 300, and a search over all channels. category, categoryPosition,
 * selectedNames and selectionListener are set before the view is created.
 */
public class ChannelPickerFragment extends DialogFragment {
    public CategoryModel category;
    public int categoryPosition;
    public List<String> selectedNames = new ArrayList<>();
    public NamesSelectionListener selectionListener;
    public List<EPGChannel> channels;
    /** Parallel to channels: false marks a picked channel. */
    public boolean[] checkedStates;
    public ChannelAdapter channelAdapter;
    public RowAdapter selectedNamesAdapter;
    public TextView countText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NO_TITLE drops the dialog title bar; theme 0 leaves the theme to the style's
        // default.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_picker, container, false);
        ((TextView) view.findViewById(R.id.txt_category)).setText(category.getName());
        countText = view.findViewById(R.id.txt_count);
        // With 12 names picked, the label reads "12/300".
        countText.setText(selectedNames.size() + "/300");
        channels = ChannelRepository.getInstance().searchCategoryChannels(category, "", false, 0);
        checkedStates = new boolean[channels.size()];
        for (int i = 0; i < channels.size(); i++) {
            // contains matches exact case: with selectedNames [News] and channels News and Sport,
            // the states become {false, true}, so only News is marked.
            checkedStates[i] = !selectedNames.contains(channels.get(i).getName());
        }
        channelAdapter = new ChannelAdapter(getContext(), channels, checkedStates, position -> { });
        // Shares selectedNames itself rather than a copy, so edits to that list show here after a
        // notify.
        selectedNamesAdapter = new RowAdapter(selectedNames, -1, position -> { });
        list(view, R.id.recycler_channels, channelAdapter);
        list(view, R.id.recycler_names, selectedNamesAdapter);
        view.findViewById(R.id.btn_search).setOnClickListener(button -> {
            SearchChannelFragment search = new SearchChannelFragment();
            search.searchCallback = new ChannelSearchCallback(this);
            // A copy, so changes the search makes to its list do not reach this fragment's list.
            search.selectedNames = new ArrayList<>(selectedNames);
            search.show(getParentFragmentManager(), "fragment_search_channel");
        });
        return view;
    }

    /**
     * Gives a list a vertical, non-reversed layout and its adapter; used for both lists.
     */
    private void list(View view, int id, RowAdapter adapter) {
        RecyclerView list = view.findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
    }

    public interface NamesSelectionListener {
        void onNamesSelected(int categoryPosition, List<String> names);
    }
}
