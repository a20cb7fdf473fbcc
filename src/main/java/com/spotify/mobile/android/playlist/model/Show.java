package com.spotify.mobile.android.playlist.model;

/** A podcast or video show. The enums' order is the core's numbering of them. */
public interface Show {

    enum MediaType {
        AUDIO, VIDEO, MIXED
    }

    enum ConsumptionOrder {
        SEQUENTIAL, EPISODIC, RECENT
    }

    String getUri();

    String getName();

    String getPublisher();

    String getDescription();

    Covers getCovers();

    MediaType getMediaType();

    ConsumptionOrder getConsumptionOrder();

    boolean isInCollection();

    String getLatestPlayedEpisodeUri();

    /** When the show was added to the collection (seconds), or 0. */
    int getAddTime();
}
