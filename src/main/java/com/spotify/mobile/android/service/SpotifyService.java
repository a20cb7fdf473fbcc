/*
 * onCreate injects the service's parts, connects a Resolver and starts the notification, the
 * shortcut updater and the autoplay service. onDestroy stops them in reverse order and then
 * releases the resolver. Each start command is matched by its action string: tempo actions under
 * their own prefix, otherwise a command name after the legacy player prefix. That name leads to
 * playing, pause toggling, skipping, shutdown, collection changes or thumb ratings. The Player is
 * created on the first command and reused, and commands that need the current track or context
 * fetch the player state and act in its callback.
 */
package com.spotify.mobile.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.orbit.OrbitServiceInterface;
import com.spotify.mobile.android.spotlets.collection.service.CollectionService;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.radio.model.ThumbState;

import rx.Observable;
import unnamed.LinkUri;
import unnamed.PlayerNotification;
import unnamed.RunningLinks;
import unnamed.ServiceLocator;
import unnamed.ShortcutUpdater;
import unnamed.StationUris;
import unnamed.TempoSelector;
import unnamed.SpotifyServiceComponent;
import unnamed.ThumbStateManager;

/**
 * The app's main background service: it carries out the player commands that the app's views,
 * notifications and actions send it as intents (IntentFactory.createIntent), on the core's player.
 */
public class SpotifyService extends Service {
    /**
     * Player actions are this prefix followed by a command name such as PLAY or NEXT.
     */
    private static final String PLAYER = LegacyPlayerActions.ACTION_PREFIX;
    /** The tempo notification's actions (TEMPO_UP, TEMPO_DOWN). */
    private static final String RUNNING = "com.spotify.mobile.android.service.action.running.";
    /**
     * Passed as both feature arguments when the player is created.
     */
    private static final String FEATURE = "service";
    /**
     * Volatile, so a read on another thread sees the latest value written by onCreate or
     * onDestroy.
     */
    private static volatile boolean running;

    private Resolver resolver;
    /**
     * Null until a command first needs it; see player().
     */
    private Player player;

    /** Handed over by the service's graph. */
    public Optional<OrbitServiceInterface> orbitService;
    public ShortcutUpdater shortcutUpdater;
    public PlayerNotification playerNotification;

    /** Whether the service has been created and not yet destroyed. */
    public static boolean isRunning() {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run first: playerNotification and shortcutUpdater are null until injected, and they
        // are used just below.
        SpotifyServiceComponent.create(this).inject(this);
        resolver = new Resolver(this);
        // Connected here, before any command can create the player from it.
        resolver.connect();
        running = true;
        playerNotification.start();
        shortcutUpdater.start();
        // Autoplay watches the player while this service runs.
        startService(com.spotify.mobile.android.spotlets.player.autoplay.AutoPlayNotificationService.createIntent(this));
    }

    @Override
    public void onDestroy() {
        // Cleared first, so isRunning reports false during teardown.
        running = false;
        stopService(com.spotify.mobile.android.spotlets.player.autoplay.AutoPlayNotificationService.createIntent(this));
        shortcutUpdater.stop();
        playerNotification.stop();
        // Optional: it is destroyed only when the graph supplied one.
        if (orbitService.isPresent()) {
            orbitService.get().destroy();
        }
        resolver.destroy();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which ends at the unknown-action warning.
        String action = intent == null ? null : intent.getAction();
        // Checked before the player prefix; any TEMPO_ action other than TEMPO_UP lowers the
        // tempo.
        if (action != null && action.startsWith(RUNNING + "TEMPO_")) {
            changeTempo(action.equals(RUNNING + "TEMPO_UP"));
            return START_NOT_STICKY;
        }
        if (action == null || !action.startsWith(PLAYER)) {
            Logger.warn("Main service: unknown action %s", action);
            return START_NOT_STICKY;
        }
        // For example, the prefix followed by "NEXT" gives the command "NEXT".
        String command = action.substring(PLAYER.length());
        // Only the thumb commands read this; a null value there means the playing track.
        String uri = intent.getStringExtra(LegacyPlayerActions.EXTRA_URI);
        if ("PLAY".equals(command)) {
            play(intent);
        } else if ("TOGGLE_PAUSED".equals(command)) {
            // The choice needs the live state, so it is made in the callback; player() has already
            // set the field, so the lambda uses it directly.
            player().fetchState(state -> {
                if (state.isPaused()) {
                    player.resume();
                } else {
                    player.pause();
                }
            });
        } else if ("NEXT".equals(command)) {
            player().skipToNextTrack();
        } else if ("PREVIOUS".equals(command)) {
            player().skipToPreviousTrack();
        } else if ("NOTIFICATION_SHUTDOWN".equals(command)) {
            player().pause();
            // Pauses first, then stopSelf leads to onDestroy, which stops the notification and the
            // other parts.
            stopSelf();
        } else if ("NOTIFICATION_ADD_TO_COLLECTION".equals(command)
                || "NOTIFICATION_REMOVE_FROM_COLLECTION".equals(command)) {
            // Both collection commands share one state fetch; this flag chooses between add and
            // remove.
            final boolean add = "NOTIFICATION_ADD_TO_COLLECTION".equals(command);
            player().fetchState(state -> {
                PlayerTrack track = state.track();
                // With no track playing there is nothing to add or remove.
                if (track == null) {
                    return;
                }
                String view = ViewUris.NOW_PLAYING.toString();
                if (add) {
                    // Only adding passes the playing context's URI.
                    CollectionService.add(this, track.uri(), view, state.entityUri(), null, CollectionService.Messaging.c);
                } else {
                    CollectionService.remove(this, track.uri(), view, null, CollectionService.Messaging.c);
                }
            });
        } else if ("THUMB_UP".equals(command) || "BAN".equals(command) || "UNDO_THUMB_UP".equals(command)
                || "UNDO_THUMB_DOWN".equals(command) || "UNBAN".equals(command)) {
            // BAN is what the player's thumb up sends; UNBAN undoes it.
            boolean up = "THUMB_UP".equals(command) || "BAN".equals(command);
            // Undo commands set NONE and never skip.
            thumb(uri, up ? ThumbState.THUMB_UP : ThumbState.NONE, false);
        } else if ("THUMB_DOWN".equals(command)) {
            // Only a thumb down skips, and only after the rating reports success.
            thumb(uri, ThumbState.THUMB_DOWN, true);
        } else {
            Logger.warn("Main service: unknown action %s", action);
        }
        return START_NOT_STICKY;
    }

