/*
 * Stores an image's uri, placeholder string and a bundle of custom values in an ImageValue that
 * also serves as the builder. create turns a null bundle into an empty one and returns the shared
 * EMPTY when nothing is set; immutable and CREATOR both pass through create. The parcel holds uri,
 * placeholder and then the bundle, in that order.
 */
package com.spotify.mobile.android.hubframework.model.immutable;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HubsBundle;
import unnamed.HubsImage;
import unnamed.HubsImageBuilder2;
import unnamed.ImageValue;

/** Immutable image of a hubs component: a uri, a placeholder name (an icon name) and custom values. */
public final class HubsImmutableImage implements HubsImage, Parcelable {
    /**
     * Holds a null uri and placeholder with an empty bundle; create returns it for empty input and
     * builder starts from it.
     */
    private static final HubsImmutableImage EMPTY = new HubsImmutableImage(null, null, HubsImmutableComponentBundle.create());

    public static final Parcelable.Creator<HubsImmutableImage> CREATOR = new Parcelable.Creator<HubsImmutableImage>() {
        @Override
        public HubsImmutableImage createFromParcel(Parcel in) {
            String uri = in.readString();
            String placeholder = in.readString();
            // The bundle is read with its own class's loader, after the two strings that
            // writeToParcel writes first.
            HubsImmutableComponentBundle custom = in.readParcelable(HubsImmutableComponentBundle.class.getClassLoader());
            return create(uri, placeholder, custom);
        }

        @Override
        public HubsImmutableImage[] newArray(int size) {
            return new HubsImmutableImage[size];
        }
    };

    private final ImageValue mValue;

    private HubsImmutableImage(String uri, String placeholder, HubsImmutableComponentBundle custom) {
        this.mValue = new ImageValue(this, uri, placeholder, custom, (byte) 0);
    }

    /** A null custom bundle is taken as an empty one. */
    public static HubsImmutableImage create(String uri, String placeholder, HubsBundle custom) {
        // After this line the bundle is never null, so the constructor always receives one.
        HubsImmutableComponentBundle bundle = custom == null ? HubsImmutableComponentBundle.create() : HubsImmutableComponentBundle.fromNullable(custom);
        // Emptiness of the bundle is judged by its keys. Example: create(null, null, null) gets an
        // empty bundle with no keys and returns EMPTY; a uri alone makes a new instance.
        if (uri == null && placeholder == null && bundle.keySet().isEmpty()) {
            return EMPTY;
        }
        return new HubsImmutableImage(uri, placeholder, bundle);
    }

    public static HubsImageBuilder2 builder() {
        return EMPTY.toBuilder();
    }

    /** The same image as an instance of this class; null stays null. */
    public static HubsImmutableImage immutable(HubsImage image) {
        if (image == null || image instanceof HubsImmutableImage) {
            return (HubsImmutableImage) image;
        }
        // Rebuilds through create, so the other implementation's bundle is converted and empty
        // input maps to EMPTY.
        return create(image.uri(), image.placeholder(), image.custom());
    }

    @Override
    public String uri() {
        return mValue.uri;
    }

    @Override
    public String placeholder() {
        return mValue.placeholderUri;
    }

    @Override
    public HubsBundle custom() {
        return mValue.customData;
    }

    @Override
    public HubsImageBuilder2 toBuilder() {
        return mValue;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both delegate to mValue, so equal uri, placeholder and custom
        // values give equal images.
        return this == o || (o instanceof HubsImmutableImage && mValue.equals(((HubsImmutableImage) o).mValue));
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }

    @Override
    public String toString() {
        // The custom bundle is left out of the printed form.
        return "HubsImage{uri=" + uri() + ", placeholder=" + placeholder() + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri());
        dest.writeString(placeholder());
        dest.writeParcelable(mValue.customData, flags);
    }
}
