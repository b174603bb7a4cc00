/*
 * Shows category names as plain text rows with no row marked at first, copying each name from the
 * models into the list the base adapter keeps.
 */
package adapters;

import com.fenvozo.livestore.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RowAdapter {
    public CategoryAdapter(List<CategoryModel> categories, OnItemClickListener listener) {
        super(new ArrayList<>(), -1, listener);
        for (CategoryModel category : categories) {
            names.add(category.getName());
        }
    }
}
