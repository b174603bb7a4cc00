/*
 * Handles a tap on a row of a dialog's list. The type picks the case, the owner is cast to that
 * dialog, the row's position becomes its result, and then the dialog closes.
 */
package listeners;

import adapters.OnItemClickListener;
import app.fragments.ConnectFragment;
import app.fragments.GroupFragment;

/**
 * A row chosen in a dialog's list.
 */
public final class ConnectClickAction extends DialogAction implements OnItemClickListener {
    public ConnectClickAction(Object owner, int type) {
        super(owner, type);
    }

    @Override
    public void onItemClick(int position) {
        switch (type) {
            case 9: {
                ConnectFragment fragment = (ConnectFragment) owner;
                // The listener gets the portal name and the id of the tapped menu item, not the
                // row position.
                fragment.listener.onMenuSelected(fragment.portalName, fragment.items.get(position).id);
                fragment.dismiss();
                break;
            }
            case 10: {
                GroupFragment fragment = (GroupFragment) owner;
                fragment.selectedIndex = position;
                fragment.listener.onGroupSelected(position);
                fragment.dismiss();
                break;
            }
        }
    }
}
