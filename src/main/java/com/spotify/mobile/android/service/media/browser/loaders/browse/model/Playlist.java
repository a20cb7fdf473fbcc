/*
 * A value type for a playlist on a browse page, built on Playable so its uri is never null. equals
 * and hashCode cover the same six fields, so a Playlist can serve as a key in hash-based sets and
 * maps.
 */
package com.spotify.mobile.android.service.media.browser.loaders.browse.model;

/**
 * A playlist of a browse page: its title, description, image, uri, owner and number of tracks.
 * Two playlists are equal when all of these are.
 */
public final class Playlist extends Playable {
    public final String title;
    public final String description;
    public final String imageUri;
    public final String owner;
    public final int trackCount;

    public Playlist(String title, String description, String imageUri, String uri, String owner, int trackCount) {
        super(uri);
        this.title = title;
        this.description = description;
        this.imageUri = imageUri;
        this.owner = owner;
        this.trackCount = trackCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Playlist)) {
            return false;
        }
        Playlist other = (Playlist) o;
        // trackCount and uri are compared directly, since uri can't be null after Playable's
        // constructor; the four nullable text fields go through same, where two nulls count as
        // equal.
        return trackCount == other.trackCount && uri.equals(other.uri) && same(title, other.title)
                && same(description, other.description) && same(imageUri, other.imageUri)
                && same(owner, other.owner);
    }

    private static boolean same(Object a, Object b) {
        // Null-tolerant equality: null matches only null, otherwise the first value's equals
        // decides.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Starts from uri, which is never null, and folds in each later field with the factor 31,
        // a null field counting as 0; it uses the fields of equals, so equal playlists hash alike.
        int h = uri.hashCode();
        h = 31 * h + (title == null ? 0 : title.hashCode());
        h = 31 * h + (description == null ? 0 : description.hashCode());
        h = 31 * h + (imageUri == null ? 0 : imageUri.hashCode());
        h = 31 * h + (owner == null ? 0 : owner.hashCode());
        return 31 * h + trackCount;
    }

    @Override
    public String toString() {
        return "Playlist{uri=" + uri + ", title=" + title + ", trackCount=" + trackCount + '}';
    }
}
