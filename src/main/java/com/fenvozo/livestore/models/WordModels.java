/*
 * Holds every on-screen label as a private string field initialised to its English text, with one
 * getter per field. No constructor or setter writes these fields, so any other text must be
 * written into an instance reflectively, and a field left unwritten keeps its English default.
 * Screens obtain a WordModels and read labels by getter; SettingActivity, for example, uses the
 * getters for its entry titles and for the update dialog's buttons, and CancelClickListener uses
 * them for password errors.
 */
package com.fenvozo.livestore.models;

/**
 * The words the screens show. Fields hold the English defaults; a stored language's words
 * replace them where they are given.
 */
public class WordModels {
    /**
     * ok and cancel become the OK and Cancel button labels of the update dialog that
     * SettingActivity opens.
     */
    private String ok = "OK";
    private String cancel = "Cancel";
    private String no_connection = "No connection";
    private String retry = "Retry";
    private String exit = "Exit";
    private String exit_message = "Do you want to exit the app?";
    private String live_tv = "Live TV";
    private String movies = "Movies";
    private String setting = "Settings";
    /**
     * A label only; the address itself comes from preferences, as CancelClickListener reads it for
     * the password request.
     */
    private String mac_address = "MAC Address";
    /**
     * account, change_language, subtitle_settings and parent_control title four of the settings
     * screen's entries.
     */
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
    private String parent_control = "Parent Control";
    private String password = "Password";
    private String net_pass = "New Password";
    private String confirm_password = "Confirm Password";
    /**
     * CancelClickListener shows this both for a wrong current password and for a new password that
     * is not exactly four characters long.
     */
    private String pass_incorrect = "Password incorrect";
    /**
     * Shown on the confirm field when the new password and its repeat differ, compared ignoring
     * case.
     */
    private String confirm_pass_not_matched = "Passwords do not match";
    private String parent_pass_changed = "Parent control password changed";
    private String select_categories_you_want_to_hide = "Select the categories you want to hide";
    private String select_all = "Select All";
    private String deselect_all = "Deselect All";
    /**
     * clear_movie_header and clear_series_header label the two clear-history entries on the
     * settings screen; no entry there uses the channel header.
     */
    private String clear_channel_header = "Clear channel history";
    private String clear_movie_header = "Clear movie history";
    private String clear_series_header = "Clear series history";
    private String str_my_group = "My Group";
    private String str_group_name = "Group Name";
    private String search = "Search";
    private String clear_all = "Clear All";
    private String str_confirm = "Confirm";
    private String connect = "Connect";
    private String edit = "Edit";
    private String delete = "Delete";
    private String str_continue = "Continue";
    private String open_website = "Open Website";
    private String str_more_episodes = "More Episodes";
    private String see_all = "See All";
    /**
     * A separate, shorter label from subtitle_settings, which titles the settings entry.
     */
    private String subtitle = "Subtitle";

    /**
     * Each getter returns its field directly, so the English default comes back until other text
     * has been written into this instance.
     */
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

    /**
     * Read in SettingActivity.onCreate as the language entry's title.
     */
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

    public String getParent_control() {
        return parent_control;
    }

    public String getPassword() {
        return password;
    }

    public String getNet_pass() {
        return net_pass;
    }

    public String getConfirm_password() {
        return confirm_password;
    }

    /**
     * Used as the input error in the parent-control checks of CancelClickListener.
     */
    public String getPass_incorrect() {
        return pass_incorrect;
    }

    public String getConfirm_pass_not_matched() {
        return confirm_pass_not_matched;
    }

    public String getParent_pass_changed() {
        return parent_pass_changed;
    }

    public String getSelect_categories_you_want_to_hide() {
        return select_categories_you_want_to_hide;
    }

    public String getSelect_all() {
        return select_all;
    }

    public String getDeselect_all() {
        return deselect_all;
    }

    public String getClear_channel_header() {
        return clear_channel_header;
    }

    public String getClear_movie_header() {
        return clear_movie_header;
    }

    public String getClear_series_header() {
        return clear_series_header;
    }

    public String getStr_my_group() {
        return str_my_group;
    }

    public String getStr_group_name() {
        return str_group_name;
    }

    public String getSearch() {
        return search;
    }

    public String getClear_all() {
        return clear_all;
    }

    public String getStr_confirm() {
        return str_confirm;
    }

    public String getConnect() {
        return connect;
    }

    public String getEdit() {
        return edit;
    }

    public String getDelete() {
        return delete;
    }

    public String getStr_continue() {
        return str_continue;
    }

    public String getOpen_website() {
        return open_website;
    }

    public String getStr_more_episodes() {
        return str_more_episodes;
    }

    public String getSee_all() {
        return see_all;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
