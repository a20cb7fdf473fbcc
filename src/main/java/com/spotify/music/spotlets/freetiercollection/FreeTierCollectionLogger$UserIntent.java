package com.spotify.music.spotlets.freetiercollection;

/** What the user meant by an interaction on the free-tier collection screen. */
public enum FreeTierCollectionLogger$UserIntent {
    NAVIGATE("navigate"),
    PLAY("play"),
    FILTER("filter");

    public final String value;

    FreeTierCollectionLogger$UserIntent(String value) {
        this.value = value;
    }
}
