/*
 * Lazily created singleton over one Realm, holding live channels and the movie and series resume
 * records. Writes run as async transactions on a background Realm and report to an OnSuccess
 * callback. Searches run on the repository's own Realm and filter with a case-insensitive name
 * match. Realm instances are tied to their thread, so this one belongs to the thread that first
 * called getInstance.
 */
package utils;

import com.fenvozo.livestore.models.CategoryModel;
import com.fenvozo.livestore.models.EPGChannel;
import com.fenvozo.livestore.models.ResumeModel;
import com.fenvozo.livestore.models.ResumeSeriesModel;

import java.util.List;
import java.util.Locale;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The app's records of channels, movies and series, kept in Realm.
 */
public final class ChannelRepository {
    private static ChannelRepository instance;
    public final Realm realm = Realm.getDefaultInstance();

    public static synchronized ChannelRepository getInstance() {
        if (instance == null) {
            instance = new ChannelRepository();
        }
        return instance;
    }

    /**
     * Clears a movie's resume record, or stores it at the given position when resume is true.
     */
    public void updateMovieResume(String name, String tmdbId, boolean resume, long position, int pro, Realm.Transaction.OnSuccess done) {
        realm.executeTransactionAsync(store -> {
            // Deleting by name first leaves at most one record per name; with resume false the
            // delete is all that happens.
            store.delete(ResumeModel.class, movie -> movie.getName().equals(name));
            if (resume) {
                store.insert(new ResumeModel(name, tmdbId, position, pro));
            }
        }, done);
    }

    /**
     * Clears a series' resume record, or stores it at the given season and episode.
     */
    public void updateSeriesResume(String name, boolean resume, int season, int episode, Realm.Transaction.OnSuccess done) {
        realm.executeTransactionAsync(store -> {
            store.delete(ResumeSeriesModel.class, series -> series.getName().equals(name));
            if (resume) {
                store.insert(new ResumeSeriesModel(name, season, episode));
            }
        }, done);
    }

    /**
     * Stores the playlist's live channels, as its loading does.
     */
    public void saveChannels(List<EPGChannel> channels) {
        realm.executeTransactionAsync(store -> {
            // The old set is deleted inside the same transaction, so readers see either the old
            // channels or the new ones.
            store.delete(EPGChannel.class, channel -> true);
            for (EPGChannel channel : channels) {
                store.insert(channel);
            }
        }, () -> { });
    }

    private static boolean matches(EPGChannel channel, String query) {
        // Both sides are lowercased with Locale.ROOT; an empty query matches every channel.
        return channel.getName().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    /**
     * The channels of a category (of every category with allChannels) whose names hold the
     * query in any case, in the stored order (sortMode 0).
     */
    public RealmResults<EPGChannel> searchCategoryChannels(CategoryModel category, String query, boolean allChannels, int sortMode) {
        // allChannels short-circuits the category test, so category may be null only when
        // allChannels is true.
        return realm.where(EPGChannel.class, channel -> (allChannels || channel.getCategory_id().equals(category.getId())) && matches(channel, query));
    }

    /**
     * The channels of a user group (by stream id) whose names hold the query in any case.
     */
    public RealmResults<EPGChannel> searchGroupChannels(List<String> streamIds, String query) {
        // A stream id absent from the stored channels simply matches nothing.
        return realm.where(EPGChannel.class, channel -> streamIds.contains(channel.getStream_id()) && matches(channel, query));
    }
}
