/*
 * Built from JSON with each missing part replaced by an empty list or map. Its answers are derived
 * by lookups: thumbStateOf turns a thumb string into a ThumbState, and isSaved searches the saved
 * stations by uri.
 */
package com.spotify.music.spotlets.radio.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The radio service's state: the saved stations (newest first), the station URIs of the
 * clusters it suggests, and the thumbs given to tracks ("up" or "down" by track URI).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class RadioStationsModel {
    private final List<RadioStationModel> savedStations;
    private final List<String> clusterUris;
    private final Map<String, String> thumbs;

    @JsonCreator
    public RadioStationsModel(@JsonProperty("saved_stations") List<RadioStationModel> savedStations,
            @JsonProperty("cluster_uris") List<String> clusterUris,
            @JsonProperty("thumbs") Map<String, String> thumbs) {
        // Null parts become empty collections, so the getters and lookups below never see null;
        // given collections are kept as passed.
        this.savedStations = savedStations == null ? Collections.<RadioStationModel>emptyList() : savedStations;
        this.clusterUris = clusterUris == null ? Collections.<String>emptyList() : clusterUris;
        this.thumbs = thumbs == null ? Collections.<String, String>emptyMap() : thumbs;
    }

    public final List<RadioStationModel> savedStations() {
        return this.savedStations;
    }

    public final List<String> clusterUris() {
        return this.clusterUris;
    }

    public final ThumbState thumbStateOf(String trackUri) {
        // A null track uri or a track with no entry yields null, which falls through to NONE.
        String thumb = trackUri == null ? null : this.thumbs.get(trackUri);
        // With thumbs {"t1": "up"}, thumbStateOf("t1") gives THUMB_UP and thumbStateOf("t2") gives
        // NONE; any value other than "up" or "down" also gives NONE.
        if ("up".equals(thumb)) {
            return ThumbState.THUMB_UP;
        } else if ("down".equals(thumb)) {
            return ThumbState.THUMB_DOWN;
        }
        return ThumbState.NONE;
    }

    public final boolean isSaved(String stationUri) {
        // A linear scan of the saved stations, matched on each station's uri field, not its
        // stationUri.
        for (RadioStationModel station : this.savedStations) {
            if (station.uri.equals(stationUri)) {
                return true;
            }
        }
        return false;
    }
}
