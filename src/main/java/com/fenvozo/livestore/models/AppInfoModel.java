package com.fenvozo.livestore.models;

/**
 * The app info the panel sends for this device.
 */
public class AppInfoModel {
    private String home_url1;

    public String getHome_url1() {
        return home_url1;
    }
}
