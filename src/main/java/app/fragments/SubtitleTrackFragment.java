/*
 * Shows a title-less dialog that lists subtitle track names vertically under the localized
 * subtitle heading. ResolutionAdapter receives the track names, selectedIndex and a
 * ColorClickHandler tagged 2 for item clicks. listener keeps the caller's OnTrackSelectedListener.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import java.util.List;

import adapters.ResolutionAdapter;
import utils.AppUtils;

/**
 * SubtitleTrackFragment - Selects subtitle track
 */
public class SubtitleTrackFragment extends DialogFragment {
    public static final int DEFAULT_SELECTION = 0;
    public TextView headerText;
    public RecyclerView recycler;
    /**
     * onCreateView replaces this with AppUtils.getWordModels(context), so context must be set
     * before the view is created.
     */
    public WordModels words = new WordModels();
    /**
     * The zero-based position of the current track in tracks. It stays 0 unless newInstance
     * supplies another value.
     */
    public int selectedIndex = 0;

    public List<String> tracks;
    public ResolutionAdapter adapter;
    public OnTrackSelectedListener listener;
    
    public Context context;

    /**
     * A callback that receives the zero-based index of the chosen track in tracks.
     */
    public interface OnTrackSelectedListener {
        void onTrackSelected(int index);
    }

    /**
     * onCreateView reads all four fields, so build the fragment here rather than with the bare constructor.
     * They are not placed in an argument bundle.
     */
    public static SubtitleTrackFragment newInstance(Context context, List<String> tracks, int currentSelection, OnTrackSelectedListener listener) {
        SubtitleTrackFragment fragment = new SubtitleTrackFragment();
        fragment.context = context;
        fragment.tracks = tracks;
        fragment.selectedIndex = currentSelection;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_subtitle_track, viewGroup, false);
        
        this.words = AppUtils.getWordModels(context);
        this.headerText = (TextView) inflate.findViewById(R.id.txt_header);
        this.recycler = (RecyclerView) inflate.findViewById(R.id.recyclerGroups);
        
        this.headerText.setText(words.getSubtitle());
        
        ColorClickHandler trackListener = new ColorClickHandler(this, 2);
        // selectedIndex goes both to the adapter and to recycler.scrollToPosition below, so the list
        // opens on the current track.
        adapter = new ResolutionAdapter(tracks, selectedIndex, trackListener);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        recycler.scrollToPosition(selectedIndex);
        // With focus on the list, remote keys move through the tracks right away.
        recycler.requestFocus();
        
        return inflate;
    }
}
