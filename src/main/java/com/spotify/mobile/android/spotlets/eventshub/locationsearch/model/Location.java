package com.spotify.mobile.android.spotlets.eventshub.locationsearch.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A place concerts are searched near: a geoname id and its name; EMPTY is none (-1, ""). */
public class Location {
    public static final Location EMPTY = new Location(-1, "");

    public final int mGeonameId;
    public final String mLocationName;

    @JsonCreator
    public Location(@JsonProperty("geonameId") int geonameId, @JsonProperty("name") String locationName) {
        this.mGeonameId = geonameId;
        this.mLocationName = locationName;
    }
}
