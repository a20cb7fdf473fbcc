package com.spotify.mobile.android.video.model;

import com.spotify.mobile.android.cosmos.player.v2.PlayOrigin;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/**
 * A track to play as video, with the playback it belongs to and where it was started from.
 */
public final class TrackWithPlayOrigin {
    public final PlayerTrack track;
    public final String playbackId;
    public final PlayOrigin playOrigin;

    public TrackWithPlayOrigin(PlayerTrack track, String playbackId, PlayOrigin playOrigin) {
        this.track = track;
        this.playbackId = playbackId;
        this.playOrigin = playOrigin;
    }
}
