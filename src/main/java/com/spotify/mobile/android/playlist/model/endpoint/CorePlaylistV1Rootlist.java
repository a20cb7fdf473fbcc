package com.spotify.mobile.android.playlist.model.endpoint;

/** The core-playlist endpoint a loader talks to, and the answer formats it offers. */
public interface CorePlaylistV1Rootlist {
    enum Format {
        JSON, PROTOBUF
    }
}
