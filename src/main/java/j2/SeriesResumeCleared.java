/*
 * Enum singleton implementing Realm's transaction success callback, so one shared instance serves
 * every call.
 */
package j2;

import io.realm.Realm;

/**
 * Completion of clearing a series's resume record.
 */
public enum SeriesResumeCleared implements Realm.Transaction.OnSuccess {
    INSTANCE;

    @Override
    public void onSuccess() {
    }
}
