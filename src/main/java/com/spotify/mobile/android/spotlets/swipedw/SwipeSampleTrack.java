/*
 * Holds one swipe card's values, created through the create factory or rebuilt from a Parcel, and
 * picks the card layout from the suffix of its URI. equals and hashCode treat cards with the same
 * URI, name and preview id as equal, ignoring the image and artists.
 */
package com.spotify.mobile.android.spotlets.swipedw;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.R;

/**
 * One card of the swipe stack: a track of the weekly playlist with its cover, preview id, URI,
 * name and artist names. The stack ends with marker cards whose URI ends in ":track:end" or
 * ":track:endalt"; they have a card layout of their own.
 */
public final class SwipeSampleTrack implements Parcelable {

    private final Uri imageUri;
    private final String previewId;
    private final String uri;
    private final String name;
    private final String artists;

    private SwipeSampleTrack(Uri imageUri, String previewId, String uri, String name, String artists) {
        this.imageUri = imageUri;
        this.previewId = previewId;
        this.uri = uri;
        this.name = name;
        this.artists = artists;
    }

    public static SwipeSampleTrack create(Uri imageUri, String previewId, String uri, String name, String artists) {
        // uri is the one required value: isEndMarker, getId, equals and hashCode all dereference
        // it.
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        return new SwipeSampleTrack(imageUri, previewId, uri, name, artists);
    }

    /** The card layout: the end marker's, or the track card's. */
    public static int layoutFor(SwipeSampleTrack track) {
        return track.isEndMarker() ? R.layout.swipe_card_end : R.layout.swipe_card;
    }

    public static boolean hasImage(SwipeSampleTrack track) {
        // A null track, a null image and Uri.EMPTY all count as no image.
        return track != null && track.imageUri != null && !Uri.EMPTY.equals(track.imageUri);
    }

    public boolean isEndMarker() {
        return uri.endsWith(":track:end") || uri.endsWith(":track:endalt");
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String previewId() {
        return previewId;
    }

    public String uri() {
        return uri;
    }

    public String getUri() {
        return uri;
    }

    /** The id part of the URI (after its last colon). */
    public String getId() {
        // For example "a:track:x7" gives "x7"; a URI without a colon makes lastIndexOf return -1,
        // and the whole URI comes back.
        return uri.substring(uri.lastIndexOf(':') + 1);
    }

    public String name() {
        return name;
    }

    public String getName() {
        return name;
    }

    public String artists() {
        return artists;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SwipeSampleTrack)) {
            return false;
        }
        SwipeSampleTrack other = (SwipeSampleTrack) o;
        // name and previewId may be null, so each is compared null-safely; uri is non-null for
        // objects made by create.
        return uri.equals(other.uri) && (name == null ? other.name == null : name.equals(other.name))
                && (previewId == null ? other.previewId == null : previewId.equals(other.previewId));
    }

    @Override
    public int hashCode() {
        // Uses only uri and previewId, both part of equals, so equal cards always share a hash.
        return uri.hashCode() * 31 + (previewId == null ? 0 : previewId.hashCode());
    }

    @Override
    public String toString() {
        return "SwipeSampleTrack{" + uri + ", " + name + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The image goes first, as a Parcelable, then the four strings; createFromParcel reads
        // them back in this order.
        dest.writeParcelable(imageUri, flags);
        dest.writeString(previewId);
        dest.writeString(uri);
        dest.writeString(name);
        dest.writeString(artists);
    }

    public static final Parcelable.Creator<SwipeSampleTrack> CREATOR = new Parcelable.Creator<SwipeSampleTrack>() {
        @Override
        public SwipeSampleTrack createFromParcel(Parcel in) {
            // Uri's class loader lets readParcelable find the Uri class; the four string reads run
            // left to right into previewId, uri, name and artists, going straight to the private
            // constructor without create's null check.
            Uri image = in.readParcelable(Uri.class.getClassLoader());
            return new SwipeSampleTrack(image, in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public SwipeSampleTrack[] newArray(int size) {
            return new SwipeSampleTrack[size];
        }
    };
}
