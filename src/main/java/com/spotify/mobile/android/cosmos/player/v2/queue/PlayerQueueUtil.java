package com.spotify.mobile.android.cosmos.player.v2.queue;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/**
 * Tells queue entries apart: tracks the user queued come from the "queue" provider; the context's
 * tracks come after a delimiter entry.
 */
public class PlayerQueueUtil {
    public static final String PROVIDER_QUEUE = "queue";
    /** The delimiter entry's URI is the app's scheme followed by this. */
    public static final String DELIMITER_SUFFIX = ":delimiter";

    public static boolean isQueued(PlayerTrack track) {
        return track != null && PROVIDER_QUEUE.equals(track.provider());
    }

    public static boolean isDelimiter(PlayerTrack track) {
        return track != null && track.uri() != null && track.uri().endsWith(DELIMITER_SUFFIX)
                && track.uri().indexOf(':') == track.uri().length() - DELIMITER_SUFFIX.length();
    }

    /** The track as a queue entry: same URI and metadata, from the "queue" provider. */
    public PlayerTrack asQueued(PlayerTrack track) {
        return new PlayerTrack(track.uri(), track.uid(), track.albumUri(), track.artistUri(), PROVIDER_QUEUE,
                track.metadata());
    }
}
