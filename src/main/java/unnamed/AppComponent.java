/*
 * Maps type names to lazily built, memoized providers for the app-wide object graph. Each static
 * accessor passes a name to provider(), which makes and stores one DoubleCheck provider per name;
 * its first get() runs create(), turning the name into a class and taking the first non-null value
 * from the sources in a fixed order. Accessors that pass the same name therefore return the same
 * Provider object and one shared instance. A few skip the map: the computation and io scheduler
 * providers, the constant shortcut limit, provideAl and its two callers, which fetch the player
 * state on every get, and the webgate helper built from two mapped providers.
 */
package unnamed;

import android.app.Application;

import dagger.internal.DoubleCheck;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The root component, built once by the Application through AppComponentBuilder. The files call it
 * under five names: AppComponentImpl (the class that is built) extends ApplicationComponentImpl,
 * ApplicationComponent, Components and this class; the root only ever flows from a lower name to a
 * higher one, so the others are thin subclasses and the static accessors below reach all of them.
 *
 * The accessors stand for the generated access$ getters of the root's provider fields. Their labels
 * were given by the call sites and don't reliably name the value (one label stands for different
 * values in different files), so each one names the type it hands out: the app-wide instance of
 * that type, built on the first get() by the modules (AppModule, StorageModule, NetworkModule,
 * PlaylistModule) or, failing them, taken from ServiceLocator, which the Application fills first.
 */
public abstract class AppComponent {
    /**
     * The five fields are copied once from the builder and never change; a null module is only
     * noticed when create() reaches it and throws NullPointerException inside a get().
     */
    final Application application;
    final AppModule appModule;
    final StorageModule storageModule;
    final NetworkModule networkModule;
    final PlaylistModule playlistModule;
    /**
     * Keys are the type names as accessors pass them; entries are added under provider()'s lock
     * and never removed, so each name maps to one provider for the component's life.
     */
    private final Map<String, Provider<?>> providers = new HashMap<String, Provider<?>>();

    /**
     * Copies the builder's references only; no graph value is built here, each waits for its first
     * get().
     */
    AppComponent(AppComponentBuilder builder) {
        application = builder.application;
        appModule = builder.appModule;
        storageModule = builder.storageModule;
        networkModule = builder.networkModule;
        playlistModule = builder.playlistModule;
    }

    /**
     * Each call returns a fresh builder, so two builds would give two components with separate
     * provider maps.
     */
    public static ApplicationSetter builder() {
        return new AppComponentBuilder((byte) 0);
    }

    /**
     * Returns the builder's Application directly, without the provider map; applicationProvider
     * instead goes through the sources under android.app.Application and may give a different
     * object.
     */
    public final Application application() {
        return application;
    }

    /** The scoped provider of one type: the first get() builds the value, later ones return it. */
    final synchronized Provider provider(final String typeName) {
        // Lookup and insert happen under the method's lock, so two threads asking for one name get
        // the same provider; the value itself is built later, in get(), outside this lock.
        Provider<?> provider = providers.get(typeName);
        if (provider == null) {
            // DoubleCheck memoizes the first successful result and locks on its own, so create()
            // runs once per name even under concurrent gets; a get that throws keeps nothing and
            // the next get tries again.
            provider = DoubleCheck.provider(new Provider<Object>() {
                @Override
                public Object get() {
                    return create(typeName);
                }
            });
            providers.put(typeName, provider);
        }
        return provider;
    }

    /** The value of the type named, or the instance of the type that a caller asks for. */
    public final <T> T get(Class<T> type) {
        // Keys by Class.getName(), the full name, so get(RxPlayerState.class) shares the provider
        // of rxPlayerStateProvider, which passes that same full name; cast throws
        // ClassCastException if a source handed back another type.
        return type.cast(provider(type.getName()).get());
    }

