/*
 * A concrete CachedTrack that is written to a Parcel as four strings (uri, title, artistName and
 * albumName) and rebuilt by CREATOR. AutoValue_CachedPlaylist uses this CREATOR to read back its
 * track list.
 */
package com.spotify.music.spotlets.mo.precache.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class of CachedTrack, with its Parcelable creator. */
public final class AutoValue_CachedTrack extends CachedTrack {

    AutoValue_CachedTrack(String uri, String title, String artistName, String albumName) {
        super(uri, title, artistName, albumName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri());
        dest.writeString(title());
        dest.writeString(artistName());
        dest.writeString(albumName());
    }

    public static final Parcelable.Creator<AutoValue_CachedTrack> CREATOR =
            new Parcelable.Creator<AutoValue_CachedTrack>() {
                @Override
                public AutoValue_CachedTrack createFromParcel(Parcel in) {
                    // Java evaluates arguments left to right, so the four reads land in uri,
                    // title, artistName and albumName, the order in which writeToParcel wrote
                    // them.
                    return new AutoValue_CachedTrack(in.readString(), in.readString(), in.readString(), in.readString());
                }

                @Override
                public AutoValue_CachedTrack[] newArray(int size) {
                    return new AutoValue_CachedTrack[size];
                }
            };
}
