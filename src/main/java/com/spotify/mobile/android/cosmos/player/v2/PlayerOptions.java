/*
 * Holds the three shuffle and repeat flags as an immutable value with equals and hashCode, so two
 * sets of options can be compared. With no NON_NULL rule and primitive fields, all three flags are
 * written to the JSON even when false.
 */
package com.spotify.mobile.android.cosmos.player.v2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** The player's shuffle and repeat options. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PlayerOptions implements JacksonModel {
    /**
     * All flags false; equal to any other all-false PlayerOptions.
     */
    public static final PlayerOptions EMPTY = new PlayerOptions(false, false, false);

    @JsonProperty("shuffling_context")
    private final boolean shufflingContext;
    @JsonProperty("repeating_context")
    private final boolean repeatingContext;
    @JsonProperty("repeating_track")
    private final boolean repeatingTrack;

    @JsonCreator
    public PlayerOptions(@JsonProperty("shuffling_context") boolean shufflingContext,
            @JsonProperty("repeating_context") boolean repeatingContext,
            @JsonProperty("repeating_track") boolean repeatingTrack) {
        this.shufflingContext = shufflingContext;
        this.repeatingContext = repeatingContext;
        this.repeatingTrack = repeatingTrack;
    }

    public boolean shufflingContext() {
        return shufflingContext;
    }

    public boolean repeatingContext() {
        return repeatingContext;
    }

    public boolean repeatingTrack() {
        return repeatingTrack;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof PlayerOptions)) {
            return false;
        }
        PlayerOptions p = (PlayerOptions) o;
        return p.shufflingContext == shufflingContext && p.repeatingContext == repeatingContext
                && p.repeatingTrack == repeatingTrack;
    }

    @Override
    public int hashCode() {
        // Packs the flags into three bits, giving 0 to 7, one value for each of the eight
        // combinations, which matches equals exactly; for example shuffling plus repeating track
        // gives 4 | 1 = 5.
        return (shufflingContext ? 4 : 0) | (repeatingContext ? 2 : 0) | (repeatingTrack ? 1 : 0);
    }
}
