/*
 * Holds an unchangeable list of playlist URIs and answers emptiness and membership questions about
 * it.
 */
package com.spotify.music.spotlets.nft.gravity.musiclite.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The user's playlists that are available offline (downloaded), by URI. */
public final class OfflinePlaylists {
    private final List<String> uris;

    public OfflinePlaylists(List<String> uris) {
        // The list is copied first, so later changes to the caller's list don't show here; a null
        // list throws from the copy.
        this.uris = Collections.unmodifiableList(new ArrayList<String>(uris));
    }

    public List<String> uris() {
        return uris;
    }

    public boolean isEmpty() {
        return uris.isEmpty();
    }

    public boolean contains(String uri) {
        return uris.contains(uri);
    }
}
