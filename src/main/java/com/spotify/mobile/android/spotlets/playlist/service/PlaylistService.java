/*
 * Queues playlist changes as intents to this IntentService, which handles them one at a time on
 * its worker thread. The static helpers put an action and a playlist URI into an intent. handle
 * maps the action to a core-playlist request through requestFor and blocks until the response
 * arrives. A non-200 status or a failure is only logged, with no retry and no reply to the caller.
 */
package com.spotify.mobile.android.spotlets.playlist.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import unnamed.ServiceLocator;

/**
 * Carries out playlist changes that outlive the screen asking for them: following and
 * unfollowing a playlist (adding it to or taking it out of the rootlist) and switching its
 * offline sync on or off, each as a request to core-playlist. Started with the static helpers.
 */
public class PlaylistService extends IntentService {
    static final String ACTION_FOLLOW = "unnamed.playlist.FOLLOW";
    static final String ACTION_UNFOLLOW = "unnamed.playlist.UNFOLLOW";
    static final String ACTION_ENABLE_SYNC = "unnamed.playlist.ENABLE_SYNC";
    static final String ACTION_DISABLE_SYNC = "unnamed.playlist.DISABLE_SYNC";
    /**
     * Every action needs this extra; an intent without it is dropped.
     */
    static final String EXTRA_URI = "uri";

    public PlaylistService() {
        super("PlaylistService");
    }

    public static void follow(Context context, String playlistUri) {
        start(context, ACTION_FOLLOW, playlistUri);
    }

    public static void unfollow(Context context, String playlistUri) {
        start(context, ACTION_UNFOLLOW, playlistUri);
    }

    public static void enableSync(Context context, String playlistUri) {
        start(context, ACTION_ENABLE_SYNC, playlistUri);
    }

    public static void disableSync(Context context, String playlistUri) {
        start(context, ACTION_DISABLE_SYNC, playlistUri);
    }

    /** Following a playlist makes it available offline too, as the offline toggle of a page does. */
    public static void makeAvailableOffline(Context context, String playlistUri) {
        // Sent as two intents in this order. The service handles queued intents one by one and
        // each waits for its response, so the follow request is answered before the sync request
        // is sent.
        follow(context, playlistUri);
        enableSync(context, playlistUri);
    }

    private static void start(Context context, String action, String playlistUri) {
        Intent intent = new Intent(context, PlaylistService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_URI, playlistUri);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        handle(intent);
    }

    /** Carries out one request (on the service's worker thread). */
    public void handle(Intent intent) {
        // A null intent or a missing URI ends the request silently.
        if (intent == null || intent.getStringExtra(EXTRA_URI) == null) {
            return;
        }
        String uri = intent.getStringExtra(EXTRA_URI);
        Request request = requestFor(intent.getAction(), uri);
        // An action that requestFor does not know yields no request; it is logged and dropped.
        if (request == null) {
            Logger.warn("Unknown playlist service action %s", intent.getAction());
            return;
        }
        try {
            // Blocks the worker thread until the first response arrives.
            Response response = ServiceLocator.get(RxResolver.class).resolve(request).toBlocking().first();
            if (response.getStatus() != 200) {
                Logger.warn("Playlist action %s on %s failed: %d", intent.getAction(), uri, response.getStatus());
            }
        } catch (RuntimeException e) {
            Logger.error(e, "Playlist action %s on %s failed", intent.getAction(), uri);
        }
    }

    static Request requestFor(String action, String playlistUri) {
        // Follow and unfollow share one rootlist POST. The body is
        // {"operation":"add","items":[uri]} for follow, with "remove" in place of "add" for
        // unfollow.
        if (ACTION_FOLLOW.equals(action) || ACTION_UNFOLLOW.equals(action)) {
            ObjectNode body = new ObjectMapper().createObjectNode();
            body.put("operation", ACTION_FOLLOW.equals(action) ? "add" : "remove");
            body.putArray("items").add(playlistUri);
            Request request = new Request(Request.POST, "sp://core-playlist/v1/rootlist");
            request.setBody(body.toString().getBytes(java.nio.charset.Charset.forName("UTF-8")));
            return request;
        }
        if (ACTION_ENABLE_SYNC.equals(action) || ACTION_DISABLE_SYNC.equals(action)) {
            // Sync toggles act on the playlist's offline resource: POST switches it on and DELETE
            // switches it off. The URI is encoded so it stays one path segment.
            String path = "sp://core-playlist/v1/playlist/" + Uri.encode(playlistUri) + "/offline";
            return new Request(ACTION_ENABLE_SYNC.equals(action) ? Request.POST : "DELETE", path);
        }
        return null;
    }
}