    /**
     * Created once from the resolver connected in onCreate; later calls return the same instance.
     */
    private Player player() {
        if (player == null) {
            player = ServiceLocator.get(PlayerFactory.class).create(resolver,
                    ViewUris.NOW_PLAYING.toString(), FEATURE, FEATURE);
        }
        return player;
    }

    /** Plays a context (from a track or an index) or a list of URIs, as the intent's extras say. */
    private void play(Intent intent) {
        String contextUri = intent.getStringExtra(LegacyPlayerActions.EXTRA_CONTEXT_URI);
        String[] uris = intent.getStringArrayExtra(LegacyPlayerActions.EXTRA_URIS);
        PlayerContext context;
        // An explicit context URI wins over any URI list in the same intent.
        if (contextUri != null) {
            context = PlayerContext.create(contextUri);
        } else if (uris != null && uris.length > 0 && intent.getBooleanExtra(LegacyPlayerActions.EXTRA_RADIO, false)) {
            // Radio: the station of the first URI (a seed or a station) is the context.
            context = PlayerContext.create(StationUris.toStationUri(uris[0]));
        } else if (uris != null && uris.length > 0) {
            // Without radio, the URIs themselves form the context, keyed by the first one; for
            // example, ["a","b"] gives context "a" with tracks a and b.
            PlayerTrack[] tracks = new PlayerTrack[uris.length];
            for (int i = 0; i < uris.length; i++) {
                tracks[i] = PlayerTrack.create(uris[i]);
            }
            context = PlayerContext.create(uris[0], tracks);
        } else {
            // With neither a context nor URIs, nothing is played.
            Logger.warn("Main service: nothing to play");
            return;
        }
        PlayOptions.Builder options = new PlayOptions.Builder();
        String trackUri = intent.getStringExtra(LegacyPlayerActions.EXTRA_TRACK_URI);
        long index = intent.getLongExtra(LegacyPlayerActions.EXTRA_SKIP_TO_INDEX, -1);
        // A track URI wins over an index; with neither set (the index defaults to -1), no skip
        // option is added.
        if (!TextUtils.isEmpty(trackUri)) {
            options.skipToUri(trackUri);
        } else if (index >= 0) {
            // The index is on page 0, and the long extra is narrowed to int.
            options.skipToIndex(0, (int) index);
        }
        boolean shuffle = intent.getBooleanExtra(LegacyPlayerActions.EXTRA_SHUFFLE, false);
        // Only shuffle comes from the intent; the other two override flags are passed as false.
        options.playerOptionsOverride(shuffle, false, false);
        // Playback starts unless the intent sets start-playing to false.
        options.initiallyPaused(!intent.getBooleanExtra(LegacyPlayerActions.EXTRA_START_PLAYING, true));
        player().play(context, options.build());
    }

    /** Plays the running context at the next tempo up or down (the tempo screen's step and range). */
    private void changeTempo(boolean up) {
        player().fetchState(state -> {
            // Only a positive tempo leads to a new play; otherwise nothing changes.
            int tempo = RunningLinks.getTempo(state.contextUri());
            if (tempo > 0) {
                int next = up ? TempoSelector.clampUp(tempo) : TempoSelector.clampDown(tempo);
                // The new context URI is built from the current one and the next tempo, and it is
                // played with empty options.
                player.play(PlayerContext.create(RunningLinks.buildTempoUri(LinkUri.parse(state.contextUri()), next)),
                        PlayOptions.EMPTY);
            }
        });
    }

    /** Rates the given track, or the playing one; a thumb down also skips it. */
    private void thumb(String trackUri, ThumbState state, final boolean skip) {
        // A given URI is used as it is; otherwise the playing track's URI is emitted from the
        // state callback.
        Observable<String> track = trackUri != null ? Observable.just(trackUri)
                : Observable.<String>create(subscriber -> player().fetchState(playerState -> {
                    PlayerTrack playing = playerState.track();
                    if (playing != null) {
                        subscriber.onNext(playing.uri());
                    }
                    // When nothing is playing this completes without a value, and first() then
                    // raises an error that the handler below logs.
                    subscriber.onCompleted();
                }));
        // switchMap follows the URI into the rating call, and first() takes its first result and
        // unsubscribes, so ok is that single answer.
        track.switchMap(uri -> ThumbStateManager.setThumb(uri, state)).first().subscribe(ok -> {
            if (ok && skip) {
                player().skipToNextTrack();
            }
        }, error -> Logger.error(error, "Main service: thumb failed"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