    private Object create(String typeName) {
        // Resolving the class first means a misspelled name fails with IllegalStateException
        // before any source is asked.
        Class<?> type = type(typeName);
        // The first non-null answer wins, in the order AppModule, StorageModule, NetworkModule,
        // PlaylistModule, ServiceLocator; a type two modules both offer always comes from the
        // earlier one.
        Object value = appModule.provide(type, application);
        if (value == null) {
            value = storageModule.provide(type, application);
        }
        if (value == null) {
            value = networkModule.provide(type, application);
        }
        if (value == null) {
            // Of the four modules, only PlaylistModule is asked without the Application.
            value = playlistModule.provide(type);
        }
        if (value == null) {
            // ServiceLocator is the last resort; whatever it returns for the type is then kept by
            // the provider like any module value.
            value = ServiceLocator.get(type);
        }
        if (value == null) {
            // No source knowing the type throws here, inside get(), e.g. "No binding for Clock";
            // nothing is cached, so a later get asks all sources again.
            throw new IllegalStateException("No binding for " + typeName);
        }
        return value;
    }

    private static Class<?> type(String name) {
        try {
            // A name without a dot is taken as a class of this package: "Clock" loads
            // unnamed.Clock, while "android.content.Context" loads as given; Class.forName also
            // initializes the class.
            return Class.forName(name.indexOf('.') < 0 ? "unnamed." + name : name);
        } catch (ClassNotFoundException e) {
            // Wraps the missing class with its cause; like a missing binding this surfaces from
            // get(), not from provider().
            throw new IllegalStateException("No class for binding " + name, e);
        }
    }

    static Provider activationStoreDependency(AppComponent c) {
        // Every accessor passing "android.content.SharedPreferences" gets this same Provider
        // object, so all of them read and write one preferences instance.
        return c.provider("android.content.SharedPreferences");
    }

    static Provider adManagerProvider(AppComponent c) {
        // "AdSlotManager" has no dot, so it is loaded as unnamed.AdSlotManager on the first get().
        return c.provider("AdSlotManager");
    }

    static Provider adapterProvider(AppComponent c) {
        // Keyed to Picasso's full name; the image accessors that pass it, such as bitmapProvider
        // and provideT, share one provider and one loader.
        return c.provider("com.squareup.picasso.Picasso");
    }

    static Provider adsEnabledProvider(AppComponent c) {
        return c.provider("AdsSettings");
    }

    static Provider appContextProvider(AppComponent c) {
        // Every Context-keyed accessor, activityProvider included, receives this same Provider
        // object and so one Context.
        return c.provider("android.content.Context");
    }

    static Provider applicationProvider(AppComponent c) {
        return c.provider("android.app.Application");
    }

    static Provider audioFocusHandlerProvider(AppComponent c) {
        return c.provider("AudioFocusHandler");
    }

    static Provider audioRouteProvider(AppComponent c) {
        return c.provider("AudioRouteObserver");
    }

    static Provider autoPlayNotificationDependency(AppComponent c) {
        // Same key as activationStoreDependency, so both get one SharedPreferences object, not one
        // each.
        return c.provider("android.content.SharedPreferences");
    }

    static Provider bitmapProvider(AppComponent c) {
        return c.provider("com.squareup.picasso.Picasso");
    }

    static Provider bluetoothA2dpDependency(AppComponent c) {
        // bluetoothA2dpDependency and bluetoothProfileProvider hand out the shared Context; only
        // bluetoothAdapterProvider keys android.bluetooth.BluetoothAdapter.
        return c.provider("android.content.Context");
    }

    static Provider bluetoothAdapterDependency(AppComponent c) {
        return c.provider("BroadcastObservables");
    }

    static Provider bluetoothAdapterProvider(AppComponent c) {
        // If every source returns null for the adapter, get() throws IllegalStateException rather
        // than handing out null.
        return c.provider("android.bluetooth.BluetoothAdapter");
    }

