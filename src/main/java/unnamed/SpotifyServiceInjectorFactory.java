/*
 * Builds the members injector for the main service from the component's full list of providers and
 * keeps only three of them. On each injectMembers call it fetches one value from each kept
 * provider and writes it into the service's matching field. The providers are first read during
 * injection, not in create.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.orbit.OrbitServiceInterface;
import com.spotify.mobile.android.service.SpotifyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the main service with what it uses: the started core, the launcher shortcut updater and
 * the player notification. The graph's other sources are taken in the component's order but the
 * service does not use them.
 */
public final class SpotifyServiceInjectorFactory implements MembersInjector<SpotifyService> {
    private final Provider<Optional<OrbitServiceInterface>> orbitServiceProvider;
    private final Provider<ShortcutUpdater> shortcutUpdaterProvider;
    private final Provider<PlayerNotification> playerNotificationProvider;

    private SpotifyServiceInjectorFactory(Provider<Optional<OrbitServiceInterface>> orbitServiceProvider,
            Provider<ShortcutUpdater> shortcutUpdaterProvider, Provider<PlayerNotification> playerNotificationProvider) {
        this.orbitServiceProvider = orbitServiceProvider;
        this.shortcutUpdaterProvider = shortcutUpdaterProvider;
        this.playerNotificationProvider = playerNotificationProvider;
    }

    /**
     * Parameters follow the component's fixed order; of the 25, only positions 2, 6 and 8 (orbit
     * service, shortcut updater, player notification) are kept, and each call makes a new
     * injector.
     */
    public static MembersInjector<SpotifyService> create(Provider<?> config,
            Provider<Optional<OrbitServiceInterface>> orbitServiceProvider, Provider<?> session,
            Provider<?> eventLogger, Provider<?> intentFactory, Provider<ShortcutUpdater> shortcutUpdaterProvider,
            Provider<?> lifecycle, Provider<PlayerNotification> playerNotificationProvider, Provider<?> audioFocus,
            Provider<?> connectManager, Provider<?> remoteControlClient, Provider<?> playbackClock,
            Provider<?> mediaBrowserSource, Provider<?> mediaButtons, Provider<?> eventPublisher,
            Provider<?> notificationManager, Provider<?> wakeLock, Provider<?> audioRoute, Provider<?> toggles,
            Provider<?> widgetUpdater, Provider<?> storageMonitor, Provider<?> offlineSync, Provider<?> connectivity,
            Provider<?> crashReporter, Provider<?> resolver) {
        return new SpotifyServiceInjectorFactory(orbitServiceProvider, shortcutUpdaterProvider, playerNotificationProvider);
    }

    @Override
    public void injectMembers(SpotifyService service) {
        // A null service fails at once with a NullPointerException, before any provider is read.
        if (service == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so whether services share one value depends on the
        // provider's scope.
        service.orbitService = orbitServiceProvider.get();
        service.shortcutUpdater = shortcutUpdaterProvider.get();
        service.playerNotification = playerNotificationProvider.get();
    }
}
