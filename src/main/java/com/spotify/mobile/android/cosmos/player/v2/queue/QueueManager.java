package com.spotify.mobile.android.cosmos.player.v2.queue;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.PlayerQueue;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.List;

import rx.Observable;

/** The play queue: read it, follow it, add tracks to it. */
public interface QueueManager {

    Observable<PlayerQueue> getQueue();

    /** Adds the tracks after the queued ones (before the rest of the context). */
    Observable<Response> addTracksToQueue(List<PlayerTrack> tracks);
}
