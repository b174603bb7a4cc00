/*
 * Provides a search dialog over channels in which the user marks channels by name, then returns
 * the marked names to ChannelPickerFragment. The adapter starts empty. Each text change cancels
 * any pending updateRunnable on handler and runs a new DialogRunnable at once. The select-all and
 * clear buttons edit selectedNames and checkedStates for every channel currently in channels. Back
 * and complete both copy selectedNames into the picker, rebuild its check array and dismiss.
 * checkedStates uses an inverted flag: false marks a selected channel, true an unselected one.
 */
package app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvozo.livestore.models.CategoryModel;
import com.fenvozo.livestore.models.EPGChannel;
import com.fenvozo.livestore.models.WordModels;
import com.fenvozo.livestore.view.LiveVerticalGridView;
import com.google.gson.Gson;
import com.prime.turbo.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import adapters.ChannelAdapter;
import listeners.ChannelClickHandler;
import listeners.DialogRunnable;
import utils.AppUtils;

public class SearchChannelFragment extends DialogFragment implements View.OnClickListener {

    public LinearLayout allButton;
    public LinearLayout clearButton;
    public LinearLayout completeButtonLayout;
    public ImageButton backButton;

    public EditText searchField;
    public TextView addText;
    public TextView categoryText;
    public TextView clearText;
    public TextView completeText;
    public ChannelAdapter channelAdapter;
    public LiveVerticalGridView channelList;
    /**
     * Parallel to channels by index; false means the channel at that index is in selectedNames. It
     * must hold at least channels.size() entries before ly_all or ly_clear run, or those loops
     * throw ArrayIndexOutOfBoundsException.
     */
    public boolean[] checkedStates;
    public List<CategoryModel> categories;
    public AbstractList channels = new ArrayList();
    public int selectedPosition;
    public static final int DEFAULT_POSITION = 0;
    public SearchCallback searchCallback;

    public WordModels wordModels;
    /**
     * Created when the fragment is constructed, so it is bound to that thread's Looper. In this
     * code it is used to drop a queued updateRunnable.
     */
    public Handler handler = new Handler();
    public DialogRunnable updateRunnable;

    /**
     * Holds names rather than indices, so a selection survives changes to the channels list
     * between searches. The add path checks contains first, so each name appears once.
     */
    public List<String> selectedNames = new ArrayList<>();
    public boolean isM3uMode = false;
    public int columnCount = 2;

    public interface SearchCallback {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_channel, container, false);
        // Uses getContext() here, unlike the colour dialogs, so no context field needs setting
        // before show().
        wordModels = AppUtils.getWordModels(getContext());
        checkM3uMode();

        allButton = view.findViewById(R.id.ly_all);
        clearButton = view.findViewById(R.id.ly_clear);
        completeButtonLayout = view.findViewById(R.id.ly_complete);
        backButton = view.findViewById(R.id.btn_back);

        allButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        completeButtonLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);

        searchField = view.findViewById(R.id.et_search);
        channelList = view.findViewById(R.id.channel_list);
        addText = view.findViewById(R.id.txt_add);
        categoryText = view.findViewById(R.id.txt_category);
        clearText = view.findViewById(R.id.str_clear);
        completeText = view.findViewById(R.id.str_complete);

        addText.setText(wordModels.getSearch());
        categoryText.setText(wordModels.getSelect_all());
        clearText.setText(wordModels.getClear_all());
        completeText.setText(wordModels.getStr_confirm());

        this.checkedStates = new boolean[0];
        // Starts with an empty channel list and a matching zero-length state array.
        this.channelAdapter = new ChannelAdapter(getContext(), new ArrayList<EPGChannel>(), this.checkedStates, new ChannelClickHandler(this, 14));
        this.channelList.setAdapter(this.channelAdapter);
        if (AppUtils.isTvDevice(getContext())) {
            this.channelList.setSelectedPosition(0);
            this.channelList.setNumColumns(1);
            this.channelList.setPreserveFocusAfterLayout(true);
            final View[] pre = {null};
            this.channelList.setOnChildViewHolderSelectedListener(new ColorFocusListener(pre));
        } else {
            this.channelList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        this.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Removing the previous runnable before creating the next leaves at most one
                // queued update. The new one is run directly on this thread rather than posted, so
                // each keystroke updates synchronously.
                SearchChannelFragment.this.handler.removeCallbacks(SearchChannelFragment.this.updateRunnable);
                SearchChannelFragment searchChannelFragment = SearchChannelFragment.this;
                Objects.requireNonNull(searchChannelFragment);
                searchChannelFragment.updateRunnable = new DialogRunnable(searchChannelFragment, 5);
                SearchChannelFragment.this.updateRunnable.run();
            }
        });
        this.searchField.requestFocus();
        getDialog().setOnKeyListener(new KeyListener(this, 1));
        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.ly_complete: {
                // Hand the selection back to the picker screen and close this dialog.
                ChannelPickerFragment picker = ((ChannelSearchCallback) searchCallback).fragment;
                // Assigns the same list object, so later edits through either fragment are seen by
                // both.
                picker.selectedNames = selectedNames;
                picker.countText.setText(picker.selectedNames.size() + "/300");
                picker.selectedNamesAdapter.setNames(picker.selectedNames);
                picker.selectionListener.onNamesSelected(picker.categoryPosition, picker.selectedNames);
                // Rebuilt from scratch to the picker's channel count, using the same inverted
                // flag. For example, channels A, B, C with selectedNames [B] give {true, false,
                // true}.
                picker.checkedStates = new boolean[picker.channels.size()];
                for (int i = 0; i < picker.channels.size(); i++) {
                    picker.checkedStates[i] = !picker.selectedNames.contains(picker.channels.get(i).getName());
                }
                picker.channelAdapter.setChannels(picker.channels, picker.checkedStates);
                dismiss();
                break;
            }
            case R.id.ly_all:
                // Marks every listed channel as selected and appends only names not already
                // present, so repeated presses add no duplicates.
                if (channels.size() > 0) {
                    for (int i = 0; i < channels.size(); i++) {
                        checkedStates[i] = false;
                        if (!selectedNames.contains(((EPGChannel) channels.get(i)).getName())) {
                            selectedNames.add(((EPGChannel) channels.get(i)).getName());
                        }
                    }
                    channelAdapter.setChannels(channels, checkedStates);
                }
                break;
            case R.id.ly_clear:
                if (channels.size() > 0) {
                    for (int i = 0; i < channels.size(); i++) {
                        checkedStates[i] = true;
                        // Removes only the names of channels in the current list; names selected
                        // outside it are kept.
                        selectedNames.remove(((EPGChannel) channels.get(i)).getName());
                    }
                    channelAdapter.setChannels(channels, checkedStates);
                }
                break;

        }
    }

    /**
     * Reads is_m3u from the PREF preferences into isM3uMode; a missing key or a failing read
     * leaves it false. Needs getContext() to be non-null, so the fragment must be attached.
     */
    private void checkM3uMode() {
        Context context = getContext();
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF", 0);
        boolean isM3u = false;
        try {
            isM3u = sharedPreferences.getBoolean("is_m3u", false);
        } catch (Exception e) {

        }
        isM3uMode = isM3u;
    }
}
