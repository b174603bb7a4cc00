/*
 * Immutable resume point for a movie, keyed by name and tmdb_id, holding the last playback
 * position and a pro value, all set in the constructor.
 */
package com.fenvozo.livestore.models;

/**
 * Where a movie was left off.
 */
public class ResumeModel {
    private String name;
    private String tmdb_id;
    /**
     * A long, so positions beyond int range still fit.
     */
    private long last_position;
    private int pro;

    public ResumeModel(String name, String tmdb_id, long last_position, int pro) {
        this.name = name;
        this.tmdb_id = tmdb_id;
        this.last_position = last_position;
        this.pro = pro;
    }

    public String getName() {
        return name;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public long getLast_position() {
        return last_position;
    }

    public int getPro() {
        return pro;
    }
}
