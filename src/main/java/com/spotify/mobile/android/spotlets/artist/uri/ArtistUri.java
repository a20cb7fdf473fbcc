package com.spotify.mobile.android.spotlets.artist.uri;

/**
 * An artist's link and the parts of it: the id that follows "artist" (a page link may go on after
 * the id, as in the artist's concerts or releases). A link without an artist id is refused.
 */
public final class ArtistUri {
    public final String uri;
    public final String id;

    public ArtistUri(String uri) {
        if (uri == null) {
            throw new IllegalArgumentException("No artist link");
        }
        String[] parts = uri.split(":");
        String found = null;
        for (int i = 0; i + 1 < parts.length; i++) {
            if ("artist".equals(parts[i]) && !parts[i + 1].isEmpty()) {
                found = parts[i + 1];
                break;
            }
        }
        if (found == null) {
            throw new IllegalArgumentException("Not an artist link: " + uri);
        }
        this.uri = uri;
        this.id = found;
    }

    @Override
    public String toString() {
        return uri;
    }
}
