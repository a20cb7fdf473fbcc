/*
 * Jackson builds the set from the track's JSON through the annotated constructor;
 * BehindTheLyricsCard reads its list to find the intro text for the opening page.
 */
package com.spotify.mobile.android.spotlets.behindthelyrics.model.business;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * The behind-the-lyrics cards of one track (hm://annotations/v1/genius/track/{id}), sorted by
 * time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TrackAnnotationSet {
    private final String trackId;
    private final List<TrackAnnotation> annotations;

    @JsonCreator
    public TrackAnnotationSet(@JsonProperty("track_id") String trackId,
            @JsonProperty("annotations") List<TrackAnnotation> annotations) {
        this.trackId = trackId;
        // A missing list becomes an empty one, so callers can iterate without a null check;
        // otherwise the given list is wrapped read-only, which blocks writes through this object
        // but still shows later changes made to the list passed in.
        this.annotations = annotations == null ? Collections.<TrackAnnotation>emptyList() : Collections.unmodifiableList(annotations);
    }

    public String getTrackId() {
        return trackId;
    }

    public List<TrackAnnotation> getAnnotations() {
        return annotations;
    }

    @Override
    public String toString() {
        // Each card is printed by its own toString, which gives its id, type and time but not its
        // texts.
        return "TrackAnnotationSet{trackId=" + trackId + ", annotations=" + annotations + "}";
    }
}
