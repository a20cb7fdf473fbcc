/*
 * Subscribes to RxPlayerState over the resolver and turns each PlayerState into a show or hide of
 * one notification with a fixed ID. show posts what build() makes through startForeground when the
 * context is a Service and through NotificationManager otherwise, and hide undoes whichever
 * applied. The shown flag links the two, so hiding acts only after a show. start and stop bound
 * the subscription.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The player notification of the main service: while the core's player has something to play
 * (playing or paused) the service is in the foreground with the notification views for the state
 * (BaseNotificationViews.forState), whose buttons send the service its player actions; when the
 * player stops, the notification goes away.
 */
public final class PlayerNotification {
    /**
     * One fixed ID, so each update replaces the previous notification instead of stacking.
     */
    public static final int NOTIFICATION_ID = 1;
    static final String CHANNEL_ID = "player";

    private final Context context;
    private final RxResolver resolver;
    private final Flags flags;
    private final NotificationManager notificationManager;
    private Subscription subscription;
    private boolean shown;

    public PlayerNotification(Context context, RxResolver resolver, Flags flags, NotificationManager notificationManager) {
        this.context = context;
        this.resolver = resolver;
        this.flags = flags;
        this.notificationManager = notificationManager;
    }

    /** Follows the player's state until stop(). */
    public void start() {
        // A second start() while subscribed does nothing. After an error the stream ends but the
        // field stays set, so a new subscription needs stop() first.
        if (subscription != null) {
            return;
        }
        subscription = new RxPlayerState(resolver).getPlayerState().subscribe(new Action1<PlayerState>() {
            @Override
            public void call(PlayerState state) {
                update(state);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "PlayerNotification: no player state");
            }
        });
    }

    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // stop() always tries to hide, so the foreground state is released even if the last state
        // seen was playing.
        hide();
    }

    private void update(PlayerState state) {
        // Shown only when isPlaying() and a track are both present. build() still checks
        // isPaused(), so a paused state reaching this branch gets the pause icon and a dismissible
        // notification.
        if (state.isPlaying() && state.track() != null) {
            show(build(state));
        } else {
            hide();
        }
    }

    private Notification build(PlayerState state) {
        // The channel is created on the first build, at low importance; later builds find it and
        // skip this step.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        BaseNotificationViews views = BaseNotificationViews.forState(context, PlaybackState.forPlayer(state, null), flags);
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(state.isPaused() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play)
                .setCustomContentView(views.build())
                .setOngoing(!state.isPaused())
                .setShowWhen(false);
        RemoteViews expanded = views.buildExpanded();
        // The expanded layout is optional; without it only the collapsed content view is set.
        if (expanded != null) {
            builder.setCustomBigContentView(expanded);
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package without a launch intent gets a notification with no tap action.
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    private void show(Notification notification) {
        if (context instanceof Service) {
            ((Service) context).startForeground(NOTIFICATION_ID, notification);
        } else {
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
        shown = true;
    }

    private void hide() {
        // Returning when nothing is shown means a run of stopped states does not cancel and leave
        // the foreground each time.
        if (!shown) {
            return;
        }
        if (context instanceof Service) {
            ((Service) context).stopForeground(Service.STOP_FOREGROUND_REMOVE);
        }
        notificationManager.cancel(NOTIFICATION_ID);
        shown = false;
    }
}
