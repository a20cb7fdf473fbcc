package com.spotify.music.spotlets.nft.gravity.playlist.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A playlist as the music-lite playlist page shows it: its name, its tracks and whether it is downloaded. */
public final class Playlist {
    private final String uri;
    private final String name;
    private final List<String> trackUris;
    private final boolean availableOffline;

    public Playlist(String uri, String name, List<String> trackUris, boolean availableOffline) {
        this.uri = uri;
        this.name = name;
        this.trackUris = Collections.unmodifiableList(new ArrayList<String>(trackUris));
        this.availableOffline = availableOffline;
    }

    public String uri() {
        return uri;
    }

    public String name() {
        return name;
    }

    public List<String> trackUris() {
        return trackUris;
    }

    public boolean availableOffline() {
        return availableOffline;
    }

    /** The same playlist with other tracks. */
    public Playlist withTracks(List<String> tracks) {
        return new Playlist(uri, name, tracks, availableOffline);
    }
}
