package com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/** What a promoted-track ad promotes: the track, with its title, artist and image in metadata. */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Content implements Parcelable {

    public abstract PlayerTrack track();

    @JsonCreator
    public static Content create(@JsonProperty("track") PlayerTrack track) {
        return new AutoValue_Content(track);
    }
}
