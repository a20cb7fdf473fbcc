/*
 * Each start subscribes to the player state stream, takes its first emission and turns that
 * state's context URI into a local broadcast, with isRunningContext deciding visibility from the
 * URI's link type. On an error it only logs and sends no broadcast. In both cases the service
 * stops itself for that start, and a newer start cancels an older pending subscription.
 */
package com.spotify.mobile.android.spotlets.running.partners;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.util.LinkType;

import rx.Subscription;
import rx.functions.Action1;
import unnamed.LinkUri;
import unnamed.ServiceLocator;

/**
 * Tells the now playing view whether the running partner banner shows: it reads the player state
 * once and broadcasts locally (BANNER_ACTION) whether a running context plays (visible) and which.
 * The service stops itself after the answer.
 */
public class RunningPartnerService extends Service {
    public static final String BANNER_ACTION = "com.spotify.music.internal.banner.RUNNING_PARTNER";
    public static final String EXTRA_VISIBLE = "visible";
    public static final String EXTRA_CONTEXT_URI = "context_uri";

    private Subscription subscription;

    public static void start(Context context) {
        context.startService(new Intent(context, RunningPartnerService.class));
    }

    /** Whether the context URI is one of the running links. */
    public static boolean isRunningContext(String contextUri) {
        // Null or empty URIs count as not running and are never parsed.
        if (contextUri == null || contextUri.isEmpty()) {
            return false;
        }
        LinkType type = LinkUri.parse(contextUri).type;
        // Matches any link type whose enum name begins with RUNNING; a URI that parses to no type
        // gives false.
        return type != null && type.name().startsWith("RUNNING");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Cancels a still-pending fetch, so only the latest start answers.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        RxPlayerState playerState = ServiceLocator.get(RxPlayerState.class);
        subscription = playerState.fetchPlayerState().first().subscribe(new Action1<PlayerState>() {
            @Override
            public void call(PlayerState state) {
                String contextUri = state == null ? null : state.contextUri();
                boolean visible = isRunningContext(contextUri);
                Intent banner = new Intent(BANNER_ACTION).putExtra(EXTRA_VISIBLE, visible);
                // The context URI is added only when the banner shows.
                if (visible) {
                    banner.putExtra(EXTRA_CONTEXT_URI, contextUri);
                }
                LocalBroadcastManager.getInstance(RunningPartnerService.this).sendBroadcast(banner);
                // stopSelf(startId) stops the service only if no later start has arrived since, so
                // overlapping starts don't stop each other early.
                stopSelf(startId);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                com.spotify.base.java.logging.Logger.error(error, "Running partner: no player state");
                stopSelf(startId);
            }
        });
        // If the system kills the service, it isn't restarted for this start.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }
}
