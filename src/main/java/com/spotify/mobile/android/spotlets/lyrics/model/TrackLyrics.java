package com.spotify.mobile.android.spotlets.lyrics.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * The lyrics of one track as the lyrics service sends them (hm://lyrics/v1/track/{id}). kind is
 * "LINE" for lines synced to the playback time, "TEXT" for plain text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TrackLyrics {
    public static final String KIND_LINE = "LINE";
    public static final String KIND_TEXT = "TEXT";

    private final String trackId;
    private final String kind;
    private final List<LyricsLineData> lines;

    @JsonCreator
    public TrackLyrics(@JsonProperty("track_id") String trackId, @JsonProperty("kind") String kind,
            @JsonProperty("lines") List<LyricsLineData> lines) {
        this.trackId = trackId == null ? "" : trackId;
        this.kind = kind == null ? KIND_TEXT : kind;
        this.lines = lines == null ? Collections.<LyricsLineData>emptyList() : Collections.unmodifiableList(lines);
    }

    public String getTrackId() {
        return trackId;
    }

    public String getKind() {
        return kind;
    }

    public List<LyricsLineData> getLines() {
        return lines;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TrackLyrics)) {
            return false;
        }
        TrackLyrics other = (TrackLyrics) o;
        return trackId.equals(other.trackId) && kind.equals(other.kind) && lines.equals(other.lines);
    }

    @Override
    public int hashCode() {
        return (trackId.hashCode() * 31 + kind.hashCode()) * 31 + lines.hashCode();
    }

    @Override
    public String toString() {
        return "TrackLyrics{trackId=" + trackId + ", kind=" + kind + ", lines=" + lines.size() + "}";
    }
}
