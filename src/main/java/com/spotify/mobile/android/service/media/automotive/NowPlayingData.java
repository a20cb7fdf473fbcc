package com.spotify.mobile.android.service.media.automotive;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/**
 * What a car head unit shows of the playing track: title and artist (or the ad's), cover image,
 * position and duration in milliseconds, the playback state and the tracks around it.
 */
public final class NowPlayingData {

    /** The playback state shown on the head unit. */
    public enum PlaybackState {
        PLAYING,
        PAUSED,
        /** Nothing plays: the head unit's media clock is cleared. */
        STOPPED,
        BUFFERING;
    }

    public final String title;
    public final String artist;
    public final String imageUri;
    public final String album;
    public final long position;
    public final long duration;
    public final PlaybackState state;
    public final boolean isAd;
    public final String adTitle;
    public final String adArtist;
    public final PlayerTrack[] tracks;

    public NowPlayingData(String title, String artist, String imageUri, long position, long duration,
            PlaybackState state, boolean isAd, String adTitle, String adArtist, PlayerTrack[] tracks) {
        this(title, artist, null, imageUri, position, duration, state, isAd, adTitle, adArtist, tracks);
    }

    public NowPlayingData(String title, String artist, String album, String imageUri, long position,
            long duration, PlaybackState state, boolean isAd, String adTitle, String adArtist,
            PlayerTrack[] tracks) {
        this.album = album;
        this.title = title;
        this.artist = artist;
        this.imageUri = imageUri;
        this.position = position;
        this.duration = duration;
        this.state = state;
        this.isAd = isAd;
        this.adTitle = adTitle;
        this.adArtist = adArtist;
        this.tracks = tracks == null ? new PlayerTrack[0] : tracks;
    }

    @Override
    public String toString() {
        return "NowPlayingData{" + this.title + " - " + this.artist + ", " + this.state + ", " + this.position + "/"
                + this.duration + (this.isAd ? ", ad" : "") + "}";
    }
}
