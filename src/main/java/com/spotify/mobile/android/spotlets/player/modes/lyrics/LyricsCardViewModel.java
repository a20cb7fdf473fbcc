package com.spotify.mobile.android.spotlets.player.modes.lyrics;

import com.spotify.mobile.android.spotlets.lyrics.model.TrackLyrics;

import unnamed.LyricsCardState;

/**
 * What one track's lyrics card shows: the lyrics (null while loading), whether the player is
 * playing, whether the card's track is the player's current track, and the card's state.
 */
public abstract class LyricsCardViewModel {

    public enum State {
        LOADING,
        LYRICS,
        UPSELL,
        NO_LYRICS
    }

    public static LyricsCardViewModel create(TrackLyrics lyrics, boolean playing, boolean currentTrack, State state) {
        return new LyricsCardState(lyrics, playing, currentTrack, state);
    }

    public abstract TrackLyrics getTrackLyrics();

    public abstract boolean isPlaying();

    public abstract boolean isActive();

    public abstract State getState();

    public final TrackLyrics lyrics() {
        return getTrackLyrics();
    }

    public final boolean isCurrentTrack() {
        return isActive();
    }

    public final State state() {
        return getState();
    }
}
