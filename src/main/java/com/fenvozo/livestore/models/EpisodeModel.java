/*
 * Immutable episode holding only a title, which EpisodeAdapter copies into its row names.
 */
package com.fenvozo.livestore.models;

/**
 * An episode of a series' season.
 */
public class EpisodeModel {
    private String title;

    public EpisodeModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
