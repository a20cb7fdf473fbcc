/*
 * Carries out radio commands sent as intents, such as the player notification's thumb buttons and
 * station links, then stops itself. The static create methods build the intents, and
 * onStartCommand matches each one to a single Rx answer of whether it worked. Thumb commands find
 * the playing track from one player state snapshot, unless the intent names the track. Whatever
 * the outcome, the service calls stopSelf with the command's startId once that answer or an error
 * arrives.
 */
package com.spotify.music.spotlets.radio.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.music.spotlets.radio.model.ThumbState;

import rx.Observable;
import unnamed.ApplicationComponent;
import unnamed.MusicApplication;
import unnamed.RadioActionsServiceInjection;
import unnamed.RadioActionsServiceModule;
import unnamed.ServiceLocator;
import unnamed.StationUris;
import unnamed.ThumbStateManager;
import unnamed.UserContext;

/**
 * Radio actions from outside the now playing screen (the player notification's buttons and
 * station links): thumb up the playing track (or take the thumb back), thumb it down (which
 * also skips it), start a seed's station, and save or remove a station.
 */
public class RadioActionsService extends Service {
    /**
     * The action strings are the only routing key: onStartCommand compares them with equals, and
     * anything else goes to the unknown-action branch.
     */
    public static final String ACTION_THUMB_UP = "com.spotify.music.spotlets.radio.THUMB_UP";
    public static final String ACTION_THUMB_UP_ACTIVE = "com.spotify.music.spotlets.radio.THUMB_UP_ACTIVE";
    public static final String ACTION_THUMB_DOWN = "com.spotify.music.spotlets.radio.THUMB_DOWN";
    public static final String ACTION_START_STATION = "com.spotify.music.spotlets.radio.START_STATION";
    public static final String ACTION_SAVE_STATION = "com.spotify.music.spotlets.radio.SAVE_STATION";
    public static final String ACTION_REMOVE_STATION = "com.spotify.music.spotlets.radio.REMOVE_STATION";
    /**
     * Holds a track uri for thumb-down, or a seed or station uri for the station commands; the
     * thumb-up actions carry none.
     */
    public static final String EXTRA_URI = "uri";

    public RadioActionsServiceModule module;
    public UserContext userContext;

    /**
     * A null uri leaves the extra out, so getStringExtra(EXTRA_URI) later reads null and
     * onStartCommand falls back to the playing track.
     */
    private static Intent intent(Context context, String action, String uri) {
        Intent intent = new Intent(context, RadioActionsService.class);
        intent.setAction(action);
        if (uri != null) {
            intent.putExtra(EXTRA_URI, uri);
        }
        return intent;
    }

    public static Intent createThumbUpIntent(Context context) {
        return intent(context, ACTION_THUMB_UP, null);
    }

    public static Intent createThumbUpActiveIntent(Context context) {
        return intent(context, ACTION_THUMB_UP_ACTIVE, null);
    }

    public static Intent createThumbDownIntent(Context context, String trackUri) {
        return intent(context, ACTION_THUMB_DOWN, trackUri);
    }

    public static Intent createStartStationIntent(Context context, String seedOrStationUri) {
        return intent(context, ACTION_START_STATION, seedOrStationUri);
    }

    public static Intent createSaveStationIntent(Context context, String seedOrStationUri, boolean save) {
        // A single boolean picks between the two action strings, so save and remove share one
        // intent shape and one branch in onStartCommand.
        return intent(context, save ? ACTION_SAVE_STATION : ACTION_REMOVE_STATION, seedOrStationUri);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills module and userContext; onStartCommand reads module.player, so this must run
        // before any command is handled.
        RadioActionsServiceInjection.inject((ApplicationComponent) MusicApplication.component(this), this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent yields a null action, which matches no branch and stops the service.
        String action = intent == null ? null : intent.getAction();
        String uri = intent == null ? null : intent.getStringExtra(EXTRA_URI);
        Observable<Boolean> work;
        if (ACTION_THUMB_UP.equals(action)) {
            work = playingTrack().switchMap(track -> ThumbStateManager.setThumb(track, ThumbState.THUMB_UP));
        } else if (ACTION_THUMB_UP_ACTIVE.equals(action)) {
            // Sent when the thumb is already up: setting NONE takes the thumb back instead of
            // setting it again.
            work = playingTrack().switchMap(track -> ThumbStateManager.setThumb(track, ThumbState.NONE));
        } else if (ACTION_THUMB_DOWN.equals(action)) {
            // An explicit uri wins, so a notification can thumb down the track it was built for
            // even if playback has moved on.
            Observable<String> track = uri != null ? Observable.just(uri) : playingTrack();
            work = track.switchMap(t -> ThumbStateManager.setThumb(t, ThumbState.THUMB_DOWN))
                    .doOnNext(ok -> {
                        if (ok) {
                            this.module.player.skipToNext();
                        }
                    });
        } else if (ACTION_START_STATION.equals(action) && uri != null) {
            // The uri may be a seed or a station, so StationUris turns it into a station uri
            // first; the call is fire-and-forget, hence the constant true below.
            this.module.player.playStation(StationUris.toStationUri(uri));
            work = Observable.just(true);
        } else if ((ACTION_SAVE_STATION.equals(action) || ACTION_REMOVE_STATION.equals(action)) && uri != null) {
            work = ThumbStateManager.setStationSaved(uri, ACTION_SAVE_STATION.equals(action));
        } else {
            Logger.warn("RadioActionsService: unknown action %s", action);
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Only the first answer counts. If the source completes empty, for example with no playing
        // track, first() signals an error, and the error handler logs it and still stops the
        // service.
        work.first().subscribe(ok -> {
            if (!ok) {
                Logger.warn("RadioActionsService: %s refused", action);
            }
            // stopSelf(startId) stops only if no newer command has started, so overlapping
            // commands each finish their work.
            stopSelf(startId);
        }, error -> {
            Logger.error(error, "RadioActionsService: %s failed", action);
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    /**
     * Takes exactly one player state. The filter drops a null track, which leaves the observable
     * empty rather than emitting null.
     */
    private static Observable<String> playingTrack() {
        return ServiceLocator.get(RxPlayerState.class).fetchPlayerState()
                .first()
                .map(PlayerState::track)
                .filter(track -> track != null)
                .map(track -> track.uri());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Commands arrive only through startService; binding is not supported.
        return null;
    }
}
