/*
 * Holds one immutable snapshot of player state that Jackson builds from JSON through the annotated
 * constructor. The constructor swaps null metadata, options, restrictions, suppressions and track
 * lists for empty values, so those accessors never return null. Playback position is kept as a
 * value at a timestamp plus a speed, and currentPlaybackPosition projects it to a given time and
 * clamps it. Parcelling goes through the same JSON: writeToParcel writes the serialized string,
 * and CREATOR parses it back through the constructor, so both sides must use a compatible mapper.
 */
package com.spotify.mobile.android.cosmos.player.v2;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.cosmos.JacksonSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A snapshot of the player as the core reports it: the context and track, whether it plays or is
 * paused, the position at the snapshot's timestamp and the speed (from which the current position
 * follows), options, restrictions, suppressions and the tracks before and after the current one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public final class PlayerState implements JacksonModel, Parcelable {
    private static final PlayerTrack[] NO_TRACKS = new PlayerTrack[0];

    /**
     * Getter detection is turned off on the class, so JSON is written only from these annotated
     * fields; entityUri is written raw, not with the fallback its accessor applies.
     */
    @JsonProperty("timestamp")
    private final long timestamp;
    @JsonProperty("context_uri")
    private final String contextUri;
    @JsonProperty("context_url")
    private final String contextUrl;
    @JsonProperty("context_metadata")
    private final Map<String, String> contextMetadata;
    @JsonProperty("entity_uri")
    private final String entityUri;
    @JsonProperty("play_origin")
    private final PlayOrigin playOrigin;
    @JsonProperty("track")
    private final PlayerTrack track;
    @JsonProperty("playback_id")
    private final String playbackId;
    /**
     * Multiplies elapsed wall-clock time in currentPlaybackPosition; 0 freezes the position.
     */
    @JsonProperty("playback_speed")
    private final float playbackSpeed;
    /**
     * Measured in the same unit as the milliseconds between timestamp and now, because
     * currentPlaybackPosition adds that difference to it directly.
     */
    @JsonProperty("position_as_of_timestamp")
    private final long positionAsOfTimestamp;
    @JsonProperty("duration")
    private final long duration;
    @JsonProperty("is_playing")
    private final boolean isPlaying;
    @JsonProperty("is_paused")
    private final boolean isPaused;
    @JsonProperty("options")
    private final PlayerOptions options;
    @JsonProperty("restrictions")
    private final PlayerRestrictions restrictions;
    @JsonProperty("suppressions")
    private final PlayerSuppressions suppressions;
    @JsonProperty("prev_tracks")
    private final PlayerTrack[] prevTracks;
    @JsonProperty("next_tracks")
    private final PlayerTrack[] nextTracks;

    @JsonCreator
    public PlayerState(@JsonProperty("timestamp") long timestamp,
            @JsonProperty("context_uri") String contextUri,
            @JsonProperty("context_url") String contextUrl,
            @JsonProperty("context_metadata") Map<String, String> contextMetadata,
            @JsonProperty("entity_uri") String entityUri,
            @JsonProperty("play_origin") PlayOrigin playOrigin,
            @JsonProperty("track") PlayerTrack track,
            @JsonProperty("playback_id") String playbackId,
            @JsonProperty("playback_speed") float playbackSpeed,
            @JsonProperty("position_as_of_timestamp") long positionAsOfTimestamp,
            @JsonProperty("duration") long duration,
            @JsonProperty("is_playing") boolean isPlaying,
            @JsonProperty("is_paused") boolean isPaused,
            @JsonProperty("options") PlayerOptions options,
            @JsonProperty("restrictions") PlayerRestrictions restrictions,
            @JsonProperty("suppressions") PlayerSuppressions suppressions,
            @JsonProperty("prev_tracks") PlayerTrack[] prevTracks,
            @JsonProperty("next_tracks") PlayerTrack[] nextTracks) {
        this.timestamp = timestamp;
        this.contextUri = contextUri;
        this.contextUrl = contextUrl;
        // Copies into an unmodifiable map, so later changes to the caller's map do not reach this
        // snapshot and readers cannot change it.
        this.contextMetadata = contextMetadata == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<String, String>(contextMetadata));
        this.entityUri = entityUri;
        this.playOrigin = playOrigin;
        this.track = track;
        this.playbackId = playbackId;
        this.playbackSpeed = playbackSpeed;
        this.positionAsOfTimestamp = positionAsOfTimestamp;
        this.duration = duration;
        this.isPlaying = isPlaying;
        this.isPaused = isPaused;
        // Absent option objects become the shared EMPTY instances, so callers can query them
        // without null checks.
        this.options = options == null ? PlayerOptions.EMPTY : options;
        this.restrictions = restrictions == null ? PlayerRestrictions.EMPTY : restrictions;
        this.suppressions = suppressions == null ? PlayerSuppressions.EMPTY : suppressions;
        // The arrays are kept as given, not copied, so reverse() and future() return the very
        // arrays passed in.
        this.prevTracks = prevTracks == null ? NO_TRACKS : prevTracks;
        this.nextTracks = nextTracks == null ? NO_TRACKS : nextTracks;
    }

    /** The state of a player that has nothing to play. */
    public static PlayerState empty(long timestamp) {
        // Not playing and zero speed, so currentPlaybackPosition returns 0 at any time.
        return new PlayerState(timestamp, null, null, null, null, null, null, null, 0f, 0L, 0L, false, false,
                null, null, null, null, null);
    }

    public long timestamp() {
        return timestamp;
    }

    public String contextUri() {
        return contextUri;
    }

    public String contextUrl() {
        return contextUrl;
    }

    public Map<String, String> contextMetadata() {
        return contextMetadata;
    }

    /** The URI of the entity that started playback (the context, or the page it was started from). */
    public String entityUri() {
        // A null entity URI falls back to the context URI, which may itself be null.
        return entityUri != null ? entityUri : contextUri;
    }

    public PlayOrigin playOrigin() {
        return playOrigin;
    }

    public PlayerTrack track() {
        return track;
    }

    public String playbackId() {
        return playbackId;
    }

    public float playbackSpeed() {
        return playbackSpeed;
    }

    public long positionAsOfTimestamp() {
        return positionAsOfTimestamp;
    }

    public long duration() {
        return duration;
    }

    /** True while a track is loaded and not stopped; a paused track is still playing. */
    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public PlayerOptions options() {
        return options;
    }

    public PlayerRestrictions restrictions() {
        return restrictions;
    }

    public PlayerSuppressions suppressions() {
        return suppressions;
    }

    /** The tracks played before the current one, the most recent last. */
    public PlayerTrack[] reverse() {
        return prevTracks;
    }

    /** The tracks that come after the current one, the next first. */
    public PlayerTrack[] future() {
        return nextTracks;
    }

    /**
     * Uses the device clock, which must share its epoch with the core's timestamp for the
     * projection to be meaningful.
     */
    public long currentPlaybackPosition() {
        return currentPlaybackPosition(System.currentTimeMillis());
    }

    /** The position at time now: advanced from the snapshot by the speed, within [0, duration]. */
    public long currentPlaybackPosition(long now) {
        // Returns the stored position unchanged when stopped, paused, at zero speed, or asked for
        // a time at or before the snapshot.
        if (!isPlaying || isPaused || playbackSpeed == 0f || now <= timestamp) {
            return positionAsOfTimestamp;
        }
        // Example: position 10000 at timestamp 1000, now 3000, speed 1.5 gives 10000 + (long)
        // 3000.0 = 13000; the cast truncates any fraction toward zero.
        long position = positionAsOfTimestamp + (long) ((now - timestamp) * playbackSpeed);
        // A duration of 0 or less skips the upper clamp; with duration 12000 the 13000 above
        // becomes 12000.
        if (duration > 0 && position > duration) {
            return duration;
        }
        // A negative speed can push the sum below zero, and this floors it at 0.
        return Math.max(0L, position);
    }

    @Override
    public String toString() {
        return "PlayerState{context=" + contextUri + ", track=" + track + ", playing=" + isPlaying
                + ", paused=" + isPaused + ", position=" + positionAsOfTimestamp + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelled as its JSON, the form the core reports it in. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // The whole state goes into the parcel as one JSON string, so the parcel's size grows
            // with the track lists and metadata.
            dest.writeString(JacksonSerializer.defaultMapper().writeValueAsString(this));
        } catch (IOException e) {
            // writeToParcel cannot declare IOException, so the failure is rethrown unchecked.
            throw new IllegalStateException("Cannot write player state", e);
        }
    }

    public static final Parcelable.Creator<PlayerState> CREATOR = new Parcelable.Creator<PlayerState>() {
        @Override
        public PlayerState createFromParcel(Parcel in) {
            try {
                // Parsing runs the JSON constructor again, so the empty defaults are reapplied on
                // the receiving side.
                return JacksonSerializer.defaultMapper().readValue(in.readString(), PlayerState.class);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read player state", e);
            }
        }

        @Override
        public PlayerState[] newArray(int size) {
            return new PlayerState[size];
        }
    };
}
