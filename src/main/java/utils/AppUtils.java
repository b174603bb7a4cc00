package utils;

import android.content.Context;

import com.fenvozo.livestore.models.WordModels;
import com.google.gson.Gson;

public final class AppUtils {
    /**
     * The words of the chosen language, or the English defaults when none is stored.
     */
    public static WordModels getWordModels(Context context) {
        String json = context.getSharedPreferences("PREF", 0).getString("word_models", null);
        WordModels models = json == null ? null : new Gson().fromJson(json, WordModels.class);
        return models == null ? new WordModels() : models;
    }
}
