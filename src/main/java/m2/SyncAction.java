/*
 * Completion callbacks for Realm resume transactions; both constants return without action.
 */
package m2;

import io.realm.Realm;

/**
 * Completion of storing a movie's or a series' resume record.
 */
public enum SyncAction implements Realm.Transaction.OnSuccess {
    MOVIES,
    SERIES;

    @Override
    public void onSuccess() {
    }
}
