/*
 * Shows language names as text rows with the given position marked, copying each name from the
 * models into the list the base adapter keeps.
 */
package adapters;

import com.fenvozo.livestore.models.LanguageModel;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RowAdapter {
    public LanguageAdapter(List<LanguageModel> languages, int selected, OnItemClickListener listener) {
        super(new ArrayList<>(), selected, listener);
        for (LanguageModel language : languages) {
            names.add(language.getName());
        }
    }
}
