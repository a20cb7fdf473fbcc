/*
 * A concrete CachedPlaylist that can travel in a Parcel. writeToParcel writes the nine values in a
 * fixed order, and CREATOR reads them back in the same order to rebuild the object through the
 * package-private constructor. A Parcel carries no field names, so both sides must change
 * together; a read out of order shifts values into the wrong fields.
 */
package com.spotify.music.spotlets.mo.precache.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The value class of CachedPlaylist, with its Parcelable creator. */
public final class AutoValue_CachedPlaylist extends CachedPlaylist {

    AutoValue_CachedPlaylist(String uri, String title, String ownerName, String subtitle, String owner, String image,
            boolean onDemand, String availability, List<CachedTrack> tracks) {
        super(uri, title, ownerName, subtitle, owner, image, onDemand, availability, tracks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri());
        dest.writeString(title());
        dest.writeString(ownerName());
        dest.writeString(subtitle());
        dest.writeString(owner());
        dest.writeString(image());
        // The boolean travels as an int, 1 for true and 0 for false, and the reader treats only 1
        // as true.
        dest.writeInt(onDemand() ? 1 : 0);
        dest.writeString(availability());
        // The tracks are copied into a list typed as AutoValue_CachedTrack so that writeTypedList
        // writes each one with its own writeToParcel. This relies on every track in tracks() being
        // an AutoValue_CachedTrack.
        dest.writeTypedList(new ArrayList<AutoValue_CachedTrack>((List) tracks()));
    }

    public static final Parcelable.Creator<AutoValue_CachedPlaylist> CREATOR =
            new Parcelable.Creator<AutoValue_CachedPlaylist>() {
                @Override
                public AutoValue_CachedPlaylist createFromParcel(Parcel in) {
                    String uri = in.readString();
                    String title = in.readString();
                    String ownerName = in.readString();
                    String subtitle = in.readString();
                    String owner = in.readString();
                    String image = in.readString();
                    boolean onDemand = in.readInt() == 1;
                    String availability = in.readString();
                    // createTypedArrayList rebuilds the tracks with AutoValue_CachedTrack.CREATOR,
                    // to match writeTypedList above, and the result is copied into a List of
                    // CachedTrack for the constructor.
                    List<CachedTrack> tracks = new ArrayList<CachedTrack>(in.createTypedArrayList(AutoValue_CachedTrack.CREATOR));
                    return new AutoValue_CachedPlaylist(uri, title, ownerName, subtitle, owner, image, onDemand, availability, tracks);
                }

                @Override
                public AutoValue_CachedPlaylist[] newArray(int size) {
                    return new AutoValue_CachedPlaylist[size];
                }
            };
}
