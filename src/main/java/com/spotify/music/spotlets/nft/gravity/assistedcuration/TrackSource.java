package com.spotify.music.spotlets.nft.gravity.assistedcuration;

/**
 * Where a track added to a mix came from: its kind and, for heads of search results, albums and
 * playlists, the URI of that entity (null otherwise).
 */
public class TrackSource {

    public enum Type {
        DEFAULT, NAVIGATION, SEARCH, SEARCH_HEAD, ALBUM, ALBUM_HEAD, PLAYLIST, PLAYLIST_HEAD
    }

    public static final TrackSource DEFAULT = new TrackSource(Type.DEFAULT, null);

    public final Type type;
    public final String uri;

    public TrackSource(Type type, String uri) {
        this.type = type;
        this.uri = uri;
    }

    @Override
    public String toString() {
        return type + (uri == null ? "" : ":" + uri);
    }
}
