package com.fenvozo.livestore.models;

/**
 * The words the screens show. Fields hold the English defaults; a stored language's words
 * replace them where they are given.
 */
public class WordModels {
    private String ok = "OK";
    private String cancel = "Cancel";
    private String no_connection = "No connection";
    private String retry = "Retry";
    private String exit = "Exit";
    private String exit_message = "Do you want to exit the app?";
    private String live_tv = "Live TV";
    private String movies = "Movies";
    private String setting = "Settings";
    private String mac_address = "MAC Address";
    private String account = "Account";
    private String username = "Username";
    private String app_status = "App Status";
    private String expire_date = "Expire Date";
    private String device_key = "Device Key";
    private String playlist_expire_date = "Playlist Expire Date";
    private String pay_with_google_pay = "Pay with Google Pay";
    private String change_language = "Change Language";
    private String subtitle_settings = "Subtitle Settings";
    private String enable_subtitles = "Enable Subtitles";
    private String subtitel_size = "Subtitle Size";
    private String subtitel_color = "Subtitle Color";
    private String subtitel_background = "Subtitle Background";

    public String getOk() {
        return ok;
    }

    public String getCancel() {
        return cancel;
    }

    public String getNo_connection() {
        return no_connection;
    }

    public String getRetry() {
        return retry;
    }

    public String getExit() {
        return exit;
    }

    public String getExit_message() {
        return exit_message;
    }

    public String getLive_tv() {
        return live_tv;
    }

    public String getMovies() {
        return movies;
    }

    public String getSetting() {
        return setting;
    }

    public String getMac_address() {
        return mac_address;
    }

    public String getAccount() {
        return account;
    }

    public String getUsername() {
        return username;
    }

    public String getApp_status() {
        return app_status;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getDevice_key() {
        return device_key;
    }

    public String getPlaylist_expire_date() {
        return playlist_expire_date;
    }

    public String getPay_with_google_pay() {
        return pay_with_google_pay;
    }

    public String getChange_language() {
        return change_language;
    }

    public String getSubtitle_settings() {
        return subtitle_settings;
    }

    public String getEnable_subtitles() {
        return enable_subtitles;
    }

    public String getSubtitel_size() {
        return subtitel_size;
    }

    public String getSubtitel_color() {
        return subtitel_color;
    }

    public String getSubtitel_background() {
        return subtitel_background;
    }
}
