/*
 * Reads and writes the app's settings in one private SharedPreferences file. Typed getters fall
 * back to defaults, and setters write with apply. Objects and lists go through Gson as JSON
 * strings. Keys for hidden categories and resume lists end in the current playlist's key suffix,
 * so each playlist keeps its own, while group names, group channels and category lists are shared.
 * Every instance opens the same file, so a value written through one instance is read by any
 * other.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvozo.livestore.apps.LTVApp;
import com.fenvozo.livestore.models.AppInfoModel;
import com.fenvozo.livestore.models.CategoryModel;
import com.fenvozo.livestore.models.LoginModel;
import com.fenvozo.livestore.models.ResumeModel;
import com.fenvozo.livestore.models.ResumeSeriesModel;
import com.fenvozo.livestore.models.WordModels;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * The app's stored values, in the SharedPreferences file "PREF"; objects and lists as JSON.
 */
public class AppPreferences {
    public final SharedPreferences sharedPreferences;
    public final Gson gson = new Gson();

    public AppPreferences(Context context) {
        // The same file AppUtils.getWordModels reads for the stored words.
        sharedPreferences = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
    }

    /**
     * The app info last stored, or an empty one before the panel first answered.
     */
    public AppInfoModel getAppInfo() {
        AppInfoModel info = gson.fromJson(sharedPreferences.getString("app_info", "{}"), AppInfoModel.class);
        // The default "{}" parses to an empty model; the null check covers a stored value that
        // Gson turns into null.
        return info == null ? new AppInfoModel() : info;
    }

    public void setAppInfo(String json) {
        // The string is stored without parsing, so malformed JSON only fails on the next
        // getAppInfo.
        sharedPreferences.edit().putString("app_info", json).apply();
    }

    /**
     * This device's MAC address: made once, at random and locally administered, then kept.
     */
    public String getMacAddress() {
        String mac = sharedPreferences.getString("mac_address", null);
        if (mac == null) {
            byte[] bytes = new byte[6];
            new Random().nextBytes(bytes);
            // Clears the multicast bit and sets the locally administered bit of the first byte:
            // 0xAB & 0xFC gives 0xA8, then 0xA8 | 0x02 gives 0xAA.
            bytes[0] = (byte) ((bytes[0] & 0xFC) | 0x02);
            StringBuilder text = new StringBuilder();
            for (byte b : bytes) {
                // %02x prints a negative byte as its two unsigned hex digits, so the result is
                // always six pairs joined by colons, 17 characters.
                text.append(text.length() == 0 ? "" : ":").append(String.format(Locale.US, "%02x", b));
            }
            mac = text.toString();
            // Written back so every later call returns the same address.
            sharedPreferences.edit().putString("mac_address", mac).apply();
        }
        return mac;
    }

    /**
     * The playlist login, or null before one was stored.
     */
    public LoginModel getLoginModel() {
        return gson.fromJson(sharedPreferences.getString("login_model", null), LoginModel.class);
    }

    public boolean isLoginInfoHidden() {
        return sharedPreferences.getBoolean("hide_login_info", false);
    }

    /**
     * The position of the chosen language among the panel's languages.
     */
    public int getLanguagePosition() {
        return sharedPreferences.getInt("language_position", 0);
    }

    /**
     * Makes a language's words the app's words.
     */
    public void setLanguage(int position, WordModels words) {
        // One editor writes both values, and apply makes them visible to readers of this file at
        // once while the disk write finishes in the background.
        sharedPreferences.edit().putInt("language_position", position).putString("word_models", gson.toJson(words)).apply();
    }

    public int getSubtitleSize() {
        return sharedPreferences.getInt("subtitle_size", 20);
    }

    public void setSubtitleSize(int size) {
        sharedPreferences.edit().putInt("subtitle_size", size).apply();
    }

    public boolean isSubtitleEnabled() {
        return sharedPreferences.getBoolean("subtitle_enable", true);
    }

    public String getSubtitleColor() {
        return sharedPreferences.getString("subtitle_color", "#ffffff");
    }

    public String getSubtitleBgColor() {
        // The leading 00 is the alpha in the #AARRGGBB form, so the default background is
        // transparent.
        return sharedPreferences.getString("subtitle_bg_color", "#00ffffff");
    }

