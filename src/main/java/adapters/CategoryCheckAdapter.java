/*
 * Shows text rows whose marks come from a boolean array shared with the caller rather than from
 * the base adapter's single selection, so a tap changes a mark only when the caller's listener
 * flips the array.
 */
package adapters;

import java.util.Arrays;

/**
 * Rows that are checked or not; checked is the caller's own array.
 */
public class CategoryCheckAdapter extends RowAdapter {
    public final boolean[] checked;

    public CategoryCheckAdapter(String[] names, boolean[] checked, OnItemClickListener listener) {
        super(Arrays.asList(names), -1, listener);
        this.checked = checked;
    }

    @Override
    public boolean isMarked(int position) {
        return checked[position];
    }

    public void setAllChecked(boolean value) {
        Arrays.fill(checked, value);
        notifyDataSetChanged();
    }
}
