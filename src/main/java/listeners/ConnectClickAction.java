package listeners;

import adapters.OnItemClickListener;
import app.fragments.ConnectFragment;
import app.fragments.GroupFragment;

/**
 * A row chosen in a dialog's list.
 */
public final class ConnectClickAction implements OnItemClickListener {
    public final Object owner;
    public final int type;

    public ConnectClickAction(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onItemClick(int position) {
        switch (type) {
            case 9: {
                ConnectFragment fragment = (ConnectFragment) owner;
                fragment.listener.onMenuSelected(fragment.portalName, fragment.items.get(position).id);
                fragment.c0(false, false);
                break;
            }
            case 10: {
                GroupFragment fragment = (GroupFragment) owner;
                fragment.selectedIndex = position;
                fragment.listener.onGroupSelected(position);
                fragment.c0(false, false);
                break;
            }
        }
    }
}
