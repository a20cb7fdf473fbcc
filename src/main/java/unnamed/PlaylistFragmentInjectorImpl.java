/*
 * Builds a graph of providers rooted in one playlist fragment and uses it to fill that fragment's
 * members. The constructor takes the fragment from the builder, wraps it in a provider and reuses
 * that provider under several types; activity-wide providers come from the ActivityComponentImpl
 * and its module. Each provider is created from providers assigned earlier. The chain ends with a
 * members injector for auto-trial, toolbar, page logging, sharing, explicit-content navigation and
 * the promoted-track section. inject then hands each fragment instance to that one injector.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.di.RxPlayerStateModule_ProvidePlayerStateObservableFactory;
import com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit.PlaylistFragment;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

final class PlaylistFragmentInjectorImpl implements PlaylistFragmentInjector {
  /**
   * Final product of the constructor; inject delegates to it.
   */
  private MembersInjector<PlaylistFragment> playlistFragmentInjector;

  /**
   * Raw Provider fields hold either aliases of typed providers or factory results, and are only
   * passed on to other factories in the constructor.
   */
  private Provider fragmentLifecycleProvider;
  private Provider<AutoTrialPreferences> autoTrialPreferencesProvider;
  private Provider<AutoTrialState> autoTrialStateProvider;
  private Provider<ConnectionStateSource> connectionStateSourceProvider;
  private Provider<ConnectionStateObservable> connectionStateObservableProvider;
  private Provider<ConnectionManager> connectionManagerProvider;
  private Provider<SessionProvider> sessionProvider;
  private Provider<TrialTimer> trialTimerProvider;
  private Provider<AutoTrialEvents> autoTrialEventsProvider;
  private Provider<TaskActivationTracker> taskActivationTrackerProvider;
  private Provider<AutoTrialManager> autoTrialManagerProvider;
  private Provider<Fragment> fragmentBaseProvider;
  private Provider<FragmentHost> fragmentHostProvider;
  private Provider<FragmentRouter> fragmentRouterProvider;
  private Provider<ShareHelper> shareHelperProvider;
  private Provider<ShareLogger> shareLoggerProvider;
  private Provider<Flags> flagsProvider;
  private Provider<ShareController> shareControllerProvider;
  private Provider<FragmentLifecycleOwner> scopedContextProvider;
  private Provider scopedContextSourceProvider;
  private Provider scopedContextSourceAliasProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<ExplicitContentPreferences> explicitContentPreferencesProvider;
  private Provider dialogFactoryAltProvider;
  private Provider dialogFactoryAltAliasProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider presenterFactoryProvider;
  private Provider presenterFactoryAliasProvider;
  private Provider<EventBus> dialogEventBusProvider;
  private Provider dialogFactoryProvider;
  private Provider dialogFactoryAliasProvider;
  private Provider dialogPresenterProvider;
  private Provider dialogPresenterAliasProvider;
  private Provider explicitContentControllerProvider;
  private Provider<Navigator2> navigator2Provider;
  private Provider<BannerEventFactory> bannerEventFactoryProvider;
  private Provider<PlayerFactory> playerFactoryProvider;
  private Provider<ManagedResolver> managedResolverProvider;
  private Provider<Resolver> resolverProvider;
  private Provider<FeatureContext> featureContextProvider;
  private Provider<ViewUri> viewUriProvider;
  private Provider<FragmentCallbacks> fragmentCallbacksProvider;
  private Provider<FeatureIdentifier> featureIdentifierProvider;
  private Provider<Player> playerProvider;
  private Provider featureIdentifierHolderProvider;
  private Provider<FeatureIdentifier> featureIdentifierSourceProvider;
  private Provider<AdRequestConfig> adRequestConfigProvider;
  private Provider<AdSlotHandler> adSlotHandlerProvider;
  private Provider<PromotedTrackApi> promotedTrackApiProvider;
  private Provider<Bundle> bundleProvider;
  private Provider<String> stringProvider;
  private Provider<String> stringSourceProvider;
  private Provider<Uri> uriProvider;
  private Provider<AdSlotManager2> adSlotManagerProvider;
  private Provider<CollectionActions> collectionActionsProvider;
  private Provider<Observable<PlayerState>> playerStateObservableProvider;
  private Provider<AdsComponents> adsComponentsProvider;
  private Provider<PromotedTrackPresenter> promotedTrackPresenterProvider;
  private Provider<PromotedTrackSection> promotedTrackSectionProvider;

  /**
   * Source of the one fragment instance; every raw or retyped fragment provider below is this same
   * object.
   */
  private Provider<PlaylistFragment> fragmentProvider;

  private ActivityComponentImpl component;

  /**
   * Field order matters here. Each factory receives the current value of the provider fields it
   * names, so a provider used before its assignment would be passed as null.
   */
  private PlaylistFragmentInjectorImpl(ActivityComponentImpl activityComponentImpl, PlaylistFragmentBuilder builder) {
    this.component = activityComponentImpl;
    // The assert runs only with assertions enabled; otherwise a null builder fails at the next
    // line, where builder.fragment is read.
    assert builder != null;

    // In the shown code, build only constructs this class after the fragment has been set.
    this.fragmentProvider = InstanceProvider.of(builder.fragment);

    // Same provider object as fragmentProvider, typed as a raw Provider. fragmentBaseProvider,
    // featureContextProvider, fragmentCallbacksProvider and featureIdentifierHolderProvider reuse
    // it the same way, so each of them yields this one fragment.
    this.fragmentLifecycleProvider = (Provider) fragmentProvider;

    // Auto-trial preferences are built from the module's shared preferences and the activity
    // context, and feed both the trial state and the trial manager below.
    this.autoTrialPreferencesProvider = Providers.scoped(AutoTrialPreferencesFactory.create(FragmentModule2_.sharedPreferencesProvider(activityComponentImpl.module), activityComponentImpl.contextProvider));

    // Trial state combines those preferences with the module's trial configuration and session
    // state.
    this.autoTrialStateProvider =
        Providers.scoped(AutoTrialStateFactory.create(
            autoTrialPreferencesProvider,
            FragmentModule2_.trialConfigProvider(activityComponentImpl.module),
            FragmentModule2_.sessionStateProvider(activityComponentImpl.module)));

    // Connection chain: the context-based source feeds an observable on its own scheduler. That
    // observable feeds the connection manager, which, together with the module's user, feeds the
    // session provider used by the activation tracker.
    this.connectionStateSourceProvider = ConnectionStateSourceFactory.create(activityComponentImpl.contextProvider);

    this.connectionStateObservableProvider = ConnectionStateObservableFactory.create(ConnectionSchedulerFactory.create(), connectionStateSourceProvider);

    this.connectionManagerProvider = ConnectionManagerFactory.create(connectionStateObservableProvider);

    this.sessionProvider =
        SessionProviderFactory.create(connectionManagerProvider, FragmentModule2_.userProvider(activityComponentImpl.module));

    // The timer and events providers are created without inputs, and both go to the task
    // activation tracker.
    this.trialTimerProvider = Providers.scoped(TrialTimerFactory.create());

    this.autoTrialEventsProvider = Providers.scoped(AutoTrialEventsFactory.create());

    // The tracker takes the module's logger; the same logger accessor is also called for the share
    // helper and the share logger below.
    this.taskActivationTrackerProvider =
        Providers.scoped(TaskActivationTrackerFactory.create(
            sessionProvider,
            trialTimerProvider,
            FragmentModule2_.loggerProvider(activityComponentImpl.module),
            autoTrialEventsProvider));

    // The trial manager receives the fragment through fragmentLifecycleProvider, along with the
    // activity, preferences, state and tracker. It is the first dependency of the fragment
    // injector at the end.
    this.autoTrialManagerProvider =
        Providers.scoped(AutoTrialManagerFactory.create(
            FragmentModule2_.activityProvider(activityComponentImpl.module),
            fragmentLifecycleProvider,
            autoTrialPreferencesProvider,
            autoTrialStateProvider,
            taskActivationTrackerProvider));

    // Fragment-typed view of the same provider, used for the host, the flags, the lifecycle source
    // and the fragment arguments.
    this.fragmentBaseProvider = (Provider) fragmentProvider;

    // Host, then router, are derived from the fragment; the router is consumed only by the share
    // controller.
    this.fragmentHostProvider = FragmentHostFactory.create(fragmentBaseProvider);

    this.fragmentRouterProvider = FragmentRouterFactory.create(fragmentHostProvider);

    // The share helper and share logger both take the module's logger and tracker; the helper also
    // takes the activity context.
    this.shareHelperProvider = ShareHelperFactory.create(
            activityComponentImpl.contextProvider,
            FragmentModule2_.loggerProvider(activityComponentImpl.module),
            FragmentModule2_.trackerProvider(activityComponentImpl.module));

    this.shareLoggerProvider =
        ShareLoggerFactory.create(
            FragmentModule2_.loggerProvider(activityComponentImpl.module),
            FragmentModule2_.trackerProvider(activityComponentImpl.module));

    // Flags are read through the fragment and shared by the share controller, the explicit-content
    // dialog presenter and the collection actions.
    this.flagsProvider = Providers.scoped(FragmentFlagsFactory.create(fragmentBaseProvider));

    // The text and URI formatters are created inline rather than held in fields; nothing else in
    // this graph uses them.
    this.shareControllerProvider =
        ShareControllerFactory.create(
            fragmentRouterProvider,
            shareHelperProvider,
            ShareTextFormatterFactory.create(),
            ShareUriFormatterFactory.create(),
            shareLoggerProvider,
            flagsProvider);

    // Explicit-content preferences come from the module's preferences, product state and session
    // state. They are shared by both presenters, the handler and Navigator2.
    this.explicitContentPreferencesProvider =
        ExplicitContentPreferencesFactory.create(
            FragmentModule2_.preferencesProvider(activityComponentImpl.module),
            FragmentModule2_.productStateProvider(activityComponentImpl.module),
            FragmentModule2_.sessionStateProvider(activityComponentImpl.module));

    // The lifecycle source gets the fragment twice, once typed as a Fragment and once through the
    // raw lifecycle provider.
    this.scopedContextSourceProvider = LifecycleProvidesFactory.create(
            fragmentBaseProvider,
            fragmentLifecycleProvider);

    this.scopedContextSourceAliasProvider = scopedContextSourceProvider;

    // One lifecycle owner feeds two separate event-bus providers: one for the explicit-content
    // presenter and one for the dialog presenter.
    this.scopedContextProvider = FragmentLifecycleOwnerFactory.create(scopedContextSourceAliasProvider);

    this.eventBusProvider = EventBusFactory.create(scopedContextProvider);

    // This alternative dialog factory goes to the explicit-content presenter; the non-alternative
    // one below goes to the dialog presenter.
    this.dialogFactoryAltProvider =
        ExplicitContentDialogFactoryAltImplFactory.create(activityComponentImpl.contextProvider);

    this.dialogFactoryAltAliasProvider = dialogFactoryAltProvider;

    // Activity-wide navigator provider, shared by both presenters.
    this.navigatorProvider = activityComponentImpl.navigatorImplProvider;

    this.presenterFactoryProvider =
        ExplicitContentPresenterFactory.create(
            eventBusProvider,
            dialogFactoryAltAliasProvider,
            explicitContentPreferencesProvider,
            navigatorProvider);

    this.presenterFactoryAliasProvider = presenterFactoryProvider;

    this.dialogEventBusProvider = EventBusSourceFactory.create(scopedContextProvider);

    this.dialogFactoryProvider =
        ExplicitContentDialogFactoryImplFactory.create(activityComponentImpl.contextProvider);

    this.dialogFactoryAliasProvider = dialogFactoryProvider;

    this.dialogPresenterProvider =
        ExplicitContentDialogPresenterFactory.create(
            dialogEventBusProvider,
            explicitContentPreferencesProvider,
            flagsProvider,
            dialogFactoryAliasProvider,
            navigatorProvider);

    this.dialogPresenterAliasProvider = dialogPresenterProvider;

    // The handler combines the preferences, both presenters, the activity and the fragment
    // lifecycle provider. Navigator2 wraps it together with the preferences, and Navigator2 is
    // what the fragment injector receives.
    this.explicitContentControllerProvider =
        ExplicitContentHandlerFactory.create(
            explicitContentPreferencesProvider,
            presenterFactoryAliasProvider,
            dialogPresenterAliasProvider,
            FragmentModule2_.activityProvider(activityComponentImpl.module),
            fragmentLifecycleProvider);

    this.navigator2Provider =
        Navigator2Factory.create(explicitContentControllerProvider, explicitContentPreferencesProvider);

    // The banner event factory has no inputs and is consumed only by the ad slot manager.
    this.bannerEventFactoryProvider =
        Providers.scoped(EventFactoryProvider.create());

    this.playerFactoryProvider =
        FragmentModule2_.playerFactoryProvider(activityComponentImpl.module);

    // The resolver is tied to the fragment through fragmentLifecycleProvider and is given Dagger's
    // no-op members injector. The Resolver-typed field below is the same object.
    this.managedResolverProvider =
        Providers.scoped(ManagedResolver_Factory.create(MembersInjectors.noOp(), activityComponentImpl.contextProvider, fragmentLifecycleProvider));

    this.resolverProvider = (Provider) managedResolverProvider;

    // Feature-context view of the fragment provider. The view URI is derived from it and used by
    // the player and the collection actions.
    this.featureContextProvider = (Provider) fragmentProvider;
    this.viewUriProvider =
        ViewUriFactory.create(featureContextProvider);

    this.fragmentCallbacksProvider = (Provider) fragmentProvider;

    // Two FeatureIdentifierFactory providers are created over the same fragment provider: this one
    // for the player and the second for the ad request config.
    this.featureIdentifierProvider =
        FeatureIdentifierFactory.create(fragmentCallbacksProvider);

    // The player combines the module's player factory, the fragment-tied resolver, the view URI
    // and the feature identifier.
    this.playerProvider =
        PlayerProvider.create(
            playerFactoryProvider,
            resolverProvider,
            viewUriProvider,
            featureIdentifierProvider);

    this.featureIdentifierHolderProvider = (Provider) fragmentProvider;

    this.featureIdentifierSourceProvider =
        FeatureIdentifierFactory.create(featureIdentifierHolderProvider);

    this.adRequestConfigProvider =
        Providers.scoped(AdRequestConfigFactory.create(featureIdentifierSourceProvider));

    // The ad manager accessor is called here and again for the ad slot manager.
    this.adSlotHandlerProvider =
        Providers.scoped(AdSlotHandlerFactory.create(playerProvider, FragmentModule2_.adManagerProvider(activityComponentImpl.module), adRequestConfigProvider));

    this.promotedTrackApiProvider =
        Providers.scoped(TrackAdRepositoryFactory.create(activityComponentImpl.contextProvider, FragmentModule2_.uiSchedulerProvider(activityComponentImpl.module), FragmentModule2_.rxResolverProvider(activityComponentImpl.module)));

    // Fragment arguments feed one string provider, which is shared by the track id and track URI
    // providers.
    this.bundleProvider =
        Providers.scoped(ProvideFragmentArgumentsFactory.create(fragmentBaseProvider));

    this.stringProvider = ArgumentsUriFactory.create(bundleProvider);

    this.stringSourceProvider = TrackIdFactory.create(stringProvider);

    this.uriProvider = TrackUriFactory.create(stringProvider);

    // The ad slot manager gathers session state, event sender, settings, banner events, slot
    // handler, promoted track API, ad event logger, ad state, ad manager, track id and track URI.
    // It is used by both the ads components and the promoted-track presenter.
    this.adSlotManagerProvider =
        Providers.scoped(AdSlotManagerFactory.create(
            FragmentModule2_.sessionStateProvider(activityComponentImpl.module),
            FragmentModule2_.eventSenderProvider(activityComponentImpl.module),
            FragmentModule2_.adSettingsProvider(activityComponentImpl.module),
            bannerEventFactoryProvider,
            adSlotHandlerProvider,
            promotedTrackApiProvider,
            FragmentModule2_.adEventLoggerProvider(activityComponentImpl.module),
            FragmentModule2_.adStateProvider(activityComponentImpl.module),
            FragmentModule2_.adManagerProvider(activityComponentImpl.module),
            stringSourceProvider,
            uriProvider));

    this.collectionActionsProvider =
        CollectionActionsFactory.create(
            activityComponentImpl.contextProvider,
            viewUriProvider,
            flagsProvider);

    // One player-state observable provider is shared by the ads components and the promoted-track
    // presenter.
    this.playerStateObservableProvider =
        Providers.scoped(RxPlayerStateModule_ProvidePlayerStateObservableFactory.create());

    this.adsComponentsProvider =
        Providers.scoped(AdsComponentsFactory.create(
            adSlotManagerProvider,
            collectionActionsProvider,
            playerStateObservableProvider,
            activityComponentImpl.resourcesProvider));

    this.promotedTrackPresenterProvider =
        Providers.scoped(PromotedTrackPresenterFactory.create(
            adSlotManagerProvider,
            adsComponentsProvider,
            playerStateObservableProvider));

    // The section is created from the presenter and is the last input to the fragment injector.
    this.promotedTrackSectionProvider =
        PromotedTrackSectionFactory.create(promotedTrackPresenterProvider);

    // Built last because it needs six providers assigned above. Until this line runs the field is
    // null, and inject would throw.
    this.playlistFragmentInjector =
        LegacyPlaylistFragmentMembersInjector.create(
            autoTrialManagerProvider,
            FragmentModule2_.toolbarProvider(activityComponentImpl.module),
            activityComponentImpl.pageLoggerProvider,
            shareControllerProvider,
            navigator2Provider,
            promotedTrackSectionProvider);
  }

  /**
   * Package-visible entry point; the byte argument only separates this signature from the private
   * constructor.
   */
  PlaylistFragmentInjectorImpl(ActivityComponentImpl activityComponentImpl, PlaylistFragmentBuilder builder, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl, builder);
  }

  @Override
  public final void inject(Object _fragmentInstance) {
    // A non-PlaylistFragment argument makes the cast throw ClassCastException. Every call reuses
    // the provider graph built once in the constructor.
    playlistFragmentInjector.injectMembers((PlaylistFragment) _fragmentInstance);
  }
}
