/*
 * Holds a snapshot of the queue as an immutable Jackson value with value equality, so two
 * snapshots can be compared. Missing track lists become one shared empty array, so prevTracks()
 * and nextTracks() never return null.
 */
package com.spotify.mobile.android.cosmos.player.v2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.Arrays;

/** The play queue as the core reports it: revision, current track, tracks before and after. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PlayerQueue implements JacksonModel {
    /**
     * A zero-length array has no elements to change, so this one instance serves every queue
     * without previous or next tracks.
     */
    private static final PlayerTrack[] NO_TRACKS = new PlayerTrack[0];

    @JsonProperty("revision")
    private final String revision;
    @JsonProperty("track")
    private final PlayerTrack track;
    @JsonProperty("prev_tracks")
    private final PlayerTrack[] prevTracks;
    @JsonProperty("next_tracks")
    private final PlayerTrack[] nextTracks;

    @JsonCreator
    public PlayerQueue(@JsonProperty("revision") String revision, @JsonProperty("track") PlayerTrack track,
            @JsonProperty("prev_tracks") PlayerTrack[] prevTracks,
            @JsonProperty("next_tracks") PlayerTrack[] nextTracks) {
        this.revision = revision;
        this.track = track;
        // Null is replaced here so that readers and equals can use the arrays without null checks.
        this.prevTracks = prevTracks == null ? NO_TRACKS : prevTracks;
        this.nextTracks = nextTracks == null ? NO_TRACKS : nextTracks;
    }

    public String revision() {
        return revision;
    }

    public PlayerTrack track() {
        return track;
    }

    public PlayerTrack[] prevTracks() {
        return prevTracks;
    }

    public PlayerTrack[] nextTracks() {
        return nextTracks;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlayerQueue)) {
            return false;
        }
        PlayerQueue q = (PlayerQueue) o;
        // Compares revision and current track through PlayerTrack.eq and the track lists element
        // by element with Arrays.equals, so list order matters.
        return PlayerTrack.eq(revision, q.revision) && PlayerTrack.eq(track, q.track)
                && Arrays.equals(prevTracks, q.prevTracks) && Arrays.equals(nextTracks, q.nextTracks);
    }

    @Override
    public int hashCode() {
        // Hashes the same four parts that equals compares, boxing each array's hash as an Integer
        // inside the outer Object array.
        return Arrays.hashCode(new Object[] {revision, track, Arrays.hashCode(prevTracks), Arrays.hashCode(nextTracks)});
    }
}
