package com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model;

import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;

/**
 * What a context play starts: the context, and the index of the track to start with.
 */
public final class ContextPlayerStrategyModel {
    public final PlayerContext playerContext;
    public final int skipToTrack;

    public ContextPlayerStrategyModel(PlayerContext playerContext, int skipToTrack) {
        this.playerContext = playerContext;
        this.skipToTrack = skipToTrack;
    }
}
