/*
 * Wires the dependency graph for one activity. The constructor turns the parent AppComponentImpl
 * and an ActivityModule into providers, members injectors and a class-to-factory map, and later
 * calls only read those fields. Each inject(...) overload fills one activity type's fields through
 * its members injector, and each create method starts a child object that receives this component.
 * Fragment injection goes through dispatchingFragmentInjectorProvider, which looks up the
 * fragment's class in fragmentFactoryMap and takes a fresh builder from the matching factory.
 * Providers wrapped in DoubleCheck or SingleCheck give one shared instance per
 * ActivityComponentImpl; the rest add no caching of their own here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Window;

import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.service.flow.signup.confirmation.UserDetailsConfirmationActivity;
import com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity;
import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;
import com.spotify.mobile.android.spotlets.myspin.MySpinBootstrapActivity;
import com.spotify.mobile.android.spotlets.player.autoplay.AutoplayNotificationDialogActivity;
import com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit.PlaylistFragment;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.AutoTrialActivity;
import com.spotify.mobile.android.util.FragmentTesterActivity;
import com.spotify.music.MainActivity;
import com.spotify.music.features.user.ProfilesListFragment;
import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment;
import com.spotify.music.spotlets.nft.gravity.onboarding.artistpicker.ArtistPickerActivity;
import com.spotify.music.spotlets.onboarding.mft.notification.OnboardingNotificationActivity;
import com.spotify.music.spotlets.update.UpdateNagActivity;
import com.spotify.music.spotlets.upsell.nft.activation.ActivationCompletedCardActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;

import java.util.Map;
import javax.inject.Provider;
import rx.Observable;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

/**
 * Every field is assigned once, in the constructor or in a field initializer, and no shown method
 * reassigns one, so the object is fully wired as soon as construction returns and needs no further
 * setup call before inject or create is used.
 */