    private <T> List<T> getList(String key, Type type) {
        // The default "[]" gives an empty list; the null check returns a fresh empty list for a
        // stored value that Gson turns into null.
        List<T> list = gson.fromJson(sharedPreferences.getString(key, "[]"), type);
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Reads the current playlist's stored key suffix again before a screen shows stored values.
     */
    public void refresh() {
        init();
    }

    /**
     * The device key the panel gave this device.
     */
    public String getDeviceKey() {
        return getAppInfo().getDevice_key();
    }

    /**
     * Makes the stored key suffix of the current playlist the app's.
     */
    public void init() {
        // The static copy is only as fresh as the last call to this method or to refresh; a suffix
        // stored later is not seen until then.
        LTVApp.keySuffix = getKeySuffix();
    }

    /**
     * The suffix that keeps the current playlist's stored values apart from other playlists'.
     */
    public String getKeySuffix() {
        return sharedPreferences.getString("key_suffix", "");
    }

    public String getKeyPrefix() {
        // Reading the prefix creates and stores the MAC address on first use.
        return getMacAddress();
    }

    public String getParentControl() {
        return sharedPreferences.getString("parent_control", "0000");
    }

    /**
     * The names of the user's channel groups.
     */
    public List<String> getGroupNames() {
        return getList("groups", new TypeToken<List<String>>() { }.getType());
    }

    public void saveGroupNames(List<String> names) {
        sharedPreferences.edit().putString("groups", gson.toJson(names)).apply();
    }

    /**
     * The stream ids of the channels in a user group.
     */
    public List<String> getGroupChannelIds(String group) {
        // Each group's ids sit under their own key built from the group name, so a rename has to
        // move them.
        return getList("group_channels_" + group, new TypeToken<List<String>>() { }.getType());
    }

    /**
     * Renames a group, keeping its channels.
     */
    public void renameGroup(String oldName, String newName) {
        List<String> names = getGroupNames();
        // An oldName not in the list gives index -1, and set then throws IndexOutOfBoundsException
        // before anything is written.
        names.set(names.indexOf(oldName), newName);
        // The old group's ids are read before the editor runs, and one apply writes the new names,
        // copies the ids and drops the old key together.
        sharedPreferences.edit().putString("groups", gson.toJson(names))
                .putString("group_channels_" + newName, gson.toJson(getGroupChannelIds(oldName)))
                .remove("group_channels_" + oldName).apply();
    }

    public List<CategoryModel> getLiveCategories() {
        return getList("live_categories", new TypeToken<List<CategoryModel>>() { }.getType());
    }

    public List<CategoryModel> getVodCategories() {
        return getList("vod_categories", new TypeToken<List<CategoryModel>>() { }.getType());
    }

    public List<CategoryModel> getSeriesCategories() {
        return getList("series_categories", new TypeToken<List<CategoryModel>>() { }.getType());
    }

    public List<String> getInvisibleLiveCategories() {
        // Suffixed, so each playlist hides its own categories.
        return getList("invisible_live_categories" + getKeySuffix(), new TypeToken<List<String>>() { }.getType());
    }

    public List<String> getInvisibleVodCategories() {
        return getList("invisible_vod_categories" + getKeySuffix(), new TypeToken<List<String>>() { }.getType());
    }

    public List<String> getInvisibleSeriesCategories() {
        return getList("invisible_series_categories" + getKeySuffix(), new TypeToken<List<String>>() { }.getType());
    }

    public List<ResumeModel> getResumeMovies() {
        return getList("resume_movies" + getKeySuffix(), new TypeToken<List<ResumeModel>>() { }.getType());
    }

    public void saveResumeMovies(List<ResumeModel> movies) {
        // Replaces the whole stored list; callers pass the complete list, not one entry.
        sharedPreferences.edit().putString("resume_movies" + getKeySuffix(), gson.toJson(movies)).apply();
    }

    public List<ResumeSeriesModel> getResumeSeries() {
        return getList("resume_series" + getKeySuffix(), new TypeToken<List<ResumeSeriesModel>>() { }.getType());
    }

    public void saveResumeSeries(List<ResumeSeriesModel> series) {
        sharedPreferences.edit().putString("resume_series" + getKeySuffix(), gson.toJson(series)).apply();
    }
}
