/*
 * Read-only account record; no constructor or setter fills it, and counts and expiry are kept as
 * text that must be parsed before any arithmetic or comparison.
 */
package com.fenvozo.livestore.models;

/**
 * The playlist account the app logged in with.
 */
public class LoginModel {
    private String username;
    private String active_cons;
    private String max_connections;
    private String exp_date;

    public String getUsername() {
        return username;
    }

    public String getActive_cons() {
        return active_cons;
    }

    public String getMax_connections() {
        return max_connections;
    }

    public String getExp_date() {
        return exp_date;
    }
}
