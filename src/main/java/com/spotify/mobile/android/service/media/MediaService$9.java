package com.spotify.mobile.android.service.media;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import unnamed.NavigationContextFactory;
import unnamed.PlayerStateFetchListener;

/**
 * Hands a fetched player state to a session's listener together with the navigation context of
 * the context URI it was fetched for.
 */
public final class MediaService$9 implements Player.PlayerStateObserver {
    private final NavigationContextFactory contextFactory;
    private final String contextUri;
    private final PlayerStateFetchListener listener;

    public MediaService$9(NavigationContextFactory contextFactory, String contextUri,
                          PlayerStateFetchListener listener) {
        this.contextFactory = contextFactory;
        this.contextUri = contextUri;
        this.listener = listener;
    }

    @Override
    public void onPlayerStateReceived(PlayerState playerState) {
        listener.onStateFetched(contextFactory.create(playerState, contextUri), playerState);
    }
}
