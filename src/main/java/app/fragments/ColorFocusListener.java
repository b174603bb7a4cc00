/*
 * Moves a selected-state highlight as a grid's selection changes. The one-element array is a slot
 * the caller also holds, so the last highlighted row is kept between calls.
 */
package app.fragments;

import android.view.View;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Marks the row a TV grid selects and unmarks the one selected before; holder[0] keeps it.
 */
public final class ColorFocusListener extends OnChildViewHolderSelectedListener {
    public final View[] holder;

    public ColorFocusListener(View[] holder) {
        this.holder = holder;
    }

    @Override
    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
        if (holder[0] != null) {
            holder[0].setSelected(false);
        }
        // A null child, when nothing is selected, leaves no row highlighted.
        holder[0] = child == null ? null : child.itemView;
        if (holder[0] != null) {
            holder[0].setSelected(true);
        }
    }
}
