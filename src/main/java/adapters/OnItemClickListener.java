/*
 * RowAdapter calls it after each tap, passing the tapped row's adapter position.
 */
package adapters;

/**
 * Told the position of the row the user chose.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
