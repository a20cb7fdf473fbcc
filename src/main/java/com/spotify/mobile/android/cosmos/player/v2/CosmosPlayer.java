/*
 * Drives the player over the cosmos Resolver. Each control method names an action and a body, and
 * the private action method serializes the body to JSON and POSTs it under the player URI. The
 * outcome goes to an optional ActionCallback. State comes back through StateReceiver into deliver,
 * which caches the newest PlayerState and hands it to one observer or to all registered ones. One
 * subscription on the player URI exists while observers are registered: the first registration
 * opens it and the last removal ends it, both under the instance lock.
 */
package com.spotify.mobile.android.cosmos.player.v2;

import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.Subscription;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.JacksonSerializer;
import com.spotify.mobile.android.cosmos.JsonCallbackReceiver;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;
import com.spotify.mobile.android.cosmos.parser.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Player over a cosmos Resolver: actions are POSTs to sp://player/v2/main/ACTION with a JSON
 * body, the state is sp://player/v2/main (subscribed while observers are registered). The play
 * origin (feature, view, referrer) goes with every play request.
 */
final class CosmosPlayer implements Player {
    static final String PLAYER_URI = "sp://player/v2/main";

    private final Resolver resolver;
    private final String viewUri;
    private final String featureIdentifier;
    private final String referrerIdentifier;
    /**
     * Copy-on-write, so deliver can iterate while another thread registers or unregisters.
     */
    private final List<PlayerStateObserver> observers = new CopyOnWriteArrayList<PlayerStateObserver>();
    /**
     * Written by deliver and read by getLastPlayerState without the lock; volatile makes the
     * newest value visible to readers.
     */
    private volatile PlayerState lastState;
    /**
     * Set and cleared under the instance lock.
     */
    private Subscription stateSubscription;

    CosmosPlayer(Resolver resolver, String viewUri, String featureIdentifier, String referrerIdentifier) {
        this.resolver = resolver;
        this.viewUri = viewUri;
        this.featureIdentifier = featureIdentifier;
        this.referrerIdentifier = referrerIdentifier;
    }

    @Override
    public PlayerState getLastPlayerState() {
        // Unobserved, the player asks for the state whenever asked (the core answers at once or by
        // the next call), so pages that only read it see the player's current context.
        if (stateSubscription == null) {
            // The fetched state arrives later through deliver, so this call returns the value
            // cached before it, which is null until any state has been received.
            resolver.resolve(new Request(Request.GET, PLAYER_URI), new StateReceiver(null));
        }
        return lastState;
    }

    @Override
    public void registerPlayerStateObserver(PlayerStateObserver observer) {
        boolean first;
        synchronized (this) {
            // A repeat registration returns early, so an observer is never added twice or notified
            // twice for one state.
            if (observers.contains(observer)) {
                return;
            }
            observers.add(observer);
            // Only the first observer opens the subscription; its first response reaches every
            // registered observer through deliver.
            first = stateSubscription == null;
            if (first) {
                stateSubscription = resolver.subscribe(PLAYER_URI, new StateReceiver(null));
            }
        }
        // Later observers get the cached state at once, outside the lock. The first observer waits
        // for the subscription's first response instead.
        if (!first && lastState != null) {
            observer.onPlayerStateReceived(lastState);
        }
    }

    @Override
    public void unregisterPlayerStateObserver(PlayerStateObserver observer) {
        Subscription toEnd = null;
        synchronized (this) {
            // Removing an observer that was never registered changes nothing; the subscription
            // ends only when the list becomes empty.
            observers.remove(observer);
            if (observers.isEmpty() && stateSubscription != null) {
                toEnd = stateSubscription;
                stateSubscription = null;
            }
        }
        if (toEnd != null) {
            // Runs outside the lock after the field is cleared, so a registration made meanwhile
            // opens a fresh subscription.
            toEnd.unsubscribe();
        }
    }

    @Override
    public void fetchState(PlayerStateObserver observer) {
        // Delivers only to the given observer, but still replaces the cached last state.
        resolver.resolve(new Request(Request.GET, PLAYER_URI), new StateReceiver(observer));
    }

    @Override
    public void play(PlayerContext context, PlayOptions options) {
        play(context, options, null);
    }

    @Override
    public void play(PlayerContext context, PlayOptions options, ActionCallback callback) {
        playWithViewUri(context, options, viewUri, callback);
    }

    @Override
    public void playWithViewUri(PlayerContext context, PlayOptions options, String viewUri) {
        playWithViewUri(context, options, viewUri, null);
    }

    @Override
    public void playWithViewUri(PlayerContext context, PlayOptions options, String viewUri, ActionCallback callback) {
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("context", context);
        // A null options becomes PlayOptions.EMPTY, so the body always carries play_options.
        body.put("play_options", options == null ? PlayOptions.EMPTY : options);
        // The origin carries the feature, the view URI passed in and the referrer; the other three
        // slots are null.
        body.put("play_origin", new PlayOrigin(featureIdentifier, null, viewUri, null, referrerIdentifier, null));
        action("play", body, callback);
    }

    @Override
    public void updateWithContext(PlayerContext context) {
        // Sent without a callback, so the outcome of the update is not reported.
        action("update", Collections.singletonMap("context", context), null);
    }

    @Override
    public void pause() {
        action("pause", null, null);
    }

    @Override
    public void resume() {
        action("resume", null, null);
    }

    @Override
    public void stop() {
        action("stop", null, null);
    }

    @Override
    public void skipToNextTrack() {
        skipToNextTrack(null);
    }

