package com.spotify.mobile.android.cosmos.player.v2.queue;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/** Keys for queue entries. */
public final class PlayTrackQueueUtils {

    private PlayTrackQueueUtils() {
    }

    /** A key that tells apart two entries of the same URI: the URI with the uid (and provider). */
    public static String getGloballyUniqueUid(PlayerTrack track) {
        return track.uri() + '/' + (track.uid() == null ? "" : track.uid()) + '/'
                + (track.provider() == null ? "" : track.provider());
    }
}
