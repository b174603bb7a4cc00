/*
 * Keeps three static lists of shown categories, one per content kind, shared across the process.
 * Each apply method reads the full list for its kind from preferences, drops every category whose
 * id is among the hidden ids, and replaces the static list with the result, so each list stays
 * empty until its apply call runs.
 */
package helpers;

import android.content.Context;

import com.fenvozo.livestore.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

import utils.AppPreferences;

/**
 * The categories the app shows: the playlist's categories less the hidden ones.
 */
public final class CategoryVisibilityStore {
    public static List<CategoryModel> liveCategories = new ArrayList<>();
    public static List<CategoryModel> vodCategories = new ArrayList<>();
    public static List<CategoryModel> seriesCategories = new ArrayList<>();

    /**
     * Keeps the input order: categories 1, 2, 3 with hidden [2] give 1, 3; an id listed twice
     * hides nothing more, and hiddenIds must not be null.
     */
    private static List<CategoryModel> visible(List<CategoryModel> categories, List<String> hiddenIds) {
        List<CategoryModel> shown = new ArrayList<>();
        for (CategoryModel category : categories) {
            if (!hiddenIds.contains(category.getId())) {
                shown.add(category);
            }
        }
        return shown;
    }

    public static void applyHiddenLiveCategories(List<String> hiddenIds, Context context) {
        // Assigns a new list instead of changing the old one, so a holder of the previous list
        // keeps its old contents.
        liveCategories = visible(new AppPreferences(context).getLiveCategories(), hiddenIds);
    }

    public static void applyHiddenVodCategories(List<String> hiddenIds, Context context) {
        vodCategories = visible(new AppPreferences(context).getVodCategories(), hiddenIds);
    }

    public static void applyHiddenSeriesCategories(List<String> hiddenIds, Context context) {
        seriesCategories = visible(new AppPreferences(context).getSeriesCategories(), hiddenIds);
    }
}
