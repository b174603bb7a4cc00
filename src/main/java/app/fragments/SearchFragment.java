/*
 * Shows a dialog that searches channels as the user types and lists the results in a
 * LiveVerticalGridView. newInstance stores the context, category, mode and allChannels flag.
 * onCreateView creates AppPreferences, sets up the list for TV or phone, and calls filterChannels
 * once with an empty query. After that, every text change calls filterChannels again.
 * filterChannels either searches the channels of one user group picked by mode, or searches the
 * given category, and each call installs a fresh ChannelAdapter2.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvozo.livestore.models.CategoryModel;
import com.fenvozo.livestore.models.EPGChannel;
import com.fenvozo.livestore.models.WordModels;
import com.fenvozo.livestore.view.LiveVerticalGridView;
import com.prime.turbo.R;

import io.realm.RealmResults;

import java.util.List;

import adapters.ChannelAdapter2;
import listeners.ChannelClickHandler;
import utils.AppPreferences;
import utils.AppUtils;
import utils.ChannelRepository;

public class SearchFragment extends DialogFragment {

    /**
     * Holds the latest search results; each filter call replaces it and hands it to a new adapter.
     */
    public RealmResults<EPGChannel> channels;
    public Context context;
    public ChannelSelectListener listener;
    public LiveVerticalGridView channelList;
    public EditText searchField;
    public CategoryModel category;
    public boolean allChannels;
    public AppPreferences repository;
    /**
     * Values from 5 up to 4 plus the number of group names select a user group; any other value
     * searches the category.
     */
    public int mode = 0;
    public int categoryIndex = -1;
    public WordModels strings = new WordModels();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Must be created before the first filterChannels call below, which reads group names from
        // it.
        this.repository = new AppPreferences(this.context);
        strings = AppUtils.getWordModels(context);
        searchField = view.findViewById(R.id.et_search);
        channelList = view.findViewById(R.id.recycler_channels);
        if (AppUtils.isTvDevice(context)) {
            channelList.setNumColumns(1);
            channelList.setLoop(false);
            channelList.setPreserveFocusAfterLayout(true);

            View[] backView = {null};
            channelList.setOnChildViewHolderSelectedListener(new ColorFocusListener(backView));

        } else {
            getContext();
            channelList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        // afterTextChanged receives the full current text, so each edit reruns the whole search
        // instead of narrowing the previous results.
        searchField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                SearchFragment.this.filterChannels(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        // Fills the list before the user types anything; what an empty query matches is decided by
        // ChannelRepository.
        filterChannels("");
        if (AppUtils.isTvDevice(context)) {
            // On TV the search field cannot take focus, so D-pad navigation stays in the channel
            // list.
            searchField.setFocusable(false);
        }
        channelList.requestFocus();
        getDialog().setOnKeyListener(new BackKeyListener(this, 1));
        return view;
    }

    /**
     * Stores the given values directly in public fields, so they exist only on this instance.
     */
    public static SearchFragment newInstance(Context context2, CategoryModel category2, int mode2, boolean allChannels2) {
        SearchFragment fragment = new SearchFragment();
        fragment.context = context2;
        fragment.category = category2;
        fragment.allChannels = allChannels2;
        fragment.mode = mode2;
        return fragment;
    }

    public interface ChannelSelectListener {
        void onChannelSelected(EPGChannel epgChannel);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    public final void filterChannels(String query) {
        // With three group names, modes 5, 6 and 7 pass this check; mode 8, or any mode of 4 or
        // below, falls through to the category search.
        if (this.mode > 4 && this.mode < repository.getGroupNames().size() + 5) {
            if (repository.getGroupNames().size() > 0) {
                // The offset of 5 maps mode to a group index, so mode 6 picks the second group
                // name.
                String categoryName = (String) repository.getGroupNames().get(this.mode - 5);
                List<String> ids = repository.getGroupChannelIds(categoryName);
                this.channels = ChannelRepository.getInstance().searchGroupChannels(ids, query);
                ChannelAdapter2 adapter = new ChannelAdapter2(this.context, this.channels, -1, new ChannelClickHandler(this, 13));
                this.channelList.setAdapter(adapter);
                return;
            }
            return;
        }
        // Category search; allChannels is passed through, so how it widens the search is decided
        // by ChannelRepository.
        this.channels = ChannelRepository.getInstance().searchCategoryChannels(this.category, query, this.allChannels, 0);
        ChannelAdapter2 adapter2 = new ChannelAdapter2(this.context, this.channels, -1, new ChannelClickHandler(this, 13));
        this.channelList.setAdapter(adapter2);
    }
}
