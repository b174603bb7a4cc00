package utils;

import com.fenvozo.livestore.models.ResumeModel;
import com.fenvozo.livestore.models.ResumeSeriesModel;

import io.realm.Realm;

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
}
