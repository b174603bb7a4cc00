/*
 * Plain holder of the panel's app info, read only through getters; no constructor or setter
 * assigns the fields, so values arrive by reflection.
 */
package com.fenvozo.livestore.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The app info the panel sends for this device.
 */
public class AppInfoModel {
    private String home_url1;
    private String expiredDate;
    private int is_trial;
    private String device_key;
    private String price;
    /**
     * Starts empty, so a fresh instance returns a list rather than null; SettingActivity reads its
     * size to clamp the language index.
     */
    private List<LanguageModel> languages = new ArrayList<>();

    public String getHome_url1() {
        return home_url1;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public int getIs_trial() {
        return is_trial;
    }

    public String getDevice_key() {
        return device_key;
    }

    public String getPrice() {
        return price;
    }

    public List<LanguageModel> getLanguages() {
        return languages;
    }
}
