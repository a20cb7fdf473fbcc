/*
 * Assembles the dependency graph for the main service and injects it in one call. The constructor
 * turns the service module into a service provider and reuses it as the Context. From there it
 * builds several chains: orbit service to player session, recently played items to launcher
 * shortcuts, and remote control client to player notification. Those chains join many parent-level
 * providers, taken from static ApplicationComponent accessors, in a single members injector.
 * Assignments run in dependency order, because each factory receives a provider field's value at
 * the moment the factory is created.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.google.common.base.Optional;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.di.DeferredResolverModule_ProvideResolverFactory;
import com.spotify.mobile.android.orbit.OrbitServiceInterface;
import com.spotify.mobile.android.service.SpotifyRemoteControlClient;
import com.spotify.mobile.android.service.SpotifyService;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.Observable;

final class SpotifyServiceComponentImpl
  implements SpotifyServiceComponent
{
  private Provider<BitmapLoader> bitmapLoader;
  private Provider<ConnectManagerFacade> connectManager;
  private final ServiceModule serviceModule;
  private Provider<ConnectPreferences> connectPreferences;
  private Provider<Context> context;
  private Provider<Optional<OrbitServiceInterface>> orbitService;
  private Provider<Optional<PlayerSession>> optionalSession;
  private Provider<Observable<RecentlyPlayedItems>> recentlyPlayedObservable;
  private Provider<Observable<RecentlyPlayedItem>> recentlyPlayedItems;
  private Provider<PlaybackClock> playbackClock;
  private Provider<PlayerNotification> playerNotification;
  private Provider<Resolver> resolver;
  private Provider<SpotifyRemoteControlClient> remoteControlClient;
  private MembersInjector<SpotifyService> serviceInjector;
  private Provider<Service> service;
  private Provider shortcutIds;
  private Provider<ShortcutBuilder> shortcutBuilder;
  private Provider<Observable<ShortcutInfo>> shortcutsObservable;
  private Provider<ShortcutManager> shortcutManager;
  private Provider<ShortcutUpdater> shortcutUpdater;
  private Provider<ToggleHolder> toggleHolder;
  private Provider<MediaBrowserSource> mediaBrowserSource;
  private ApplicationComponent component;
  
  private SpotifyServiceComponentImpl(ApplicationComponent paramApplicationComponent, ServiceModule paramServiceModule)
  {
    component = paramApplicationComponent;
    serviceModule = Preconditions3.checkNotNull(paramServiceModule);
    service = ServiceFactory.create(serviceModule);
    context = ((Provider<Context>)(Provider)service);
    // The orbit service needs the module directly as well as the context and several parent
    // providers; the optional player session on the next line is built on top of it.
    orbitService = Providers.scoped(OrbitServiceFactory.create(serviceModule, ApplicationComponent.orbitLibraryProvider(component), context, ApplicationComponent.orbitFactoryProvider(component), ApplicationComponent.deviceInfoProvider(component), ApplicationComponent.orbitLoggerProvider(component)));
    optionalSession = Providers.scoped(OptionalSessionFactory.create(ApplicationComponent.sessionFactoryProvider(component), orbitService));
    // One resolver provider is shared by the recently played query and the service injector.
    resolver = Providers.scoped(DeferredResolverModule_ProvideResolverFactory.create(context));
    // Shortcut chain: recently played observable, then items, then shortcut info limited by the
    // parent's shortcut limit provider, then a builder that uses the ShortcutManager, then an
    // updater governed by an update policy.
    recentlyPlayedObservable = RecentlyPlayedObservableFactory.create(ApplicationComponent.rxResolverProvider(component), context, resolver, SchedulersFactory.create());
    recentlyPlayedItems = RecentlyPlayedItemsFactory.create(ApplicationComponent.rxResolverProvider(component), context, recentlyPlayedObservable);
    // The bitmap loader comes from ServiceHelper.create and is consumed only by the shortcut
    // helper on the next line.
    bitmapLoader = Providers.scoped(ServiceHelper.create());
    shortcutIds = ShortcutHelperFactory.create(context, bitmapLoader);
    shortcutsObservable = ShortcutsObservableFactory.create(recentlyPlayedItems, shortcutIds, ApplicationComponent.shortcutLimitProvider(component));
    shortcutManager = ShortcutManagerFactory.create(context);
    shortcutBuilder = ShortcutBuilderFactory.create(shortcutsObservable, shortcutManager, SchedulersFactory.create());
    shortcutUpdater = ShortcutUpdaterFactory.create(shortcutBuilder, ShortcutUpdatePolicyFactory.create());
    // The parent's connect manager provider is kept here for the notification; the injector below
    // fetches the same accessor again.
    connectManager = ApplicationComponent.connectManagerProvider(component);
    // Built from the service module and the parent's player control; the same provider goes both
    // to the notification and to the service injector.
    remoteControlClient = Providers.scoped(RemoteControlClientFactory.create(serviceModule, ApplicationComponent.playerControlProvider(component)));
    connectPreferences = ConnectPreferencesFactory.create(context);
    playerNotification = PlayerNotificationFactory.create(context, connectManager, remoteControlClient, ApplicationComponent.notificationBuilderProvider(component), ApplicationComponent.notificationChannelProvider(component), ApplicationComponent.imageLoaderProvider(component), ApplicationComponent.rxResolverProvider(component), connectPreferences);
    // The playback clock only wraps the parent's playback position provider.
    playbackClock = PlaybackClockFactory.create(ApplicationComponent.playbackPositionProvider(component));
    mediaBrowserSource = MediaBrowserSourceFactory.create(ApplicationComponent.mediaItemsProvider(component), ApplicationComponent.mediaLoaderProvider(component));
    // The toggle holder is built from the parent's toggle source and is passed only to the service
    // injector.
    toggleHolder = Providers.scoped(ToggleHolderFactory.create(ApplicationComponent.toggleSourceProvider(component)));
    // Arguments are positional and must follow the injector factory's parameter order; some are
    // this component's fields and the rest come straight from ApplicationComponent accessors.
    serviceInjector = SpotifyServiceInjectorFactory.create(ServiceConfigFactory.create(), orbitService, optionalSession, ApplicationComponent.eventLoggerProvider(component), ApplicationComponent.intentFactoryProvider(component), shortcutUpdater, ApplicationComponent.serviceLifecycleProvider(component), playerNotification, ApplicationComponent.audioFocusHandlerProvider(component), ApplicationComponent.connectManagerProvider(component), remoteControlClient, playbackClock, mediaBrowserSource, ApplicationComponent.mediaButtonHandlerProvider(component), ApplicationComponent.eventPublisherProvider(component), ApplicationComponent.notificationManagerProvider(component), ApplicationComponent.wakeLockProvider(component), ApplicationComponent.audioRouteProvider(component), toggleHolder, ApplicationComponent.widgetUpdaterProvider(component), ApplicationComponent.storageMonitorProvider(component), ApplicationComponent.offlineSyncProvider(component), ApplicationComponent.connectivityProvider(component), ApplicationComponent.crashReporterProvider(component), resolver);
  }
  
  // The byte parameter only tells this constructor apart from the private one.
  SpotifyServiceComponentImpl(ApplicationComponent paramApplicationComponent, ServiceModule paramServiceModule, byte paramByte)
  {
    this(paramApplicationComponent, paramServiceModule);
  }
  
  @Override
  public final void inject(SpotifyService paramSpotifyService)
  {
    serviceInjector.injectMembers(paramSpotifyService);
  }
}
