package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.livestore.models.EpisodeModel;
import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import java.util.List;

import l2.EpisodeAdapter;
import utils.AppUtils;

/**
 * EpisodeFragment - Shows "More Episodes" panel
 */
public class EpisodeFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public com.fenvozo.livestore.models.WordModels words;
    public ImageButton closeButton;
    public TextView seeAllView;
    public TextView titleView;
    public RecyclerView episodesRecycler;
    public EpisodeListener listener;
    /**
     * episodes, seasonIndex and episodeIndex must be set before the view is created, because
     * onCreateView passes them straight to the adapter.
     */
    public List<EpisodeModel> episodes;
    public int seasonIndex;
    public int episodeIndex;
    public EpisodeAdapter adapter;

    public EpisodeFragment() {
        words = new com.fenvozo.livestore.models.WordModels();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_episode, viewGroup, false);
        
        this.words = AppUtils.getWordModels(getContext());
        this.titleView = (TextView) inflate.findViewById(R.id.str_episodes);
        this.seeAllView = (TextView) inflate.findViewById(R.id.txt_see_all);
        this.closeButton = (ImageButton) inflate.findViewById(R.id.btn_close);
        this.episodesRecycler = (RecyclerView) inflate.findViewById(R.id.recycler_episodes);
        
        this.titleView.setText(this.words.getStr_more_episodes());
        this.seeAllView.setText(this.words.getSee_all());
        this.closeButton.setOnTouchListener(new EpisodeCloseTouchListener(this));
        this.seeAllView.setOnTouchListener(new EpisodeSeeAllTouchListener(this));
        
        Context context = getContext();
        List<EpisodeModel> episodeList = this.episodes;
        int season = this.seasonIndex;
        int index = this.episodeIndex;
        // This is the same listener class ClearHistoryFragment uses, here with tag 1.
        HideCategoriesClickListener clickListener = new HideCategoriesClickListener(this, 1);
        adapter = new EpisodeAdapter(context, episodeList, season, index, clickListener);
        
        this.episodesRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.episodesRecycler.setHasFixedSize(true);
        this.episodesRecycler.setAdapter(adapter);
        // episodeIndex is handed to both the adapter and scrollToPosition, so the strip opens on the
        // current episode.
        this.episodesRecycler.scrollToPosition(this.episodeIndex);
        this.episodesRecycler.requestFocus();
        
        // The dialog is used while the view is being created, so it must already exist at this
        // point.
        getDialog().setOnKeyListener(new DialogKeyListener(this, 1));
        return inflate;
    }

    public interface EpisodeListener {}
}
