/*
 * Dagger factory for PlayerNotification that keeps only four of the eight providers handed to
 * create() and builds a new notification on each get().
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The main service's player notification. The connect, media controls, image and connect
 * preference sources are taken but not used: the notification shows this device's player only.
 */
public final class PlayerNotificationFactory implements Factory<PlayerNotification> {
    private final Provider<Context> contextProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<RxResolver> resolverProvider;

    private PlayerNotificationFactory(Provider<Context> contextProvider, Provider<Flags> flagsProvider,
            Provider<NotificationManager> notificationManagerProvider, Provider<RxResolver> resolverProvider) {
        this.contextProvider = contextProvider;
        this.flagsProvider = flagsProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.resolverProvider = resolverProvider;
    }

    /**
     * Callers pass eight providers in this order. The wildcard-typed second, third, sixth and
     * eighth are dropped here and never asked for a value.
     */
    public static Factory<PlayerNotification> create(Provider<Context> contextProvider, Provider<?> connectManager,
            Provider<?> remoteControlClient, Provider<Flags> flagsProvider,
            Provider<NotificationManager> notificationManagerProvider, Provider<?> imageLoader,
            Provider<RxResolver> resolverProvider, Provider<?> connectPreferences) {
        return new PlayerNotificationFactory(contextProvider, flagsProvider, notificationManagerProvider, resolverProvider);
    }

    @Override
    public PlayerNotification get() {
        // The arguments are reordered to PlayerNotification's constructor: context, resolver,
        // flags, then notification manager. Each call yields a separate PlayerNotification with
        // its own subscription and shown flag.
        return new PlayerNotification(contextProvider.get(), resolverProvider.get(), flagsProvider.get(),
                notificationManagerProvider.get());
    }
}