final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Members injectors, one for each activity type that has an inject(...) overload. Each is
     * built in the constructor from the shared providers, and the matching inject method does
     * nothing but forward to it.
     */
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private MembersInjector<FragmentTesterActivity> fragmentTesterActivityMembersInjector;
    private Provider<DrivingModeConfig> drivingModeConfigProvider;
    /**
     * These raw-typed providers declare no element type here and are only passed on, into
     * mySpinActivityMembersInjector; nothing else in this class calls get() on them.
     */
    private Provider offlineWebCacheProvider;
    private Provider mySpinConnectionManagerProvider;
    private Provider<MySpinSettings> mySpinSettingsProvider;
    /**
     * Built from the application clock; startupTimerProvider is created from this provider, so
     * this one has to be assigned first or the timer factory would be handed null.
     */
    private Provider<Timer> startupTimeSourceProvider;
    private Provider startupTimerProvider;
    private MembersInjector<MySpinActivity> mySpinActivityMembersInjector;
    private MembersInjector<MySpinBootstrapActivity> mySpinBootstrapActivityMembersInjector;
    /**
     * Package-visible and wrapped in DoubleCheck, so every get() through this component returns
     * the same Observable<ConnectManager>, built from activityProvider.
     */
    Provider<Observable<ConnectManager>> connectManagerProvider;
    private MembersInjector<DrivingActivity> drivingActivityMembersInjector;
    private MembersInjector<AutoplayNotificationDialogActivity> autoplayNotificationDialogActivityMembersInjector;
    private MembersInjector<UserDetailsConfirmationActivity> userDetailsConfirmationActivityMembersInjector;
    private MembersInjector<UpdateNagActivity> updateNagActivityMembersInjector;
    private Provider<ArtistPickerNavigator> artistPickerNavigatorProvider;
    private MembersInjector<ArtistPickerActivity> artistPickerActivityMembersInjector;
    private MembersInjector<AutoTrialActivity> autoTrialActivityMembersInjector;
    private MembersInjector<ActivationCompletedCardActivity> activationCompletedCardActivityMembersInjector;
    /**
     * Package-visible and not cached by this component; it depends only on the application flags
     * and is handed to onboardingNotificationActivityMembersInjector.
     */
    Provider<PlaybackQueue> playbackQueueProvider;
    private MembersInjector<OnboardingNotificationActivity> onboardingNotificationActivityMembersInjector;
    private MembersInjector<LegacyActivity> legacyActivityMembersInjector;
    /**
     * The parent component; app-wide providers are fetched through AppComponentImpl's static
     * accessors, which take this object as their argument.
     */
    final AppComponentImpl module;
    /** The same parent under the names the children read it by. */
    final AppComponentImpl appComponent, components;
    /**
     * Source of the activity-bound values: the host activity, logging context, bundle, window and
     * resources. The constructor null-checks it before building any factory from it, so none of
     * those factories holds a null module.
     */
    private final ActivityModule activityModule;
    /**
     * Not a separate provider but fragmentActivityProvider cast to Provider<Context>. It is null
     * until the constructor assigns it, so any factory built before that assignment would receive
     * null; that is why it is set right after fragmentActivityProvider.
     */
    Provider<Context> contextProvider;
    /**
     * Reads contextProvider only when get() runs, not when the field is initialized. Field
     * initializers run before the constructor body, while contextProvider is still null, so
     * reading it eagerly here would fail; deferring the read avoids that. Each get() builds a new
     * ConnectStateLogger.
     */
    final Provider<ConnectStateLogger> connectInstrumentationProvider = new Provider<ConnectStateLogger>() {
        @Override
        public ConnectStateLogger get() {
            return new ConnectStateLogger(contextProvider.get());
        }
    };
    /**
     * Root of the activity-bound providers. contextProvider and activityProvider are this same
     * object under other types, and the presenter holder and the artist picker navigator are built
     * from it directly.
     */
    private Provider<HostActivity> fragmentActivityProvider;
    Provider<PageViewLogger> pageViewLoggerProvider;
    /**
     * Built from the ActivityModule and not cached here; pageViewLoggerProvider takes it, so it is
     * assigned before that logger.
     */
    Provider<LoggingContext2> loggingContextProvider;
    /**
     * Only used to build linkTrackResolverProvider, so it stays private.
     */
    private Provider<MetadataClient> linkTrackLoaderProvider;
    Provider<LinkTrackResolver> linkTrackResolverProvider;
    private Provider<PlaylistCreator> playlistCreatorProvider;
    /**
     * Both are wrapped in DoubleCheck, so every members injector and every alias that takes them
     * shares one instance per ActivityComponentImpl.
     */
    Provider<CurationNavigator> activityTrackerProvider;
    Provider<UserContext> activityObserverProvider;
    private Provider<LinkFragmentResolver> linkFragmentResolverProvider;
    /**
     * Another typed view of fragmentActivityProvider. The activity navigator, the connect manager
     * Observable and the default curation page source are built from it.
     */
    Provider<Activity> activityProvider;
    Provider<ActivityNavigator> activityNavigatorProvider;
    private Provider<PresenterHolder> presenterHolderProvider;
    private Provider<NavigationHistory> navigationHistoryProvider;
    private Provider<OverviewInjectorFactory> overviewProvider;
    private Provider<ServiceInjectorFactory> serviceProvider;
    private Provider<PresenterModuleInjectorFactory> presenterModuleProvider;
    private Provider<FragmentComponentInjectorFactory> fragmentComponentProvider;
    private Provider<DetailsInjectorFactory> detailsProvider;
    private Provider<ModelModuleInjectorFactory2> modelModule2Provider;
    private Provider<ModelModuleInjectorFactory> modelModuleProvider;
    private Provider<TrialInjectorFactory> trialProvider;
    private Provider<AutoTrialInjectorFactory> autoTrialProvider;
    private Provider<PlaylistPageInjectorFactory> playlistPageProvider;
    private Provider<TrackListInjectorFactory> trackListProvider;
    private Provider<ReducerInjectorFactory> reducerProvider;
    private Provider<CacheLoaderInjectorFactory> cacheLoaderProvider;
    private Provider<ResolverModuleInjectorFactory> resolverModuleProvider;
    private Provider<TrackStoreInjectorFactory> trackStoreProvider;
    private Provider<PlaylistSourceInjectorFactory> playlistSourceProvider;
    private Provider<ProfilesListInjectorFactory> profilesListProvider;
    private Provider<PresenterModuleInjectorFactory2> presenterModule2Provider;
    private Provider<ChartFormatListInjectorFactory> chartFormatListProvider;
    private Provider<RadioInjectorFactory> radioProvider;
    private Provider<HubsInjectorFactory> hubsProvider;
    private Provider<ViewModelInjectorFactory> viewModelProvider;
    private Provider<SearchInjectorFactory> searchProvider;
    private Provider<PageListInjectorFactory> pageListProvider;
    private Provider<ListModuleInjectorFactory> listModuleProvider;
    private Provider<FreeTierSettingsInjectorFactory> freeTierSettingsProvider;
    private Provider<FreeTierCollectionInjectorFactory> freeTierCollectionProvider;
    private Provider<FreeTierProfileInjectorFactory> freeTierProfileProvider;
    private Provider<FreeTierPlaylistInjectorFactory> freeTierPlaylistProvider;
    private Provider<ShareInjectorFactory> shareProvider;
    private Provider<PlaylistFragmentInjectorFactory> playlistFragmentProvider;
    private Provider<PlaylistHeaderInjectorFactory> playlistHeaderProvider;
    private Provider<PlaylistEntriesInjectorFactory> playlistEntriesProvider;
    private Provider<BrowseInjectorFactory> browseProvider;
    private Provider<EntryInjectorFactory> entryProvider;
    private Provider<ComponentPageInjectorFactory> componentPageProvider;
    private Provider<AlbumInjectorFactory> albumProvider;
    private Provider<ArtistInjectorFactory> artistProvider;
    private Provider<ProfileInjectorFactory> profileProvider;
    private Provider<EducationInjectorFactory> educationProvider;
    private Provider<WelcomeInjectorFactory> welcomeProvider;
    /**
     * Each of these holds the same object as the matching ...InjectorFactory provider, cast to the
     * wildcard factory type the map needs. get() still returns a new builder on every call.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> overviewFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> serviceFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> presenterModuleFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> fragmentComponentFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> detailsFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> modelModule2FragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> modelModuleFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> trialFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> autoTrialFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> playlistPageFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> trackListFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> reducerFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> cacheLoaderFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> resolverModuleFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> trackStoreFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> playlistSourceFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> profilesListFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> presenterModule2FragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> chartFormatListFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> radioFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> hubsFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> viewModelFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> searchFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> pageListFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> listModuleFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> freeTierSettingsFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> freeTierCollectionFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> freeTierProfileFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> freeTierPlaylistFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> shareFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> playlistFragmentFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> playlistHeaderFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> playlistEntriesFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> browseFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> entryFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> componentPageFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> albumFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> artistFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> profileFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> educationFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends Fragment>> welcomeFragmentFactory;
    /** The weekly-mix page's injector builder (DiscoverWeeklyBuilder), keyed to DiscoverWeeklyFragment in the map. */
    private Provider<AndroidInjector.Factory<? extends Fragment>> discoverWeeklyFragmentFactory;
    /** The show pages' injector builders (SearchComponentBuilder, ShuffleShowFormatListBuilder). */
    private Provider<AndroidInjector.Factory<? extends Fragment>> showFormatListFragmentFactory, shuffleShowFormatListFragmentFactory;
    /**
     * Holds providers rather than builders, so no builder is created until a lookup for that
     * fragment class calls get() on its entry.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentFactoryMap;
    /**
     * Not cached here. Several activity members injectors take it so that fragments can be
     * injected through fragmentFactoryMap.
     */
    Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;
    Provider<SnackbarController> snackbarControllerProvider;
    private Provider<MessageController> messageControllerProvider;
    private Provider<DefaultCurationPageSource> defaultCurationPageSourceProvider;
    Provider<CurationPageSource> curationPageSourceProvider;
    Provider<PlaylistNavigator> playlistNavigatorProvider;
    /**
     * These package-visible providers expose activity-bound values: the launch bundle, a tablet
     * flag, an inflater built on the activity window, and resources. None of them is cached by
     * this component.
     */
    Provider<Bundle> bundleProvider;
    Provider<Boolean> booleanProvider;
    private Provider<Window> windowProvider;
    Provider<LayoutInflater> layoutInflaterProvider;
    Provider<Resources> resourcesProvider;
    /** Names the children read some of the providers above by. */
    Provider loggerProvider, pageLoggerProvider, navigatorProvider, navigatorImplProvider, navigatorSourceProvider, schedulerProvider;
    /** The connect-aware navigator (activityTrackerProvider) under the names the format-list page graphs read it by. */
    Provider<CurationNavigator> playerConfigurationProvider, playbackConfigProvider;
    /** The show page header's layout mode (PlaylistComponent2): off, so the header uses the show's own color, title and image. */
    Provider<Boolean> presenterConfigProvider;

    /**
     * Order matters. Passing a field to create(...) passes its value at that moment, so a provider
     * must be assigned before any line that hands it on. For example, contextProvider is set
     * before pageViewLoggerProvider, and fragmentFactoryMap is set before
     * dispatchingFragmentInjectorProvider. Moving a line above the assignment it reads would give
     * that factory null.
     */
    private ActivityComponentImpl(AppComponentImpl impl, ActivityModule impl2) {
        // Stores the parent under all three names in one statement; unlike impl2, impl is not
        // null-checked.
        module = appComponent = components = impl;
        // Throws NullPointerException on a null ActivityModule before any provider is built from
        // it.
        activityModule = Preconditions.checkNotNull(impl2);
        // Built first because nearly every members injector below takes these two; the parent
        // supplies the application provider.
        activityTrackerProvider = DoubleCheck.provider(CurationNavigatorFactory.create((MembersInjector)MembersInjectors.noOp(), AppComponentImpl.applicationProvider(impl), DefaultSetFactory.create()));
        activityObserverProvider = DoubleCheck.provider(UserContextFactory.create((MembersInjector)MembersInjectors.noOp(), AppComponentImpl.applicationProvider(impl), DefaultSetFactory.create()));
        fragmentActivityProvider = ActivityFactory.create(activityModule);
        // A cast, not a new provider, so context lookups and activity lookups run through the same
        // factory object as fragmentActivityProvider.
        contextProvider = (Provider)fragmentActivityProvider;
        loggingContextProvider = LoggingContextFactory.create(activityModule);
        // Wrapped in DoubleCheck, so one PageViewLogger serves every injector in this component.
        // It needs the context, app flags, logging context, clock and interaction logger, all of
        // which are available by this point.
        pageViewLoggerProvider = DoubleCheck.provider(PageViewLoggerFactory.create(contextProvider, AppComponentImpl.flagsProvider(impl), loggingContextProvider, AppComponentImpl.clockProvider(impl), AppComponentImpl.interactionLoggerProvider(impl)));
        linkTrackLoaderProvider = LinkTrackLoaderFactory.create(AppComponentImpl.resolverProvider(impl));
        linkTrackResolverProvider = LinkTrackResolverFactory.create(linkTrackLoaderProvider);
        playlistCreatorProvider = PlaylistCreatorFactory.create(AppComponentImpl.resolverProvider(impl), AppComponentImpl.schedulerProvider(impl));
        LinkActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, linkTrackResolverProvider, playlistCreatorProvider);
        legacyActivityMembersInjector = LegacyActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider);
        // Cached once per component from the activity context; mainActivityMembersInjector is its
        // only reader in this class.
        linkFragmentResolverProvider = DoubleCheck.provider(LinkFragmentResolverFactory.create(contextProvider));
        // The same cast as contextProvider; activityNavigatorProvider right below needs it.
        activityProvider = (Provider)fragmentActivityProvider;
        activityNavigatorProvider = DoubleCheck.provider(ActivityNavigatorFactory.create(activityProvider));
        // Wrapped in DoubleCheck, so the presenter holder lives as long as this component.
        presenterHolderProvider = DoubleCheck.provider(PresenterFactory.create(fragmentActivityProvider));
        // Not cached here; built from the app preferences and serializer providers.
        navigationHistoryProvider = NavigationHistoryFactory.create(AppComponentImpl.preferencesProvider(impl), AppComponentImpl.serializerProvider(impl));
        // SingleCheck caches the first MessageController without the locking DoubleCheck uses;
        // after that, later get() calls return the stored instance.
        messageControllerProvider = SingleCheck.provider(MessageControllerFactory.create(AppComponentImpl.messageClientProvider(impl), AppComponentImpl.messageStoreProvider(impl)));
        // Each of these Factory providers returns a new builder bound to this component on every
        // get(). State stored through one builder's setInstance therefore never carries over into
        // another fragment's injection.
        overviewProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new OverviewBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        // The cast only widens the type for the map. overviewFragmentFactory and overviewProvider
        // are one object, so either name gives a fresh OverviewBuilder per get().
        overviewFragmentFactory = (Provider) overviewProvider;
        serviceProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new ServiceBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        serviceFragmentFactory = (Provider) serviceProvider;
        presenterModuleProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new PresenterModuleBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        presenterModuleFragmentFactory = (Provider) presenterModuleProvider;
        fragmentComponentProvider = new dagger.internal.Factory() {

            public final Object get() {
                // FragmentComponentBuilder ignores the byte argument and just stores this
                // component; it fails at build time until a ComponentFragment has been set on it.
                return new FragmentComponentBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        fragmentComponentFragmentFactory = (Provider) fragmentComponentProvider;
        detailsProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new DetailsBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        detailsFragmentFactory = (Provider) detailsProvider;
        modelModule2Provider = new dagger.internal.Factory() {

            public final Object get() {
                return new ModelModuleBuilder2(ActivityComponentImpl.this, (byte)0);
            }
        };
        modelModule2FragmentFactory = (Provider) modelModule2Provider;
        modelModuleProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new ModelModuleBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        modelModuleFragmentFactory = (Provider) modelModuleProvider;
        trialProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new TrialBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        trialFragmentFactory = (Provider) trialProvider;
        autoTrialProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new AutoTrialBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        autoTrialFragmentFactory = (Provider) autoTrialProvider;
        playlistPageProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new PlaylistBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        playlistPageFragmentFactory = (Provider) playlistPageProvider;
        trackListProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new TrackListBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        trackListFragmentFactory = (Provider) trackListProvider;
        reducerProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new ReducerBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        reducerFragmentFactory = (Provider) reducerProvider;
        cacheLoaderProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new CacheLoaderBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        cacheLoaderFragmentFactory = (Provider) cacheLoaderProvider;
        resolverModuleProvider = new dagger.internal.Factory() {

            public final Object get() {
                // ResolverModuleBuilder, like the free-tier, education and shuffle show builders,
                // is constructed with this component alone, without the byte argument.
                return new ResolverModuleBuilder(ActivityComponentImpl.this);
            }
        };
        resolverModuleFragmentFactory = (Provider) resolverModuleProvider;
        trackStoreProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new TrackStoreBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        trackStoreFragmentFactory = (Provider) trackStoreProvider;
        playlistSourceProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new PlaylistSourceBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        playlistSourceFragmentFactory = (Provider) playlistSourceProvider;
        profilesListProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new ProfilesListFragmentBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        profilesListFragmentFactory = (Provider) profilesListProvider;
        presenterModule2Provider = new dagger.internal.Factory() {

            public final Object get() {
                return new PresenterModuleBuilder2(ActivityComponentImpl.this, (byte)0);
            }
        };
        presenterModule2FragmentFactory = (Provider) presenterModule2Provider;
        chartFormatListProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new ChartFormatListBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        chartFormatListFragmentFactory = (Provider) chartFormatListProvider;
        radioProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new RadioBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        radioFragmentFactory = (Provider) radioProvider;
        hubsProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new HubsComponentBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        hubsFragmentFactory = (Provider) hubsProvider;
        viewModelProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new ViewModelBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        viewModelFragmentFactory = (Provider) viewModelProvider;
        searchProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new HubsComponentBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        searchFragmentFactory = (Provider) searchProvider;
        pageListProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new PageListBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        pageListFragmentFactory = (Provider) pageListProvider;
        listModuleProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new ListModuleBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        listModuleFragmentFactory = (Provider) listModuleProvider;
        freeTierSettingsProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new FreeTierSettingsBuilder(ActivityComponentImpl.this);
            }
        };
        freeTierSettingsFragmentFactory = (Provider) freeTierSettingsProvider;
        freeTierCollectionProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new FreeTierCollectionBuilder(ActivityComponentImpl.this);
            }
        };
        freeTierCollectionFragmentFactory = (Provider) freeTierCollectionProvider;
        freeTierProfileProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new FreeTierProfileBuilder(ActivityComponentImpl.this);
            }
        };
        freeTierProfileFragmentFactory = (Provider) freeTierProfileProvider;
        freeTierPlaylistProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new FreeTierPlaylistBuilder(ActivityComponentImpl.this);
            }
        };
        freeTierPlaylistFragmentFactory = (Provider) freeTierPlaylistProvider;
        shareProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new ShareBuilder2(ActivityComponentImpl.this, (byte)0);
            }
        };
        shareFragmentFactory = (Provider) shareProvider;
        playlistFragmentProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new PlaylistFragmentBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        playlistFragmentFragmentFactory = (Provider) playlistFragmentProvider;
        playlistHeaderProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new PlaylistHeaderBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        playlistHeaderFragmentFactory = (Provider) playlistHeaderProvider;
        playlistEntriesProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new PlaylistEntriesBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        playlistEntriesFragmentFactory = (Provider) playlistEntriesProvider;
        browseProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new BrowseBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        browseFragmentFactory = (Provider) browseProvider;
        entryProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new FragmentBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        entryFragmentFactory = (Provider) entryProvider;
        componentPageProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new ComponentBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        componentPageFragmentFactory = (Provider) componentPageProvider;
        albumProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new AlbumBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        albumFragmentFactory = (Provider) albumProvider;
        artistProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new ArtistBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        artistFragmentFactory = (Provider) artistProvider;
        profileProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new ProfileBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        profileFragmentFactory = (Provider) profileProvider;
        educationProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new EducationComponentBuilder(ActivityComponentImpl.this);
            }
        };
        educationFragmentFactory = (Provider) educationProvider;
        welcomeProvider = new dagger.internal.Factory() {

            public final Object get() {
                return new WelcomeBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        welcomeFragmentFactory = (Provider) welcomeProvider;
        // Assigned straight to the wildcard factory field, with no typed ...InjectorFactory
        // provider beside it, unlike the entries above; the same holds for the two show factories
        // below.
        discoverWeeklyFragmentFactory = new dagger.internal.Factory() {

            public final Object get() {
                return new SwipeDiscoverWeeklyComponentBuilderImpl(ActivityComponentImpl.this, (byte)0);
            }
        };
        showFormatListFragmentFactory = new dagger.internal.Factory() {

            public final Object get() {
                return new SearchComponentBuilder(ActivityComponentImpl.this, (byte)0);
            }
        };
        shuffleShowFormatListFragmentFactory = new dagger.internal.Factory() {

            public final Object get() {
                return new ShuffleShowFormatListBuilder(ActivityComponentImpl.this);
            }
        };
        // Each fragment class is mapped to the factory that builds its injector.
        fragmentFactoryMap = (Provider)MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(41).put(OverviewFragment.class, overviewFragmentFactory).put(ServiceFragment.class, serviceFragmentFactory).put(PresenterModuleFragment.class, presenterModuleFragmentFactory).put(ComponentFragment.class, fragmentComponentFragmentFactory).put(DetailsFragment.class, detailsFragmentFactory).put(ModelModuleFragment2.class, modelModule2FragmentFactory).put(ModelModuleFragment.class, modelModuleFragmentFactory).put(TrialFragment.class, trialFragmentFactory).put(AutoTrialFragment.class, autoTrialFragmentFactory).put(PlaylistPageFragment.class, playlistPageFragmentFactory).put(TrackListFragment.class, trackListFragmentFactory).put(ReducerFragment.class, reducerFragmentFactory).put(CacheLoaderFragment.class, cacheLoaderFragmentFactory).put(ResolverModuleFragment.class, resolverModuleFragmentFactory).put(TrackStoreFragment.class, trackStoreFragmentFactory).put(PlaylistSourceFragment.class, playlistSourceFragmentFactory).put(ProfilesListFragment.class, profilesListFragmentFactory).put(PresenterModuleFragment2.class, presenterModule2FragmentFactory).put(ChartFormatListFragment.class, chartFormatListFragmentFactory).put(RadioFragment.class, radioFragmentFactory).put(HubsFragment.class, hubsFragmentFactory).put(ViewModelFragment.class, viewModelFragmentFactory).put(SearchFragment.class, searchFragmentFactory).put(PageListFragment.class, pageListFragmentFactory).put(ListModuleFragment.class, listModuleFragmentFactory).put(FreeTierSettingsFragment.class, freeTierSettingsFragmentFactory).put(FreeTierCollectionFragment.class, freeTierCollectionFragmentFactory).put(FreeTierProfileFragment.class, freeTierProfileFragmentFactory).put(FreeTierPlaylistFragment.class, freeTierPlaylistFragmentFactory).put(ShareFragment.class, shareFragmentFactory).put(PlaylistFragment.class, playlistFragmentFragmentFactory).put(PlaylistHeaderFragment.class, playlistHeaderFragmentFactory).put(PlaylistEntriesFragment.class, playlistEntriesFragmentFactory).put(BrowseFragment.class, browseFragmentFactory).put(EntryFragment.class, entryFragmentFactory).put(ComponentPageFragment.class, componentPageFragmentFactory).put(AlbumFragment.class, albumFragmentFactory).put(ArtistFragment.class, artistFragmentFactory).put(ProfileFragment.class, profileFragmentFactory).put(EducationFragment.class, educationFragmentFactory).put(WelcomeFragment.class, welcomeFragmentFactory).put(DiscoverWeeklyFragment.class, discoverWeeklyFragmentFactory).put(ShowFormatListFragment.class, showFormatListFragmentFactory).put(ShuffleShowFormatList.class, shuffleShowFormatListFragmentFactory).build();
        // Has to come after the map, which it takes as its only input. The activity members
        // injectors built after this line receive it.
        dispatchingFragmentInjectorProvider = DispatchingAndroidInjector_Factory.create(fragmentFactoryMap);
        // Not cached here; built on the app-wide snackbar queue provider.
        snackbarControllerProvider = SnackbarControllerFactory.create(AppComponentImpl.snackbarQueueProvider(impl));
        // The largest activity injector. Besides the shared tracker, observer and page logger, it
        // takes session state, link resolver, navigator, presenter holder, a launch handler,
        // navigation history, flags, message controller, version, the fragment dispatcher and the
        // snackbar controller, so all of these are assigned above this line.
        mainActivityMembersInjector = MainActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, AppComponentImpl.sessionStateProvider(impl), linkFragmentResolverProvider, activityNavigatorProvider, presenterHolderProvider, LaunchHandlerFactory.create(), navigationHistoryProvider, AppComponentImpl.flagsProvider(impl), messageControllerProvider, AppComponentImpl.versionProvider(impl), dispatchingFragmentInjectorProvider, snackbarControllerProvider);
        ContainerActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, AppComponentImpl.navigatorProvider(impl), dispatchingFragmentInjectorProvider);
        NftEducationDialogMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, AppComponentImpl.navigatorProvider(impl), dispatchingFragmentInjectorProvider);
        // Takes only activityObserverProvider, whereas the other activity injectors also take the
        // tracker and the page view logger.
        fragmentTesterActivityMembersInjector = FragmentTesterActivityMembersInjector.create(activityObserverProvider);
        // These five providers only feed mySpinActivityMembersInjector. startupTimerProvider is
        // built from startupTimeSourceProvider, so the time source line has to stay first; the
        // settings provider also needs contextProvider, which is already set.
        offlineWebCacheProvider = OfflineWebCacheFactory.create(AppComponentImpl.cacheDirectoryProvider(impl), AppComponentImpl.cacheSizeProvider(impl));
        mySpinConnectionManagerProvider = MySpinConnectionManagerFactory.create(AppComponentImpl.applicationProvider(impl));
        mySpinSettingsProvider = MySpinSettingsFactory.create(AppComponentImpl.mySpinPreferencesProvider(impl), contextProvider);
        startupTimeSourceProvider = StartupTimeSourceFactory.create(AppComponentImpl.clockProvider(impl));
        startupTimerProvider = StartupTimerFactory.create(startupTimeSourceProvider);
        mySpinActivityMembersInjector = MySpinActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, AppComponentImpl.playerProvider(impl), offlineWebCacheProvider, AppComponentImpl.playerControlsProvider(impl), AppComponentImpl.playerStateProvider(impl), mySpinConnectionManagerProvider, mySpinSettingsProvider, startupTimerProvider);
        mySpinBootstrapActivityMembersInjector = MySpinBootstrapActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, AppComponentImpl.sessionStateProvider(impl));
        // Built from the driving preferences and driving flags; only
        // drivingActivityMembersInjector reads it.
        drivingModeConfigProvider = DrivingModeConfigFactory.create(AppComponentImpl.drivingPreferencesProvider(impl), AppComponentImpl.drivingFlagsProvider(impl));
        // Wrapped in DoubleCheck over activityProvider, so the driving activity and any package
        // reader share one Observable for the life of this component.
        connectManagerProvider = DoubleCheck.provider(ConnectManagerObservableFactory.create(activityProvider));
        drivingActivityMembersInjector = DrivingActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, AppComponentImpl.resolverProvider(impl), AppComponentImpl.schedulerProvider(impl), drivingModeConfigProvider, connectManagerProvider);
        PageListActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, dispatchingFragmentInjectorProvider, AppComponentImpl.sessionStateProvider(impl));
        autoplayNotificationDialogActivityMembersInjector = AutoplayNotificationDialogActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, AppComponentImpl.clockProvider(impl), AppComponentImpl.flagsProvider(impl));
        userDetailsConfirmationActivityMembersInjector = UserDetailsConfirmationMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, AppComponentImpl.flagsProvider(impl));
        updateNagActivityMembersInjector = UpdateNagActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, AppComponentImpl.versionProvider(impl));
        // SingleCheck: after the first get(), the same ArtistPickerNavigator, built from the host
        // activity, is returned for this component.
        artistPickerNavigatorProvider = SingleCheck.provider(ArtistPickerNavigatorFactory.create(fragmentActivityProvider));
        artistPickerActivityMembersInjector = ArtistPickerActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, artistPickerNavigatorProvider);
        LegacyFragmentActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, dispatchingFragmentInjectorProvider);
        autoTrialActivityMembersInjector = AutoTrialActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, dispatchingFragmentInjectorProvider);
        activationCompletedCardActivityMembersInjector = ActivationCompletedCardActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, dispatchingFragmentInjectorProvider);
        // Not cached here; built only from the app flags and read by the onboarding notification
        // injector.
        playbackQueueProvider = PlaybackQueueFactory.create(AppComponentImpl.flagsProvider(impl));
        onboardingNotificationActivityMembersInjector = OnboardingNotificationActivityMembersInjector.create(activityTrackerProvider, activityObserverProvider, pageViewLoggerProvider, playbackQueueProvider);
        // Comes from activityModule and is not cached here; each get() goes back to the
        // module-backed factory.
        bundleProvider = BundleFactory.create(activityModule);
        // The default source is cached once. curationPageSourceProvider wraps that already cached
        // provider again, so both names hand out the same DefaultCurationPageSource instance.
        defaultCurationPageSourceProvider = DoubleCheck.provider(DefaultCurationPageSourceFactory.create(activityProvider));
        curationPageSourceProvider = DoubleCheck.provider((Provider) defaultCurationPageSourceProvider);
        // Cached per component; built from the activity context and the app's playlist endpoint
        // provider.
        playlistNavigatorProvider = DoubleCheck.provider(PlaylistNavigatorFactory.create(contextProvider, AppComponentImpl.playlistEndpointProvider(impl)));
        // windowProvider must be assigned before layoutInflaterProvider, which is created from it;
        // reversing the two would hand the inflater factory a null provider.
        windowProvider = WindowFactory.create(activityModule);
        layoutInflaterProvider = ActivityLayoutInflaterFactory.create(windowProvider);
        resourcesProvider = ResourcesFactory.create(activityModule);
        // Built by IsTabletFactory from the activity context and not cached here.
        booleanProvider = IsTabletFactory.create(contextProvider);
        // Aliases, not copies: each name refers to the same provider object, so its caching
        // follows the original. pageViewLoggerProvider and activityNavigatorProvider are both
        // DoubleCheck, so every alias yields that single instance.
        loggerProvider = pageLoggerProvider = pageViewLoggerProvider;
        navigatorProvider = navigatorImplProvider = navigatorSourceProvider = activityNavigatorProvider;
        // The parent's scheduler provider itself, reused rather than wrapped, so it keeps the
        // app-wide behavior.
        schedulerProvider = AppComponentImpl.schedulerProvider(impl);
        // Two more names for activityTrackerProvider, so they share its single cached
        // CurationNavigator.
        playerConfigurationProvider = playbackConfigProvider = activityTrackerProvider;
        presenterConfigProvider = InstanceProviders.of(Boolean.FALSE);
    }

    /**
     * Package-visible entry point; the byte argument is ignored and only keeps this signature
     * apart from the private constructor.
     */
    ActivityComponentImpl(AppComponentImpl impl, ActivityModule impl2, byte unused) {
        this(impl, impl2);
    }

    /**
     * Each create method returns a new object holding this component and the given arguments.
     * Nothing is cached, so two calls with the same FragmentModule give two separate instances.
     */
    @Override
    public final CardInjector createCardInjector(FragmentModule rendercontext) {
        return new CardInjectorImpl(this, rendercontext, (byte)0);
    }

    @Override
    public final ListComponent createListComponent(FragmentModule rendercontext, ListModule listmodule) {
        // Also takes a ListModule, which is passed on unchanged next to the fragment module; the
        // object returned is a ServiceComponent.
        return new ServiceComponent(this, rendercontext, listmodule, (byte)0);
    }

    @Override
    public final HeaderInjector createHeaderInjector(FragmentModule rendercontext) {
        return new HeaderComponent(this, rendercontext, (byte)0);
    }

    @Override
    public final ListenerInjector createListenerInjector(FragmentModule rendercontext) {
        return new ListenerComponent(this, rendercontext, (byte)0);
    }

    @Override
    public final ActionDispatcher createActionDispatcher(FragmentModule rendercontext) {
        return new ActionDispatcherImpl(this, rendercontext, (byte)0);
    }

    @Override
    public final SwipeDiscoverWeeklyInjector createSwipeDiscoverWeeklyInjector(FragmentModule rendercontext) {
        return new SwipeDiscoverWeeklyComponent(this, rendercontext, (byte)0);
    }

    @Override
    public final OnboardingInjector createOnboardingInjector(FragmentModule rendercontext) {
        return new OnboardingInjectorImpl(this, rendercontext, (byte)0);
    }

    @Override
    public final SessionClientComponent createSessionInjector(FragmentModule rendercontext) {
        return new SessionComponent(this, rendercontext, (byte)0);
    }

    @Override
    public final TasteProfileInjector createTasteProfileInjector(FragmentModule rendercontext) {
        return new TasteProfileComponent(this, rendercontext, (byte)0);
    }

    @Override
    public final PlaylistInjector createPlaylistInjector(FragmentModule rendercontext, PlaylistModule playlistModule) {
        // Carries a PlaylistModule next to the fragment module into the new PlaylistComponent.
        return new PlaylistComponent(this, rendercontext, playlistModule, (byte)0);
    }

    @Override
    public final TasteOnboardingInjector createTasteOnboardingInjector(FragmentModule rendercontext) {
        return new TasteOnboardingInjectorImpl(this, rendercontext, (byte)0);
    }

    @Override
    public final QueueInjector createQueueInjector(FragmentModule rendercontext) {
        return new QueueInjectorImpl(this, rendercontext, (byte)0);
    }

    @Override
    public final HomeInjector createHomeInjector(FragmentModule rendercontext) {
        return new HomeInjectorImpl(this, rendercontext, (byte)0);
    }

    @Override
    public final LegacyInjector createLegacyInjector(FragmentModule rendercontext) {
        // The LegacyInjector returned here is an ArtistConcertsComponent.
        return new ArtistConcertsComponent(this, rendercontext, (byte)0);
    }

    @Override
    public final ConcertsInjector createConcertsComponent(FragmentModule rendercontext, ConcertsModule concertsmodule) {
        // Like createListComponent, passes a second module, the ConcertsModule, through unchanged.
        return new ConcertsComponentImpl(this, rendercontext, concertsmodule, (byte)0);
    }

    @Override
    public final void inject(MainActivity mainactivity) {
        // Forwards to the injector built in the constructor, and every overload below does the
        // same for its own activity type. Supporting a new activity therefore takes a field, its
        // create(...) line in the constructor and an overload here.
        mainActivityMembersInjector.injectMembers(mainactivity);
    }

    @Override
    public final void inject(LegacyActivity legacyActivity) {
        legacyActivityMembersInjector.injectMembers(legacyActivity);
    }

    @Override
    public final void inject(DrivingActivity drivingactivity) {
        // This injector also receives the app resolver and scheduler, the driving mode config and
        // the cached connect manager Observable.
        drivingActivityMembersInjector.injectMembers(drivingactivity);
    }

    @Override
    public final void inject(MySpinActivity myspinactivity) {
        // Receives the player, player controls, player state, offline web cache, connection
        // manager, settings and startup timer on top of the shared three providers.
        mySpinActivityMembersInjector.injectMembers(myspinactivity);
    }

    @Override
    public final void inject(MySpinBootstrapActivity myspinbootstrapactivity) {
        // Also receives the app session state provider.
        mySpinBootstrapActivityMembersInjector.injectMembers(myspinbootstrapactivity);
    }

    @Override
    public final void inject(FragmentTesterActivity fragmenttesteractivity) {
        // Only the observer provider is injected into this activity.
        fragmentTesterActivityMembersInjector.injectMembers(fragmenttesteractivity);
    }

    @Override
    public final void inject(ArtistPickerActivity artistpickeractivity) {
        // Also receives the SingleCheck artist picker navigator, so repeated injections through
        // this component get the same navigator.
        artistPickerActivityMembersInjector.injectMembers(artistpickeractivity);
    }

    @Override
    public final void inject(UpdateNagActivity updatenagactivity) {
        // Also receives the app version provider.
        updateNagActivityMembersInjector.injectMembers(updatenagactivity);
    }

    @Override
    public final void inject(ActivationCompletedCardActivity activationcompletedcardactivity) {
        activationCompletedCardActivityMembersInjector.injectMembers(activationcompletedcardactivity);
    }

    @Override
    public final void inject(AutoplayNotificationDialogActivity autoplaynotificationdialogactivity) {
        // Also receives the app clock and flags providers.
        autoplayNotificationDialogActivityMembersInjector.injectMembers(autoplaynotificationdialogactivity);
    }

    @Override
    public final void inject(AutoTrialActivity autotrialactivity) {
        // Also receives dispatchingFragmentInjectorProvider, as the activation card injector does.
        autoTrialActivityMembersInjector.injectMembers(autotrialactivity);
    }

    @Override
    public final void inject(OnboardingNotificationActivity onboardingnotificationactivity) {
        // Also receives playbackQueueProvider, which this component does not cache.
        onboardingNotificationActivityMembersInjector.injectMembers(onboardingnotificationactivity);
    }

    @Override
    public final void inject(UserDetailsConfirmationActivity userdetailsconfirmationactivity) {
        userDetailsConfirmationActivityMembersInjector.injectMembers(userdetailsconfirmationactivity);
    }
}
