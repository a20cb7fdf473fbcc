/*
 * A service that is both started and bound: a start intent carrying a track URI, or a bound client
 * calling play, posts a play request for that URI to the player endpoint through the cosmos
 * RxResolver. Once the core answers 200, it subscribes to the player's state and maps each update
 * to an AutoTrialPlayer.State, published with the URI to autoTrialState. play, watch and stop
 * share two subscriptions and the last URI; each new play cancels the earlier subscriptions first.
 * A refused or failed play request publishes FAILED and stops the service.
 */
package com.spotify.mobile.android.ui.activity.upsell.autotrial.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.nio.charset.Charset;

import rx.Subscription;
import rx.functions.Action1;
import unnamed.AutoTrialState;
import unnamed.ServiceLocator;
import unnamed.UpsellServices;

/**
 * Plays the track of the automatic trial through the core's player and publishes how that
 * playback goes (loading, playing, paused, stopped, failed) to the shared AutoTrialState, which
 * the trial dialog watches. Whether the track may play on demand is the core's decision.
 */
public class AutoTrialPlayerService extends Service implements AutoTrialPlayer {

    /**
     * Written by createIntent and read back in onStartCommand.
     */
    public static final String EXTRA_TRACK_URI = "track_uri";
    static final String PLAYER_URI = "sp://player/v2/main";

    public AutoTrialState autoTrialState;

    /**
     * One mapper, reused to parse every player state update.
     */
    private final ObjectMapper mapper = new ObjectMapper();
    private RxResolver resolver;
    /**
     * Set by play and by watch, cancelled and cleared together in unsubscribe.
     */
    private Subscription playSubscription;
    private Subscription stateSubscription;
    /**
     * Last URI passed to play; stop sends a stop request and publishes STOPPED only when it is
     * set.
     */
    private String trackUri;

    public static Intent createIntent(Context context, String trackUri) {
        return new Intent(context, AutoTrialPlayerService.class).putExtra(EXTRA_TRACK_URI, trackUri);
    }

    /** Hands bound clients the player. */
    public final class LocalBinder extends Binder {
        public AutoTrialPlayer getPlayer() {
            return AutoTrialPlayerService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection sets autoTrialState before any play can publish to it.
        UpsellServices.component(this).inject(this);
        resolver = ServiceLocator.get(RxResolver.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new LocalBinder, but getPlayer always returns this same service
        // instance.
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start with no intent or no URI extra plays nothing.
        String uri = intent == null ? null : intent.getStringExtra(EXTRA_TRACK_URI);
        if (uri != null) {
            play(uri);
        }
        // If the process is killed, the system does not restart the service with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public void play(final String uri) {
        // Cancels the previous request and state watch, so updates for an older URI stop reaching
        // autoTrialState.
        unsubscribe();
        trackUri = uri;
        // LOADING is published before the request goes out, so watchers see it at once.
        autoTrialState.publish(State.LOADING, uri);
        // Double quotes are removed from the URI so it cannot end the JSON string early; a URI "u"
        // gives {"context": {"uri": "u"}}.
        String body = "{\"context\": {\"uri\": \"" + uri.replace("\"", "") + "\"}}";
        playSubscription = resolver.resolve(new Request(Request.POST, PLAYER_URI + "/play", null,
                body.getBytes(Charset.forName("UTF-8")))).subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                // Any status but exactly 200 counts as refused, so a 204 also leads to FAILED.
                if (response.getStatus() != 200) {
                    Logger.debug("auto trial track refused: %d", response.getStatus());
                    autoTrialState.publish(State.FAILED, uri);
                    stopSelf();
                    return;
                }
                // The player's state is watched only after the core accepted the play; a refused
                // play never gets state updates.
                watch(uri);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                autoTrialState.publish(State.FAILED, uri);
                stopSelf();
            }
        });
    }

    void watch(final String uri) {
        // A SUB request stays open: each response carries one full player state.
        stateSubscription = resolver.resolve(new Request(Request.SUB, PLAYER_URI)).subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                autoTrialState.publish(stateOf(response, uri), uri);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                // A broken state subscription reports FAILED; unlike a failed play, it does not
                // stop the service.
                autoTrialState.publish(State.FAILED, uri);
            }
        });
    }

    /** The trial's playback state in one player state: playing only while its track plays. */
    State stateOf(Response response, String uri) {
        try {
            JsonNode state = mapper.readTree(response.getBody());
            // asText(null) gives null for a missing track URI, and uri.equals(null) is false, so a
            // state without a track can match only through context_uri.
            String current = state.path("track").path("uri").asText(null);
            // The trial URI may be the playing track or the playing context; example: uri A, track
            // B, context_uri A passes, while track B with context C yields STOPPED.
            if (!uri.equals(current) && !uri.equals(state.path("context_uri").asText(null))) {
                return State.STOPPED;
            }
            // A missing is_playing counts as false, giving STOPPED.
            if (!state.path("is_playing").asBoolean(false)) {
                return State.STOPPED;
            }
            // is_playing true with is_paused true gives PAUSED; a missing is_paused gives PLAYING.
            return state.path("is_paused").asBoolean(false) ? State.PAUSED : State.PLAYING;
        } catch (java.io.IOException e) {
            // A body that cannot be parsed gives FAILED instead of throwing into the subscriber.
            return State.FAILED;
        }
    }

    @Override
    public void stop() {
        // The state watch is cancelled first, so the STOPPED published below stays the last state
        // from this service.
        unsubscribe();
        // If nothing was ever played, no stop request is sent and the service just stops.
        if (trackUri != null) {
            // The outcome is ignored; the empty error handler keeps a failure from reaching RxJava
            // as an unhandled error.
            resolver.resolve(new Request(Request.POST, PLAYER_URI + "/stop", null, "{}".getBytes(Charset.forName("UTF-8"))))
                    .subscribe(new Action1<Response>() {
                        @Override
                        public void call(Response response) {
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable error) {
                        }
                    });
            // STOPPED is published at once, without waiting for the core's answer.
            autoTrialState.publish(State.STOPPED, trackUri);
        }
        // While clients are still bound, the service stays alive until they unbind.
        stopSelf();
    }

    private void unsubscribe() {
        if (playSubscription != null) {
            playSubscription.unsubscribe();
            playSubscription = null;
        }
        if (stateSubscription != null) {
            stateSubscription.unsubscribe();
            stateSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels both subscriptions, so no callback publishes after the service is gone.
        unsubscribe();
        super.onDestroy();
    }
}
