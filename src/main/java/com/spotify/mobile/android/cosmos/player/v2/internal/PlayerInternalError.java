package com.spotify.mobile.android.cosmos.player.v2.internal;

/** A player request that cannot be built (its body does not serialize): a programming error. */
public class PlayerInternalError extends RuntimeException {

    public PlayerInternalError(Throwable cause) {
        super(cause);
    }

    public PlayerInternalError(String message) {
        super(message);
    }
}
