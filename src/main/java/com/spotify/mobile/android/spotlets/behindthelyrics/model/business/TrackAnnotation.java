package com.spotify.mobile.android.spotlets.behindthelyrics.model.business;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import unnamed.TimedItem;

/**
 * One behind-the-lyrics card of a track: what it is ("intro" for the track's opening page,
 * "annotation" for a note on a lyrics passage), the time (milliseconds into the track) it belongs
 * to, the passage it annotates and its text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TrackAnnotation implements TimedItem {
    public static final String TYPE_INTRO = "intro";
    public static final String TYPE_ANNOTATION = "annotation";

    private final String id;
    private final String contentType;
    private final int timestampMillis;
    private final String fragment;
    private final String body;

    @JsonCreator
    public TrackAnnotation(@JsonProperty("id") String id, @JsonProperty("content_type") String contentType,
            @JsonProperty("timestamp_ms") int timestampMillis, @JsonProperty("fragment") String fragment,
            @JsonProperty("body") String body) {
        this.id = id == null ? "" : id;
        this.contentType = contentType == null ? TYPE_ANNOTATION : contentType;
        this.timestampMillis = timestampMillis;
        this.fragment = fragment;
        this.body = body;
    }

    /** The opening card shown at 0 ms while a track's annotations are still on their way. */
    public static TrackAnnotation createIntroAnnotation() {
        return new TrackAnnotation("intro", TYPE_INTRO, 0, null, null);
    }

    public String getId() {
        return id;
    }

    public String getContentType() {
        return contentType;
    }

    @Override
    public int getTimestampMillis() {
        return timestampMillis;
    }

    public String getFragment() {
        return fragment;
    }

    public String getBody() {
        return body;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TrackAnnotation)) {
            return false;
        }
        TrackAnnotation other = (TrackAnnotation) o;
        return id.equals(other.id) && contentType.equals(other.contentType) && timestampMillis == other.timestampMillis;
    }

    @Override
    public int hashCode() {
        return (id.hashCode() * 31 + contentType.hashCode()) * 31 + timestampMillis;
    }

    @Override
    public String toString() {
        return "TrackAnnotation{id=" + id + ", type=" + contentType + ", at=" + timestampMillis + "}";
    }
}
