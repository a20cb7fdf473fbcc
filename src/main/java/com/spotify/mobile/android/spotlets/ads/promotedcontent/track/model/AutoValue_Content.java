/*
 * The concrete Content keeps the one PlayerTrack it was made with and passes it through an Android
 * Parcel, so a promoted track can be handed between components as an intent or bundle extra.
 */
package com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public final class AutoValue_Content extends Content {
    private final PlayerTrack track;

    AutoValue_Content(PlayerTrack track) {
        this.track = track;
    }

    @Override
    public PlayerTrack track() {
        return track;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The track is written as a Parcelable, and CREATOR reads it back with PlayerTrack's class
        // loader, so the two sides must stay in step.
        dest.writeParcelable(track, flags);
    }

    public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new AutoValue_Content((PlayerTrack) in.readParcelable(PlayerTrack.class.getClassLoader()));
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };
}