    @Override
    public void skipToNextTrack(ActionCallback callback) {
        action("skip_next", null, callback);
    }

    @Override
    public void skipToPreviousTrack() {
        skipToPreviousTrack(null);
    }

    @Override
    public void skipToPreviousTrack(ActionCallback callback) {
        action("skip_prev", null, callback);
    }

    @Override
    public void skipToPreviousTrackAndDisableSeeking() {
        // The same skip_prev action as skipToPreviousTrack, with allow_seeking set to false in the
        // body.
        action("skip_prev", Collections.singletonMap("allow_seeking", false), null);
    }

    @Override
    public void skipToFutureTrack(PlayerTrack track) {
        skipToFutureTrack(track, null);
    }

    @Override
    public void skipToFutureTrack(PlayerTrack track, ActionCallback callback) {
        // Skipping to a given track reuses skip_next with the track in the body; skipToPastTrack
        // does the same with skip_prev.
        action("skip_next", Collections.singletonMap("track", track), callback);
    }

    @Override
    public void skipToPastTrack(PlayerTrack track) {
        skipToPastTrack(track, null);
    }

    @Override
    public void skipToPastTrack(PlayerTrack track, ActionCallback callback) {
        action("skip_prev", Collections.singletonMap("track", track), callback);
    }

    @Override
    public void seekTo(long positionMs) {
        action("seek_to", Collections.singletonMap("value", positionMs), null);
    }

    @Override
    public void setShufflingContext(boolean shuffle) {
        action("set_shuffling_context", Collections.singletonMap("value", shuffle), null);
    }

    @Override
    public void setRepeatingContext(boolean repeat) {
        action("set_repeating_context", Collections.singletonMap("value", repeat), null);
    }

    @Override
    public void setRepeatingTrack(boolean repeat) {
        action("set_repeating_track", Collections.singletonMap("value", repeat), null);
    }

    private void action(String name, Object body, ActionCallback callback) {
        byte[] bytes;
        try {
            // A null body is sent as an empty JSON object {}, so pause, resume and stop still post
            // valid JSON.
            bytes = JacksonSerializer.toBytes(body == null ? Collections.emptyMap() : body);
        } catch (com.spotify.mobile.android.cosmos.ParserException e) {
            // action declares no checked exception, so a serialization failure reaches the caller
            // of the control method as PlayerInternalError.
            throw new com.spotify.mobile.android.cosmos.player.v2.internal.PlayerInternalError(e);
        }
        Request request = new Request(Request.POST, PLAYER_URI + "/" + name,
                Collections.singletonMap("Content-Type", "application/json"), bytes);
        // Each action gets its own ActionReceiver; when there is no callback, the response is
        // ignored.
        resolver.resolve(request, new ActionReceiver(callback));
    }

    void deliver(PlayerState state, PlayerStateObserver only) {
        // A null state, which is what an empty body parses to, is dropped and leaves the cache and
        // the observers untouched.
        if (state == null) {
            return;
        }
        lastState = state;
        // A delivery aimed at one observer by fetchState reaches only that observer, not the
        // registered ones.
        if (only != null) {
            only.onPlayerStateReceived(state);
            return;
        }
        // Iterates over a copy of the list, so an observer may unregister inside its own callback.
        for (PlayerStateObserver observer : new ArrayList<PlayerStateObserver>(observers)) {
            observer.onPlayerStateReceived(state);
        }
    }

    private final class StateReceiver extends JsonCallbackReceiver<PlayerState> {
        private final PlayerStateObserver only;

        StateReceiver(PlayerStateObserver only) {
            super(null, PlayerState.class);
            this.only = only;
        }

        @Override
        protected void onResolved(Response response, PlayerState state) {
            // One-off fetches and subscription updates both pass through deliver, so each of them
            // updates lastState.
            deliver(state, only);
        }

        @Override
        protected void onError(Throwable error, ParsingCallbackReceiver.ErrorCause cause) {
            // A state that cannot be read is dropped; the next one replaces it.
        }
    }

    private static final class ActionReceiver extends Resolver.CallbackReceiver {
        private final ActionCallback callback;

        ActionReceiver(ActionCallback callback) {
            super(null);
            this.callback = callback;
        }

        @Override
        protected void onResolved(Response response) {
            if (callback == null) {
                return;
            }
            // response.isSuccess decides the outcome; a rejected action reports the reasons read
            // from its body.
            if (response.isSuccess()) {
                callback.onActionSuccess();
            } else {
                callback.onActionForbidden(reasons(response));
            }
        }

        @Override
        protected void onError(Throwable error) {
            if (callback != null) {
                // A resolve failure is reported as forbidden, with the error message as its single
                // reason; a null message becomes the text "null".
                callback.onActionForbidden(Collections.singletonList(String.valueOf(error.getMessage())));
            }
        }

        private static List<String> reasons(Response response) {
            try {
                // An empty body parses to a null result and falls through to the status fallback
                // below.
                ActionResult result = new JsonParser<ActionResult>(ActionResult.class).parseResponse(response);
                if (result != null && result.reasons != null) {
                    return result.reasons;
                }
            } catch (ParsingCallbackReceiver.ParserException e) {
                // No readable reasons: the status stands for them.
            }
            // The fallback reason, for example "status 403".
            return Collections.singletonList("status " + response.getStatus());
        }
    }

    /**
     * Unknown fields are ignored, so only the reasons list is read from the body.
     */
    @com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)
    static final class ActionResult {
        @com.fasterxml.jackson.annotation.JsonProperty("reasons")
        public List<String> reasons;
    }
}
