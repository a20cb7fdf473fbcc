/*
 * Reads a promoted-track ad's tracking object with Jackson through create. create maps line_id,
 * creative_id, impression_tracking_url and click_tracking_url to the four accessors, and a missing
 * key arrives and stays as null.
 */
package com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** What a promoted-track ad is tracked by: its line item and creative, and the URLs to fire. */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Tracking implements Parcelable {

    public abstract String lineId();

    public abstract String creativeId();

    public abstract String impressionTrackingUri();

    public abstract String clickTrackingUri();

    /**
     * The JSON keys end in _url while the parameters and accessors say Uri. The values pass
     * through unchanged.
     */
    @JsonCreator
    public static Tracking create(@JsonProperty("line_id") String lineId,
            @JsonProperty("creative_id") String creativeId,
            @JsonProperty("impression_tracking_url") String impressionTrackingUri,
            @JsonProperty("click_tracking_url") String clickTrackingUri) {
        return new AutoValue_Tracking(lineId, creativeId, impressionTrackingUri, clickTrackingUri);
    }
}
