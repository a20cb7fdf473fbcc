/*
 * The concrete PromotedTrackPlaylists keeps the list of playlist URIs it is given and passes it
 * through a Parcel as a string list. When the JSON has no list, create gives it an empty list
 * instead of null.
 */
package com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class AutoValue_PromotedTrackPlaylists extends PromotedTrackPlaylists {
    private final List<String> playlistUris;

    AutoValue_PromotedTrackPlaylists(List<String> playlistUris) {
        this.playlistUris = playlistUris;
    }

    @Override
    public List<String> playlistUris() {
        return playlistUris;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(playlistUris);
    }

    public static final Parcelable.Creator<PromotedTrackPlaylists> CREATOR =
            new Parcelable.Creator<PromotedTrackPlaylists>() {
                @Override
                public PromotedTrackPlaylists createFromParcel(Parcel in) {
                    // Unparcelling reads the strings into a new ArrayList. An instance built this
                    // way therefore holds its own list, not the one the parcelled instance was
                    // made with.
                    List<String> uris = new ArrayList<String>();
                    in.readStringList(uris);
                    return new AutoValue_PromotedTrackPlaylists(uris);
                }

                @Override
                public PromotedTrackPlaylists[] newArray(int size) {
                    return new PromotedTrackPlaylists[size];
                }
            };
}
