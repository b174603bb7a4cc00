package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvozo.livestore.models.AppInfoModel;
import com.fenvozo.livestore.models.LoginModel;
import com.fenvozo.livestore.models.WordModels;
import com.google.gson.Gson;

import java.util.Locale;
import java.util.Random;

/**
 * The app's stored values, in the SharedPreferences file "PREF"; objects and lists as JSON.
 */
public class AppPreferences {
    public final SharedPreferences sharedPreferences;
    public final Gson gson = new Gson();

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("PREF", 0);
    }

    /**
     * The app info last stored, or an empty one before the panel first answered.
     */
    public AppInfoModel getAppInfo() {
        AppInfoModel info = gson.fromJson(sharedPreferences.getString("app_info", "{}"), AppInfoModel.class);
        return info == null ? new AppInfoModel() : info;
    }

    public void setAppInfo(String json) {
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
            bytes[0] = (byte) ((bytes[0] & 0xFC) | 0x02);
            StringBuilder text = new StringBuilder();
            for (byte b : bytes) {
                text.append(text.length() == 0 ? "" : ":").append(String.format(Locale.US, "%02x", b));
            }
            mac = text.toString();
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
        return sharedPreferences.getString("subtitle_bg_color", "#00ffffff");
    }
}
