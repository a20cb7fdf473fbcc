/*
 * A slate image given either as a drawable resource id or as a URL, carried between components as
 * a Parcelable. Each factory fills one field and leaves the other empty: fromResource sets the url
 * to null, and fromUrl sets the resource to 0.
 */
package com.spotify.music.spotlets.slate.model;

import android.os.Parcel;
import android.os.Parcelable;

/** An image of a slate: a drawable resource or a URL that the image loader fetches. */
public final class PicassoImage implements Parcelable {

    /**
     * 0 means no resource; fromUrl always sets it so.
     */
    public final int resource;
    public final String url;

    private PicassoImage(int resource, String url) {
        this.resource = resource;
        this.url = url;
    }

    public static PicassoImage fromResource(int resource) {
        return new PicassoImage(resource, null);
    }

    public static PicassoImage fromUrl(String url) {
        return new PicassoImage(0, url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (int, then string) must match createFromParcel's read order, or the
        // fields come back swapped or corrupt.
        dest.writeInt(resource);
        dest.writeString(url);
    }

    public static final Creator<PicassoImage> CREATOR = new Creator<PicassoImage>() {
        @Override
        public PicassoImage createFromParcel(Parcel in) {
            return new PicassoImage(in.readInt(), in.readString());
        }

        @Override
        public PicassoImage[] newArray(int size) {
            return new PicassoImage[size];
        }
    };
}
