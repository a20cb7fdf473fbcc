/*
 * Holds the places that Jackson reads from a search reply's "locations" field, ignoring other
 * fields; a missing list reads as empty, and EMPTY has none.
 */
package com.spotify.mobile.android.spotlets.eventshub.locationsearch.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** The places that a location search found; EMPTY is none. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationsHolder {
    public static final LocationsHolder EMPTY = new LocationsHolder();

    @JsonProperty("locations")
    List<Location> locations;

    public List<Location> getLocations() {
        return locations != null ? locations : Collections.<Location>emptyList();
    }
}
