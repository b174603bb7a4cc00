// Stand-in for Realm's RealmResults: the records a query found, as a list.
package io.realm;

import java.util.ArrayList;

/**
 * Unlike Realm's live results, this list is a snapshot that never updates after the query.
 */
public class RealmResults<E> extends ArrayList<E> {
}
