/*
 * RowAdapter over the names of menu items, passing -1 where EpisodeAdapter passes the current
 * episode index.
 */
package l2;

import java.util.ArrayList;

import adapters.OnItemClickListener;
import adapters.RowAdapter;
import m2.MenuItem;

public class ConnectAdapter extends RowAdapter {
    public ConnectAdapter(ArrayList<MenuItem> items, OnItemClickListener listener) {
        super(new ArrayList<>(), -1, listener);
        for (MenuItem item : items) {
            names.add(item.name);
        }
    }
}
