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
}
