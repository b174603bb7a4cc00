/*
 * Immutable channel record set once through its constructor; ChannelClickHandler reads its name to
 * track the channels picked in a search dialog.
 */
package com.fenvozo.livestore.models;

/**
 * A live channel of the playlist: its stream id, name and category.
 */
public class EPGChannel {
    /**
     * Ids are kept as strings, as given, with no parsing.
     */
    private String stream_id;
    private String name;
    private String category_id;

    public EPGChannel(String stream_id, String name, String category_id) {
        this.stream_id = stream_id;
        this.name = name;
        this.category_id = category_id;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getName() {
        return name;
    }

    public String getCategory_id() {
        return category_id;
    }
}
