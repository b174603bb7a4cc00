/*
 * Shows the given strings as text rows, using the caller's list directly rather than a copy.
 */
package adapters;

import java.util.List;

/**
 * A list of choices with the current one marked.
 */
public class ResolutionAdapter extends RowAdapter {
    public ResolutionAdapter(List<String> items, int selected, OnItemClickListener listener) {
        super(items, selected, listener);
    }
}
