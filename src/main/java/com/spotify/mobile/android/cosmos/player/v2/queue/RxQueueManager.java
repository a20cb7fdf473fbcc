/*
 * Reads and follows the player's queue and adds tracks to it through the cosmos router. Reads go
 * through a typed resolver that parses each reply as a PlayerQueue, while additions go through the
 * plain resolver, whose reply is the raw Response. The constructor picks the typed resolver before
 * either path can be used.
 */
package com.spotify.mobile.android.cosmos.player.v2.queue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.JacksonSerializer;
import com.spotify.mobile.android.cosmos.ParserException;
import com.spotify.mobile.android.cosmos.player.v2.PlayerQueue;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/** The QueueManager over sp://player/v2/main/queue (GET/SUB to read it, POST …/add to add). */
public class RxQueueManager implements QueueManager {
    static final String QUEUE_URI = "sp://player/v2/main/queue";

    private final RxResolver resolver;
    private final RxTypedResolver<PlayerQueue> queueResolver;
    private final ObjectMapper mapper;
    private final PlayerQueueUtil queueUtil;

    public RxQueueManager(RxResolver resolver, RxTypedResolver<PlayerQueue> queueResolver, ObjectMapper mapper,
            PlayerQueueUtil queueUtil) {
        this.resolver = resolver;
        // A null typed resolver is replaced by one built over the same resolver and mapper, so
        // reads and additions share the same resolver and JSON mapper.
        this.queueResolver = queueResolver != null ? queueResolver
                : new RxTypedResolver<PlayerQueue>(PlayerQueue.class, mapper, resolver);
        this.mapper = mapper;
        this.queueUtil = queueUtil;
    }

    @Override
    public Observable<PlayerQueue> getQueue() {
        return queueResolver.resolve(new Request(Request.SUB, QUEUE_URI));
    }

    public Observable<PlayerQueue> fetchQueue() {
        return queueResolver.resolve(new Request(Request.GET, QUEUE_URI));
    }

    @Override
    public Observable<Response> addTracksToQueue(List<PlayerTrack> tracks) {
        // Each track is converted by queueUtil before posting, and order is kept, so an empty list
        // posts a body of {"tracks": []}.
        List<PlayerTrack> queued = new ArrayList<PlayerTrack>(tracks.size());
        for (PlayerTrack track : tracks) {
            queued.add(queueUtil.asQueued(track));
        }
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("tracks", queued);
        try {
            return resolver.resolve(new Request(Request.POST, QUEUE_URI + "/add",
                    Collections.<String, String>emptyMap(), JacksonSerializer.toBytes(body, mapper)));
        } catch (ParserException e) {
            // A serialization failure is delivered as an error Observable instead of being thrown,
            // so callers see every failure of this method in onError.
            return Observable.error(e);
        }
    }
}
