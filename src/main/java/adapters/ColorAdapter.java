/*
 * Shows colour swatches instead of text: each entry of names is a colour string painted as the row
 * background, and the base adapter still marks the selected swatch.
 */
package adapters;

import android.graphics.Color;
import android.view.View;

import com.prime.turbo.R;

import java.util.Arrays;

/**
 * Swatches of colour strings.
 */
public class ColorAdapter extends RowAdapter {
    public ColorAdapter(String[] colors, int selected, OnItemClickListener listener) {
        super(Arrays.asList(colors), selected, listener);
    }

    @Override
    public int getLayout() {
        return R.layout.item_color;
    }

    @Override
    public void bind(View row, int position) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // entry must be a valid colour.
        row.findViewById(R.id.view_color).setBackgroundColor(Color.parseColor(names.get(position)));
    }
}
