/*
 * Immutable resume point for a series: its name plus season and episode indexes, set once in the
 * constructor and read back through getters.
 */
package com.fenvozo.livestore.models;

/**
 * The season and episode where a series was left off.
 */
public class ResumeSeriesModel {
    private String name;
    /**
     * Stored as given; nothing here checks either index against a season or episode list.
     */
    private int season_pos;
    private int episode_pos;

    public ResumeSeriesModel(String name, int season_pos, int episode_pos) {
        this.name = name;
        this.season_pos = season_pos;
        this.episode_pos = episode_pos;
    }

    public String getName() {
        return name;
    }

    public int getSeason_pos() {
        return season_pos;
    }

    public int getEpisode_pos() {
        return episode_pos;
    }
}