    static Provider bluetoothProfileProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider bundleOf(AppComponent c) {
        // Flags by full name; the flag and config accessors with this key all share one Flags
        // object, fixed at its first build.
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider cacheDirectoryProvider(AppComponent c) {
        return c.provider("CacheFolderProvider");
    }

    static Provider cacheProvider(AppComponent c) {
        // "Cache" and "CacheFolderProvider" are separate keys and so separate values, each built
        // once.
        return c.provider("Cache");
    }

    static Provider cacheService(AppComponent c) {
        // cacheService, connectivityService and getEntitlements all key "Clock" and share the one
        // clock that clockOf and clockProvider return.
        return c.provider("Clock");
    }

    static Provider cacheSizeProvider(AppComponent c) {
        // cacheSizeProvider hands out the unnamed.WebClient instance, built once.
        return c.provider("WebClient");
    }

    static Provider clientIdProvider(AppComponent c) {
        // ClientInfo here, while clientInfoProvider just below hands out ObjectMapperFactory.
        return c.provider("ClientInfo");
    }

    static Provider clientInfoProvider(AppComponent c) {
        return c.provider("ObjectMapperFactory");
    }

    static Provider clockOf(AppComponent c) {
        return c.provider("Clock");
    }

    static Provider clockProvider(AppComponent c) {
        return c.provider("Clock");
    }

    static Provider computationSchedulerProvider(AppComponent c) {
        // Not in the map: a new Provider per call whose get() returns RxJava's shared computation
        // scheduler, so nothing is built or kept here.
        return new Provider<rx.Scheduler>() {
            @Override
            public rx.Scheduler get() {
                return rx.schedulers.Schedulers.computation();
            }
        };
    }

    static Provider connectManagerProvider(AppComponent c) {
        // The full name is given, so no package prefix is added before Class.forName.
        return c.provider("com.spotify.mobile.android.connect.ConnectManager");
    }

    static Provider connectionStateProvider(AppComponent c) {
        // Keyed to RxResolver's full name, a key shared by many accessors; each gets the single
        // resolver built on the first get() of any of them.
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider connectivityOf(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider connectivityProvider(AppComponent c) {
        // ConnectivityMonitor is a separate key from connectivityOf's Context and
        // connectivityService's Clock.
        return c.provider("ConnectivityMonitor");
    }

    static Provider connectivityService(AppComponent c) {
        return c.provider("Clock");
    }

    static Provider contentSettingsProvider(AppComponent c) {
        return c.provider("android.content.SharedPreferences");
    }

    static Provider contextOf(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider cosmosServiceProvider(AppComponent c) {
        // Same provider object as connectionStateProvider; the accessor names differ, the instance
        // does not.
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider crashReporterProvider(AppComponent c) {
        // Built once like the rest, so the crash handler a source returns on first get() is the
        // one every later caller receives.
        return c.provider("CrashReportingHandler");
    }

    static Provider deviceInfoProvider(AppComponent c) {
        return c.provider("DeviceInfo");
    }

    static Provider drivingFlagsProvider(AppComponent c) {
        // drivingFlagsProvider shares the Flags provider with flagsOf and the gate accessors.
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider drivingPreferencesProvider(AppComponent c) {
        return c.provider("android.content.SharedPreferences");
    }

    static Provider dynamicUpsellDependency(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider editorProvider(AppComponent c) {
        // editorProvider keys ObjectMapperFactory, like getObjectMapper and serializerProvider, so
        // they share one factory.
        return c.provider("ObjectMapperFactory");
    }

    static Provider eventBusOf(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider eventLogConfigProvider(AppComponent c) {
        // eventLogConfigProvider, eventLoggerProvider and eventPublisherProvider share one
        // EventLogger3 provider.
        return c.provider("EventLogger3");
    }

    static Provider eventLoggerProvider(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider eventPublisherProvider(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider eventsProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider explicitContentConfigProvider(AppComponent c) {
        // explicitContentConfigProvider keys "Schedulers", loaded as unnamed.Schedulers, which
        // differs from the "rx.Scheduler" key of schedulerOf.
        return c.provider("Schedulers");
    }

    static Provider explicitPreferencesProvider(AppComponent c) {
        return c.provider("android.content.SharedPreferences");
    }

    static Provider facebookConfirmationDependency(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider featureServiceDependency(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider flagProvider(AppComponent c) {
        // "FeatureFlags" is unnamed.FeatureFlags, a separate key and value from the Flags full
        // name keyed by flagsOf.
        return c.provider("FeatureFlags");
    }

    static Provider flagsOf(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider flagsProvider(AppComponent c) {
        // Returns the EventLogger3 provider, the same one as loggerProvider and
        // eventLoggerProvider.
        return c.provider("EventLogger3");
    }

    static Provider flagsSourceProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider followFlagsConfigDependency(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider followFlagsDependency(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider followServiceProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider formatListDependencyProvider(AppComponent c) {
        // The full class name is kept as given; it must be loadable by this class's loader or
        // get() throws IllegalStateException.
        return c.provider("com.spotify.mobile.android.ui.actions.LegacyPlayerActions");
    }

    static Provider fragmentManagerOf(AppComponent c) {
        // One FragmentManager kept app-wide: whichever the first successful source returned is
        // given to every later caller.
        return c.provider("android.support.v4.app.FragmentManager");
    }

    static Provider fragmentNavigatorProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider gateDefaultsProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider gateOverridesProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider gateSourceProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider getCache(AppComponent c) {
        // getCache keys RxResolver, not "Cache"; cacheProvider is the one keyed to Cache.
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider getClock(AppComponent c) {
        // getClock, getClockRelay and getTimer return the same Clock provider object.
        return c.provider("Clock");
    }

    static Provider getClockRelay(AppComponent c) {
        return c.provider("Clock");
    }

    static Provider getDispatcherDeps(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider getEntitlements(AppComponent c) {
        return c.provider("Clock");
    }

    static Provider getExecutorService(AppComponent c) {
        // One ExecutorService kept app-wide; every accessor with this key gets that same executor
        // object.
        return c.provider("java.util.concurrent.ExecutorService");
    }

    static Provider getFlagsSource(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider getIdentifier(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider getLocale(AppComponent c) {
        // The Locale is fixed at its first build; a later system locale change is not seen through
        // this provider.
        return c.provider("java.util.Locale");
    }

    /** The player configuration of the current session (the curation loaders read the user from it). */
    static Provider getPlayerConfigSource(AppComponent c) {
        // Kept after the first build like other mapped values; the key loads as
        // unnamed.ResolverPlayerConfig.
        return c.provider("ResolverPlayerConfig");
    }

    static Provider getLoggerSource(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider getMixSource(AppComponent c) {
        // getMixSource hands out SessionLogger, while getSession further down hands out
        // EventLogger3.
        return c.provider("SessionLogger");
    }

    static Provider getNavigatorSource(AppComponent c) {
        // "rx.Scheduler" is an abstract RxJava type, so only a module or ServiceLocator can supply
        // it; the computation and io accessors do not feed this key.
        return c.provider("rx.Scheduler");
    }

    static Provider getObjectMapper(AppComponent c) {
        return c.provider("ObjectMapperFactory");
    }

    static Provider getPlayerState(AppComponent c) {
        // Scoped: the first PlayerState a source returns is kept, unlike provideAl, whose get()
        // fetches a fresh state every time.
        return c.provider("com.spotify.mobile.android.cosmos.player.v2.PlayerState");
    }

    static Provider getPlaylistSource(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider getPreferences(AppComponent c) {
        return c.provider("android.content.SharedPreferences");
    }

    static Provider getPreviewSource(AppComponent c) {
        return c.provider("Clock");
    }

    static Provider getRemoteClient(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider getRepositorySource(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider getResolver(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider getSession(AppComponent c) {
        // getSession keys EventLogger3; getSessionSource below keys InteractionLogger, the same
        // provider as interactionLoggerProvider and provideD.
        return c.provider("EventLogger3");
    }

    static Provider getSessionSource(AppComponent c) {
        return c.provider("InteractionLogger");
    }

    static Provider getSettingsSource(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider getTimer(AppComponent c) {
        return c.provider("Clock");
    }

    static Provider headerProvider(AppComponent c) {
        return c.provider("com.squareup.picasso.Picasso");
    }

    static Provider httpClientProvider(AppComponent c) {
        // One OkHttpClient for every caller, built on first get() by whichever source knows
        // okhttp3.OkHttpClient.
        return c.provider("okhttp3.OkHttpClient");
    }

    static Provider imageLoaderProvider(AppComponent c) {
        return c.provider("com.squareup.picasso.Picasso");
    }

    static Provider imageServiceProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider intentFactoryProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider intentProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider interactionLoggerProvider(AppComponent c) {
        return c.provider("InteractionLogger");
    }

    static Provider ioSchedulerProvider(AppComponent c) {
        // Like computationSchedulerProvider, a fresh unscoped Provider per call returning RxJava's
        // shared io scheduler.
        return new Provider<rx.Scheduler>() {
            @Override
            public rx.Scheduler get() {
                return rx.schedulers.Schedulers.io();
            }
        };
    }

    static Provider itemConfigProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider itemLoggerProvider(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider itemNavigatorProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider itemServiceProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider labelConfigProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider locationProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider logSenderProvider(AppComponent c) {
        return c.provider("Clock");
    }

    static Provider logServiceProvider(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider logTargetProvider(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider loggerDependency(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider loggerProvider(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider userStateProvider(AppComponent c) {
        // SessionState by full name, scoped: the first state a source returns is the one every
        // caller keeps seeing.
        return c.provider("com.spotify.mobile.android.service.session.SessionState");
    }

    static Provider cosmosEndpointProvider(AppComponent c) {
        return c.provider("com.spotify.mobile.android.cosmos.player.v2.Player");
    }

    static Provider mainSchedulerProvider(AppComponent c) {
        // mainSchedulerProvider and uiSchedulerProvider key the same "rx.Scheduler" and so get one
        // scheduler.
        return c.provider("rx.Scheduler");
    }

    static Provider mediaButtonHandlerProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider mediaItemsProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider mediaLoaderProvider(AppComponent c) {
        return c.provider("com.squareup.picasso.Picasso");
    }

    static Provider mediaSessionConfigProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider messageClientProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider messageStoreProvider(AppComponent c) {
        return c.provider("android.content.SharedPreferences");
    }

    static Provider mySpinPreferencesProvider(AppComponent c) {
        // "PreferencesProvider2" loads as unnamed.PreferencesProvider2, a separate value from the
        // shared SharedPreferences.
        return c.provider("PreferencesProvider2");
    }

    static Provider navigatorProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider nftActivationDependency(AppComponent c) {
        // nftActivationDependency and premiumStateProvider share the PremiumState provider.
        return c.provider("PremiumState");
    }

    static Provider nftServiceProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    /** The flags the player notification's views are built with. */
    static Provider notificationBuilderProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider notificationChannelProvider(AppComponent c) {
        // notificationChannelProvider and notificationManagerProvider return one
        // NotificationManager provider.
        return c.provider("android.app.NotificationManager");
    }

    static Provider notificationManagerProvider(AppComponent c) {
        return c.provider("android.app.NotificationManager");
    }

    static Provider notificationProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider objectMapperFactoryProvider(AppComponent c) {
        return c.provider("ObjectMapperFactory");
    }

    static Provider objectMapperProvider(AppComponent c) {
        return c.provider("ObjectMapperFactory");
    }

    static Provider objectMapperSourceProvider(AppComponent c) {
        return c.provider("ObjectMapperFactory");
    }

    static Provider offerDependency(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider offlineServiceProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider offlineStateProvider(AppComponent c) {
        // OfflineStateController is kept app-wide from its first build.
        return c.provider("OfflineStateController");
    }

    static Provider offlineSyncProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider orbitFactoryProvider(AppComponent c) {
        // The full name is loaded as is; orbitLibraryProvider below hands out Context instead.
        return c.provider("com.spotify.mobile.android.orbit.OrbitFactory");
    }

    static Provider orbitLibraryProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider orbitLoggerProvider(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider overlayConfigProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider overlayDependencyProvider(AppComponent c) {
        return c.provider("com.squareup.picasso.Picasso");
    }

    static Provider overlayServiceProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider pageEndpointProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider pageLoadTrackerProvider(AppComponent c) {
        return c.provider("Clock");
    }

    static Provider pageViewDependency(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider pageViewSinkProvider(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider pipelineConfigProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider playbackCommandsProvider(AppComponent c) {
        return c.provider("com.spotify.mobile.android.cosmos.player.v2.Player");
    }

    static Provider playbackControlProvider(AppComponent c) {
        return c.provider("com.spotify.mobile.android.cosmos.player.v2.Player");
    }

    /** The player's state at each get (the main service's playback clock reads it). */
    static Provider playbackPositionProvider(AppComponent c) {
        // Returns a new unscoped Provider on each call; each get() blocks its thread until
        // RxPlayerState yields a first state.
        return provideAl(c);
    }

    static Provider playerControlProvider(AppComponent c) {
        return c.provider("com.spotify.mobile.android.cosmos.player.v2.Player");
    }

    /** The car screen's schedulers (MySpinActivity's injector is its only caller). */
    static Provider playerControlsProvider(AppComponent c) {
        // Same "Schedulers" provider as explicitContentConfigProvider, so both get one
        // unnamed.Schedulers object.
        return c.provider("Schedulers");
    }

    static Provider playerFactoryProvider(AppComponent c) {
        return c.provider("com.spotify.mobile.android.cosmos.player.v2.PlayerFactory");
    }

    static Provider playerOf(AppComponent c) {
        return c.provider("com.spotify.mobile.android.cosmos.player.v2.Player");
    }

    static Provider playerProvider(AppComponent c) {
        return c.provider("com.spotify.mobile.android.cosmos.player.v2.Player");
    }

    /** The car screen's session states (MySpinActivity's injector is its only caller). */
    static Provider playerStateProvider(AppComponent c) {
        // Same NavigationObservableHolder provider as sessionOf, sessionProvider,
        // sessionHolderProvider and userProvider.
        return c.provider("NavigationObservableHolder");
    }

    static Provider playerStateSourceProvider(AppComponent c) {
        // Full RxPlayerState name, the same key get(RxPlayerState.class) builds from, so provideAl
        // reads this very instance.
        return c.provider("com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState");
    }

    /** The player's state at each get (the show page's player-state subscriber reads it on start). */
    static Provider playerSubscriptionProvider(AppComponent c) {
        return provideAl(c);
    }

    static Provider playlistEndpointProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider playlistLoaderProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider playlistProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider playlistService(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider playlistServiceProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider playlistStoreProvider(AppComponent c) {
        // playlistStoreProvider shares the ObjectMapperFactory provider rather than a store of its
        // own.
        return c.provider("ObjectMapperFactory");
    }

    static Provider plsConfigProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider preferencesProvider(AppComponent c) {
        return c.provider("android.content.SharedPreferences");
    }

    static Provider premiumStateProvider(AppComponent c) {
        return c.provider("PremiumState");
    }

    static Provider presenterConfigProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider productStateProvider(AppComponent c) {
        return c.provider("ProductStateHolder");
    }

    static Provider profileServiceProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider provideA(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider provideAf(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    /** The player state as the core has it at each get (not kept: the full-screen player reads it anew). */
    static Provider provideAl(final AppComponent c) {
        // Not in the map: each call makes a new Provider whose get() result is never cached.
        return new Provider<com.spotify.mobile.android.cosmos.player.v2.PlayerState>() {
            @Override
            public com.spotify.mobile.android.cosmos.player.v2.PlayerState get() {
                // Resolves RxPlayerState through get(), keyed by its full name and scoped, then
                // blocks the calling thread for the first emitted state; an empty stream gives
                // null and an error is rethrown from get().
                return c.get(com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState.class)
                        .fetchPlayerState().toBlocking().firstOrDefault(null);
            }
        };
    }

    static Provider provideAt(AppComponent c) {
        // AdPresenter loads from this package and is kept after its first build.
        return c.provider("AdPresenter");
    }

    static Provider provideB(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider provideC(AppComponent c) {
        return c.provider("Clock");
    }

    static Provider provideD(AppComponent c) {
        return c.provider("InteractionLogger");
    }

    static Provider provideD2(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider provideE(AppComponent c) {
        // provideE keys "rx.Scheduler" like schedulerOf, so it shares that scheduler.
        return c.provider("rx.Scheduler");
    }

    static Provider provideK(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider provideL(AppComponent c) {
        // provideL keys FeatureFlags, not Flags; provideK just above keys Flags.
        return c.provider("FeatureFlags");
    }

    static Provider provideM(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider provideS(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider provideT(AppComponent c) {
        return c.provider("com.squareup.picasso.Picasso");
    }

    static Provider provideW(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider queueSourceProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider radioPlayerSourceProvider(AppComponent c) {
        return c.provider("com.spotify.mobile.android.cosmos.player.v2.Player");
    }

    static Provider radioResolverProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider resolverProvider(AppComponent c) {
        // resolverProvider, routerProvider and rxResolverProvider all return the same RxResolver
        // provider object.
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider resourcesOf(AppComponent c) {
        // Resources kept app-wide; a configuration change does not replace the object this
        // provider returns.
        return c.provider("android.content.res.Resources");
    }

    static Provider routerProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider rxPlayerStateProvider(AppComponent c) {
        return c.provider("com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState");
    }

    static Provider rxResolverProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider schedulerOf(AppComponent c) {
        return c.provider("rx.Scheduler");
    }

    static Provider schedulerProvider(AppComponent c) {
        return c.provider("rx.Scheduler");
    }

    static Provider serializerProvider(AppComponent c) {
        return c.provider("ObjectMapperFactory");
    }

    static Provider serviceLifecycleProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider sessionFactoryProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider sessionHolderProvider(AppComponent c) {
        // The session accessors here all key NavigationObservableHolder and share its one
        // instance.
        return c.provider("NavigationObservableHolder");
    }

    static Provider sessionOf(AppComponent c) {
        return c.provider("NavigationObservableHolder");
    }

    static Provider sessionProvider(AppComponent c) {
        return c.provider("NavigationObservableHolder");
    }

    static Provider sessionService(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider sessionServiceDependency(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider sessionStateProvider(AppComponent c) {
        // sessionStateProvider returns FeatureFlags, the unnamed.FeatureFlags key shared with
        // flagProvider and provideL.
        return c.provider("FeatureFlags");
    }

    static Provider sessionStoreOf(AppComponent c) {
        return c.provider("android.content.SharedPreferences");
    }

    static Provider shareEndpointProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider shareHelperProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider shareProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider sharedPreferencesProvider(AppComponent c) {
        return c.provider("android.content.SharedPreferences");
    }

    static Provider sharedStateProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    /** How many recently played contexts the app offers as launcher shortcuts. */
    static Provider shortcutLimitProvider(AppComponent c) {
        // Unscoped and constant: every get() returns 4, boxed as an Integer.
        return new Provider<Integer>() {
            @Override
            public Integer get() {
                return 4;
            }
        };
    }

    static Provider snackbarQueueProvider(AppComponent c) {
        // SnackbarQueue is built once, so every caller gets the same queue object.
        return c.provider("SnackbarQueue");
    }

    static Provider sortOptionsProvider(AppComponent c) {
        return c.provider("android.content.SharedPreferences");
    }

    static Provider sortPreferencesProvider(AppComponent c) {
        // SortPreferences is its own key, separate from sortOptionsProvider's SharedPreferences
        // just above.
        return c.provider("SortPreferences");
    }

    static Provider sponsorshipCacheProvider(AppComponent c) {
        // sponsorshipCacheProvider hands out the SponsorshipManager instance.
        return c.provider("SponsorshipManager");
    }

    static Provider sponsorshipConfigProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider sponsorshipServiceProvider(AppComponent c) {
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider storageMonitorProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider timeDependency(AppComponent c) {
        return c.provider("Clock");
    }

    static Provider timeProvider(AppComponent c) {
        // timeDependency and timeProvider share the Clock provider with clockOf.
        return c.provider("Clock");
    }

    static Provider toggleSourceProvider(AppComponent c) {
        // ToggleSubject is kept after its first build, so all callers of this key share one
        // instance.
        return c.provider("ToggleSubject");
    }

    static Provider tokenStoreProvider(AppComponent c) {
        return c.provider("android.content.SharedPreferences");
    }

    static Provider toolbarProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider trackingConfigProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider trialStateProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider updateCheckerDependency(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider upsellManagerProvider(AppComponent c) {
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider userProvider(AppComponent c) {
        return c.provider("NavigationObservableHolder");
    }

    static Provider userScopeDependency(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider userSessionProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider userSettingsProvider(AppComponent c) {
        return c.provider("android.content.SharedPreferences");
    }

    static Provider versionProvider(AppComponent c) {
        // versionProvider returns the UiState instance from this package.
        return c.provider("UiState");
    }

    static Provider videoSupportProvider(AppComponent c) {
        // VideoSurfaceManager is kept app-wide after its first build.
        return c.provider("VideoSurfaceManager");
    }

    static Provider viewBinderSourceProvider(AppComponent c) {
        return c.provider("com.squareup.picasso.Picasso");
    }

    static Provider viewUriProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider wakeLockProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider webgateHelperProvider(AppComponent c) {
        // Not kept in the map: each call passes the Context and ObjectMapperFactory providers to
        // the factory and returns what it builds; those two inputs are still the shared scoped
        // ones.
        return CosmosWebgateTokenProviderFactory.create(appContextProvider(c), getObjectMapper(c));
    }

    static Provider widgetUpdaterProvider(AppComponent c) {
        return c.provider("android.content.Context");
    }

    static Provider activityProvider(AppComponent c) {
        // activityProvider keys Context, so it returns the shared Context object, not one per
        // Activity.
        return c.provider("android.content.Context");
    }

    static Provider adEventLoggerProvider(AppComponent c) {
        // adEventLoggerProvider hands out AdStateStore, adSettingsProvider ActionLauncher and
        // adStateProvider AdSlotLoader, each loaded from this package.
        return c.provider("AdStateStore");
    }

    static Provider adSettingsProvider(AppComponent c) {
        return c.provider("ActionLauncher");
    }

    static Provider eventSenderProvider(AppComponent c) {
        // EventSender is a separate key from EventLogger3, with its own instance.
        return c.provider("EventSender");
    }

    static Provider adStateProvider(AppComponent c) {
        return c.provider("AdSlotLoader");
    }

    static Provider tempoClientProvider(AppComponent c) {
        // tempoClientProvider shares the RxResolver provider.
        return c.provider("com.spotify.cosmos.android.RxResolver");
    }

    static Provider trackerProvider(AppComponent c) {
        return c.provider("EventLogger3");
    }

    static Provider trialConfigProvider(AppComponent c) {
        // trialConfigProvider and trialStateProvider share the Flags provider.
        return c.provider("com.spotify.android.flags.Flags");
    }

    static Provider uiSchedulerProvider(AppComponent c) {
        // uiSchedulerProvider shares "rx.Scheduler" with mainSchedulerProvider and schedulerOf.
        return c.provider("rx.Scheduler");
    }
}
