package com.spotify.mobile.android.spotlets.running.loader;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.spotify.mobile.android.cosmos.JacksonModel;

/** The body of a playlist metadata request: which of the playlist's fields to decorate. */
public class PlaylistMetadataRequestPayload implements JacksonModel {
    @JsonProperty("playlist")
    private final PlaylistMetadataDecorationPolicy playlist;

    public PlaylistMetadataRequestPayload(PlaylistMetadataDecorationPolicy playlist) {
        this.playlist = playlist;
    }

    public PlaylistMetadataDecorationPolicy getPlaylistPolicy() {
        return playlist;
    }
}
