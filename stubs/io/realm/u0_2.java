// Stand-in for Realm's shrunk RealmResults: the records a query found, as a list.
package io.realm;

import java.util.ArrayList;

public class u0_2<E> extends ArrayList<E> {
}
