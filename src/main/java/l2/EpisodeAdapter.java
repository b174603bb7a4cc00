/*
 * RowAdapter that lists a season's episode titles in order, passes the current index to the base
 * class, and uses item_episode as the row layout.
 */
package l2;

import android.content.Context;

import com.fenvozo.livestore.models.EpisodeModel;
import com.prime.turbo.R;

import java.util.ArrayList;
import java.util.List;

import adapters.OnItemClickListener;
import adapters.RowAdapter;

/**
 * The episodes of a season, the current one marked.
 */
public class EpisodeAdapter extends RowAdapter {
    public EpisodeAdapter(Context context, List<EpisodeModel> episodes, int season, int current, OnItemClickListener listener) {
        super(new ArrayList<>(), current, listener);
        // Titles are copied into the base class's names list, one per episode and in list order;
        // an empty episode list leaves names empty.
        for (EpisodeModel episode : episodes) {
            names.add(episode.getTitle());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_episode;
    }
}
