// Stand-in for the Realm database, whose native engine runs on Android alone: an in-memory store
// of records by type. Transactions run at once, then their completion callback.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Realm {
    private static final Realm instance = new Realm();
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();

    public static Realm getDefaultInstance() {
        return instance;
    }

    /** The records of a type that match the filter, in the order they were stored. */
    public synchronized <E> RealmResults<E> where(Class<E> type, Predicate<E> filter) {
        RealmResults<E> results = new RealmResults<>();
        for (Object record : tables.getOrDefault(type, new ArrayList<>())) {
            if (filter.test(type.cast(record))) {
                results.add(type.cast(record));
            }
        }
        return results;
    }

    public synchronized void insert(Object record) {
        tables.computeIfAbsent(record.getClass(), type -> new ArrayList<>()).add(record);
    }

    public synchronized <E> void delete(Class<E> type, Predicate<E> filter) {
        tables.getOrDefault(type, new ArrayList<>()).removeIf(record -> filter.test(type.cast(record)));
    }

    /**
     * Unlike Realm, which runs the transaction on a background thread and delivers onSuccess later
     * on the caller's looper, this stub runs both before returning.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        synchronized (this) {
            transaction.execute(this);
        }
        onSuccess.onSuccess();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }
}
