/*
 * Carries the options of one play request as an immutable Jackson value whose wrapper fields stay
 * null when unset, so NON_NULL drops them from the JSON. Callers fill a Builder and call build(),
 * which runs the constructor and then sets allowSeeking, the one field the constructor does not
 * take.
 */
package com.spotify.mobile.android.cosmos.player.v2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.Arrays;

/** How a play request starts: where to skip to, where to seek, option overrides, suppressions. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PlayOptions implements JacksonModel {
    /**
     * Built with nothing set, so every field is null and it serializes as an empty JSON object.
     */
    public static final PlayOptions EMPTY = new Builder().build();

    @JsonProperty("skip_to")
    private final PlayOptionsSkipTo skipTo;
    @JsonProperty("seek_to")
    private final Long seekTo;
    @JsonProperty("initially_paused")
    private final Boolean initiallyPaused;
    @JsonProperty("player_options_override")
    private final PlayerOptions playerOptionsOverride;
    @JsonProperty("suppressions")
    private final PlayerSuppressions suppressions;
    /**
     * Not final because build() assigns it after construction.
     */
    @JsonProperty("allow_seeking")
    private Boolean allowSeeking;

    @JsonCreator
    public PlayOptions(@JsonProperty("skip_to") PlayOptionsSkipTo skipTo, @JsonProperty("seek_to") Long seekTo,
            @JsonProperty("initially_paused") Boolean initiallyPaused,
            @JsonProperty("player_options_override") PlayerOptions playerOptionsOverride,
            @JsonProperty("suppressions") PlayerSuppressions suppressions) {
        this.skipTo = skipTo;
        this.seekTo = seekTo;
        this.initiallyPaused = initiallyPaused;
        this.playerOptionsOverride = playerOptionsOverride;
        this.suppressions = suppressions;
    }

    public PlayOptionsSkipTo skipTo() {
        return skipTo;
    }

    public Long seekTo() {
        return seekTo;
    }

    /**
     * A null field means the request did not say, and reads as not paused.
     */
    public boolean initiallyPaused() {
        return initiallyPaused != null && initiallyPaused;
    }

    public PlayerOptions playerOptionsOverride() {
        return playerOptionsOverride;
    }

    public PlayerSuppressions suppressions() {
        return suppressions;
    }

    /** Whether the user may seek in what this play starts (true unless set otherwise). */
    public boolean allowSeeking() {
        return allowSeeking == null || allowSeeking;
    }

    public static final class Builder {
        private PlayOptionsSkipTo skipTo;
        private Long seekTo;
        private Boolean initiallyPaused;
        private PlayerOptions playerOptionsOverride;
        private PlayerSuppressions suppressions;
        private Boolean allowSeeking;

        public Builder skipTo(PlayOptionsSkipTo skipTo) {
            this.skipTo = skipTo;
            return this;
        }

        /**
         * skipToIndex(1, 4) stores page_index 1 and track_index 4 and leaves the page URL, track
         * uid and track URI null.
         */
        public Builder skipToIndex(int pageIndex, int trackIndex) {
            this.skipTo = new PlayOptionsSkipTo(null, pageIndex, null, null, trackIndex);
            return this;
        }

        public Builder skipToUri(String trackUri) {
            // The indices are primitive ints, so they are stored as 0 and, since NON_NULL drops
            // only nulls, are still written next to the URI.
            this.skipTo = new PlayOptionsSkipTo(null, 0, null, trackUri, 0);
            return this;
        }

        /**
         * Only this overload accepts null, which clears an earlier seek; seekTo(null) binds here
         * because null cannot become a long.
         */
        public Builder seekTo(Long positionMs) {
            this.seekTo = positionMs;
            return this;
        }

        public Builder seekTo(long positionMs) {
            this.seekTo = positionMs;
            return this;
        }

        public Builder initiallyPaused(boolean paused) {
            this.initiallyPaused = paused;
            return this;
        }

        /**
         * All three flags are set together; no builder method overrides just one of them.
         */
        public Builder playerOptionsOverride(boolean shufflingContext, boolean repeatingContext, boolean repeatingTrack) {
            this.playerOptionsOverride = new PlayerOptions(shufflingContext, repeatingContext, repeatingTrack);
            return this;
        }

        /**
         * A null array clears suppressions, but a call with no arguments stores suppressions over
         * an empty list, which is then written to the JSON.
         */
        public Builder suppressions(String... providers) {
            this.suppressions = providers == null ? null : new PlayerSuppressions(Arrays.asList(providers));
            return this;
        }

        public Builder allowSeeking(boolean allowSeeking) {
            this.allowSeeking = allowSeeking;
            return this;
        }

        /**
         * Each call makes a new instance from the current fields, so one builder can build
         * several; allowSeeking is copied here because the constructor ignores it.
         */
        public PlayOptions build() {
            PlayOptions options = new PlayOptions(skipTo, seekTo, initiallyPaused, playerOptionsOverride, suppressions);
            options.allowSeeking = allowSeeking;
            return options;
        }
    }
}
