/*
 * Static helpers: the stored words, read from the same file and key that
 * AppPreferences.setLanguage writes, and a check for television devices.
 */
package utils;

import android.content.Context;
import android.content.res.Configuration;

import com.fenvozo.livestore.models.WordModels;
import com.google.gson.Gson;

public final class AppUtils {
    /**
     * The words of the chosen language, or the English defaults when none is stored.
     */
    public static WordModels getWordModels(Context context) {
        String json = context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getString("word_models", null);
        WordModels models = json == null ? null : new Gson().fromJson(json, WordModels.class);
        return models == null ? new WordModels() : models;
    }

    /**
     * True on a television: the UI mode type Android gives TV devices.
     */
    public static boolean isTvDevice(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode;
        // The mask keeps only the device-type bits of uiMode, dropping night-mode and other flags
        // before the comparison.
        return (uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
