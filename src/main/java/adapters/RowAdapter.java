/*
 * Text rows for a RecyclerView; subclasses change the layout, the binding and the mark rule
 * through getLayout, bind and isMarked. Each bind sets the row's activated state from isMarked. A
 * tap stores the row as selected, redraws all rows and then tells the listener.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prime.turbo.R;

import java.util.List;

/**
 * Rows of text; the chosen row is marked and the listener told its position.
 */
public class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> names;
    /**
     * -1 marks no row; a tap overwrites it even where a subclass's isMarked ignores it.
     */
    public int selected;
    public final OnItemClickListener listener;

    public RowAdapter(List<String> names, int selected, OnItemClickListener listener) {
        this.names = names;
        this.selected = selected;
        this.listener = listener;
    }

    public void setNames(List<String> names) {
        this.names = names;
        notifyDataSetChanged();
    }

    /** Whether a row shows as marked. */
    public boolean isMarked(int position) {
        return position == selected;
    }

    public int getLayout() {
        return R.layout.item_row;
    }

    public void bind(View row, int position) {
        ((TextView) row.findViewById(R.id.txt_name)).setText(names.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(getLayout(), parent, false);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, position);
        holder.itemView.setActivated(isMarked(position));
        holder.itemView.setOnClickListener(view -> {
            // Read at click time rather than captured at bind, since rows can move after binding.
            int chosen = holder.getBindingAdapterPosition();
            selected = chosen;
            // Redraws every row so the previously marked one loses its mark; selected is set
            // before the listener runs, so the listener sees the new state.
            notifyDataSetChanged();
            listener.onItemClick(chosen);
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
