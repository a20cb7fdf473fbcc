/*
 * Holds a suggested track's five string fields and gives value semantics over them. `create` is
 * the only path here that rejects a null uri. `equals` and `hashCode` are final and read the
 * fields directly, so AutoValue_AssistedCurationTrack and any other subclass keep the same
 * equality. The subclass only adds parcelling.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import android.os.Parcelable;

/**
 * A track suggested while building a mix: its URI (or id, as the suggesting section gives it), the
 * source that suggested it, its title, its subtitle (the artists) and its image. Parcelable through
 * AutoValue_AssistedCurationTrack.
 */
public abstract class AssistedCurationTrack implements Parcelable {
    /**
     * Set once in the constructor. Only uri is ever checked for null, and only by create; the
     * other four may be null.
     */
    private final String uri;
    private final String source;
    private final String name;
    private final String subtitle;
    private final String imageUri;

    AssistedCurationTrack(String uri, String source, String name, String subtitle, String imageUri) {
        this.uri = uri;
        this.source = source;
        this.name = name;
        this.subtitle = subtitle;
        this.imageUri = imageUri;
    }

    public static AssistedCurationTrack create(String uri, String source, String name, String subtitle, String imageUri) {
        // The uri is the track's identity in lookups keyed by URI, so a track without one is
        // refused before the subclass is built.
        if (uri == null) {
            throw new NullPointerException("uri");
        }
        return new AutoValue_AssistedCurationTrack(uri, source, name, subtitle, imageUri);
    }

    public String uri() {
        return uri;
    }

    public String getUri() {
        return uri;
    }

    /** The first field under the name the id-giving sections use for it. */
    public String id() {
        return uri;
    }

    public String getId() {
        return uri;
    }

    public String source() {
        return source;
    }

    public String name() {
        return name;
    }

    public String getName() {
        return name;
    }

    public String subtitle() {
        return subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String imageUri() {
        return imageUri;
    }

    public String getImageUri() {
        return imageUri;
    }

    /**
     * Final, so subclasses cannot change equality. Two tracks are equal only when all five fields
     * match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssistedCurationTrack)) {
            return false;
        }
        AssistedCurationTrack t = (AssistedCurationTrack) o;
        // uri is compared with a direct equals call; the other four fields go through eq, which
        // treats two nulls as equal.
        return uri.equals(t.uri) && eq(source, t.source) && eq(name, t.name) && eq(subtitle, t.subtitle)
                && eq(imageUri, t.imageUri);
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, in a fixed order, so equal tracks
        // always get equal hashes.
        return java.util.Arrays.hashCode(new Object[] {uri, source, name, subtitle, imageUri});
    }

    @Override
    public String toString() {
        // Prints only uri, name and source; subtitle and imageUri are left out of the text.
        return "AssistedCurationTrack{uri=" + uri + ", name=" + name + ", source=" + source + "}";
    }
}
