/*
 * Immutable id and name pair; the id is the key CategoryVisibilityStore compares with the hidden
 * ids.
 */
package com.fenvozo.livestore.models;

/**
 * A live, VOD or series category of the playlist.
 */
public class CategoryModel {
    private String id;
    private String name;

    public CategoryModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
