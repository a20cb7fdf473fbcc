/*
 * Assembles the complete dependency graph for the now-playing screen fragment and injects it. The
 * constructor creates every provider in one pass, in dependency order. It starts by wrapping the
 * seeded fragment and reusing it under several types, then sets up player access and two event
 * loggers. After that it builds the view for each area of the screen (carousel, header, track
 * info, seek bar, playback controls, Connect footer), each paired with its presenter or
 * controller. Those areas are composed into a body view and then a root view. inject finally hands
 * the fragment to a members injector built from the upsell presenter, orientation logger, root
 * view and updater.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.rx.di.RxPlayerTrackModule_ProvidePlayerTrackObservableFactory;
import com.spotify.mobile.android.spotlets.connect.view.ConnectView;
import com.spotify.mobile.android.spotlets.player.v2.close.view.CloseButton;
import com.spotify.mobile.android.spotlets.player.v2.contextmenu.view.ContextMenuButton;
import com.spotify.mobile.android.spotlets.player.v2.controls.view.SeekbarView;
import com.spotify.mobile.android.spotlets.player.v2.header.view.TitleHeader;
import com.spotify.mobile.android.spotlets.player.v2.pager.view.TrackCarouselView;
import com.spotify.mobile.android.spotlets.player.v2.trackinfo.view.TrackInfoView;
import com.spotify.mobile.android.spotlets.tinkerbell.tooltip.TooltipContainer;
import com.spotify.music.spotlets.nft.gravity.musiclite.MusicLiteStreamingCheck;
import com.spotify.music.spotlets.nft.gravity.musiclite.model.OfflinePlaylists;
import com.spotify.music.spotlets.nft.gravity.npv.controls.view.NftControlsView;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;
import dagger.internal.InstanceFactory;

final class NowPlayingScreenComponentImpl implements NowPlayingScreenComponent {
    // Follows the assertion status of the enclosing AppModule.
    private static boolean assertionsDisabled;
    /**
     * The same object as upsellPresenterProvider, cast to PlaybackHandler; both the skip-button
     * presenter and the now-playing binder receive it.
     */
    private Provider<PlaybackHandler> mediaProvider;
    /**
     * Holds the SkipButtonPresenter provider, which both the carousel view and the now-playing
     * updater take.
     */
    private Provider<SkipButtonPresenter> trackCarouselPresenterProvider;
    /**
     * The carousel view joined with its adapter and the skip-button presenter; it is the first
     * argument of the root view.
     */
    private Provider<View> carouselContainer;
    private Provider<FrameLayout> frameLayout;
    private Provider<TitleHeader> titleHeader;
    private Provider<Navigator> navigatorProvider;
    private Provider<ContextTitleView> contextTitleViewProvider;
    private Provider<ContextTitlePresenter> contextTitlePresenterProvider;
    private Provider<CloseButton> closeButton;
    private Provider<ActivityRef> clickLoggerProvider;
    private Provider<CloseAction> closeActionProvider;
    /**
     * Provides the close button combined with its close action. It is used inside the header, not
     * among the playback controls.
     */
    private Provider<View> controlsView;
    private Provider<ContextMenuButton> contextMenuButton;
    private Provider<ContextMenuView> contextMenuViewProvider;
    private Provider<EnabledCheck> enabledCheckProvider;
    private Provider<ContextMenuHelper2> contextMenuHelperProvider;
    private Provider<ContextMenuPresenter2> contextMenuPresenterProvider;
    private Provider<View> contextMenuContainer;
    /**
     * The header built from the title, its presenter, the close button and the context-menu parts;
     * the body view takes it second.
     */
    private Provider<View> trackInfoContainer;
    private Provider<TrackInfoView> trackInfoView;
    private Provider<Observable<PlayerState>> playerStateObservable;
    private Provider<Observable<PlayerTrack>> playerTrackObservable;
    private Provider<PlayerTrackSubscriber> playerTrackSubscriberProvider;
    private Provider<TrackInfoText> trackInfoTextProvider;
    private Provider<TrackInfoPresenter> trackInfoPresenterProvider;
    /**
     * Built from DefaultColorProvider. Under the CountListenerRegistry type it is shared by the
     * track info, seek bar and NFT control areas.
     */
    private Provider<FixedCountRegistry> fixedCountRegistryProvider;
    private Provider<ContextHolder4> contextHolderProvider;
    private Provider<View> footerView;
    private Provider<NowPlayingBinder> nowPlayingBinderProvider;
    private Provider<View> nftView;
    private Provider<View> bodyView;
    private Provider<TooltipContainer> tooltipContainer;
    private Provider<View> rootView;
    private Provider<NowPlayingUpdater> nowPlayingUpdaterProvider;
    private MembersInjector<NftNowPlayingFragment> membersInjector;
    private NowPlayingActivityComponent component;
    private Provider<CountListenerRegistry> countListenerRegistryProvider;
    /**
     * The track-info view joined with its presenter and the count registry.
     */
    private Provider<View> pagerView;
    private Provider<SeekbarView> seekbarView;
    private Provider<SeekView> seekViewProvider;
    private Provider<Observable<Long>> playbackPositionObservable;
    private Provider<PlaybackPositionSource> playbackPositionSourceProvider;
    private Provider<SeekController> seekControllerProvider;
    /**
     * The seek bar view joined with its controller and the count registry.
     */
    private Provider<View> controlsContainer;
    private Provider<NftControlsView> nftControlsView;
    private Provider<NftControls> nftControlsProvider;
    private Provider<PlayContextUpdater> playContextUpdaterProvider;
    private Provider<ServiceHelper> serviceHelperProvider;
    private Provider<EventLogger6> nftEventLoggerProvider;
    private Provider<NftPreferences> nftPreferencesProvider;
    private Provider<NftCheck> nftCheckProvider;
    /**
     * Built from the same three inputs as the enabled observable in the MusicLite components;
     * repeatObservable mirrors their visible observable in the same way.
     */
    private Provider<Observable<Boolean>> shuffleObservable;
    private Provider<Observable<Boolean>> repeatObservable;
    private Provider<Observable<OfflinePlaylists>> offlinePlaylistsObservable;
    private Provider<Observable<Boolean>> streamingObservable;
    private Provider<MusicLiteStreamingCheck> streamingCheck;
    private Provider<ConnectView> connectView;
    private Provider<CurationNavigator> curationNavigatorProvider;
    private Provider<ConnectViewController> connectViewControllerProvider;
    /**
     * A raw Provider that wraps connectViewControllerProvider and is passed to NowPlayingFactory.
     */
    private Provider connectViewDependenciesProvider;
    /**
     * Provides the CurationPresenter produced by NowPlayingFactory; the Connect binder is built on
     * it.
     */
    private Provider<CurationPresenter> contextMenuSessionProvider;
    private Provider<ConnectPresenter> nowPlayingBindingProvider;
    /**
     * Provides the upsell config that the upsell presenter takes as its second input.
     */
    private Provider<UpsellDialogs> sessionProvider;
    private Provider<NftNowPlayingFragment> delegateProvider;
    private Provider<Fragment> fragmentProvider;
    private Provider<Flags> flagsProvider;
    private Provider<UpsellPresenter> upsellPresenterProvider;
    /**
     * The seeded fragment viewed as a CellTracker. It goes to the resolver, the subscribers, the
     * loggers, the binder and the checks.
     */
    private Provider<CellTracker> viewProvider;
    /**
     * Orientation value derived from resources; the orientation logger reads it.
     */
    private Provider<Integer> intProvider;
    private Provider<ChangingConfigurationsTracker> configurationsTrackerProvider;
    private Provider<OneShotRestoreGate> restoreGateProvider;
    private Provider<OrientationLogger> orientationLoggerProvider;
    private Provider<TrackCarouselView> carouselViewProvider;
    private Provider<BitmapLoader> bitmapLoaderProvider;
    private Provider<ViewHolderDependencies> viewHolderDependenciesProvider;
    private Provider<VideoViewHolderDependencies> videoViewHolderDependenciesProvider;
    private Provider<TrackCarouselAdapter> trackCarouselAdapterProvider;
    private Provider<PlaybackControlsView> playbackControlsViewProvider;
    private Provider<PlayerFactory> playerFactory;
    private Provider<ManagedResolver> managedResolverProvider;
    private Provider<Resolver> resolverProvider;
    private Provider<Player> playerProvider;
    private Provider<PlayerDependencies> playerDependenciesProvider;
    private Provider<Bundle> bundleProvider;
    /**
     * The context URI read from the fragment's argument bundle; both the NPV and the NFT event
     * logger take it.
     */
    private Provider<String> stringProvider;
    private Provider<NpvEventLogger> npvEventLoggerProvider;
    private Provider<PlayerStateSubscriber> playerStateSubscriberProvider;

    static {
        assertionsDisabled = !AppModule.class.desiredAssertionStatus();
    }

    private NowPlayingScreenComponentImpl(NowPlayingActivityComponent add, NowPlayingScreenComponentBuilder builder) {
        this.component = add;
        // With assertions disabled this check is skipped, and a null builder then throws
        // NullPointerException when builder.screen is read.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        } else {
            // Created first because the upsell presenter, built a few lines below, takes it as its
            // first input.
            this.contextHolderProvider = ContextHolderFactory.create(this.component.contextProvider);
            this.sessionProvider = Providers.create(UpsellConfigFactory.create());
            // The builder's build() has already rejected a null fragment, so the seeded instance
            // is present here.
            this.delegateProvider = InstanceFactory.create(builder.screen);
            // Unchecked cast of the same provider. The flags, the argument bundle and the root
            // view all reach the seeded fragment through it.
            this.fragmentProvider = (Provider<Fragment>) (Provider) this.delegateProvider;
            this.flagsProvider = Providers.create(FlagsFactory.create(this.fragmentProvider));
            // Wrapped by ScopedProviders. The members injector takes this wrapper directly, while
            // the skip-button presenter and the binder take it through mediaProvider.
            this.upsellPresenterProvider = ScopedProviders.create(UpsellPresenterFactory.create(this.contextHolderProvider, this.sessionProvider, this.flagsProvider));
            this.viewProvider = (Provider<CellTracker>) (Provider) this.delegateProvider;
            this.intProvider = OrientationFactory.create(this.component.resourcesProvider);
            // A no-op members injector means the tracker's own fields are not injected. It
            // receives the activity provider and the fragment as a CellTracker.
            this.configurationsTrackerProvider = ScopedProviders.create(ChangingConfigurationsTrackerFactory.create((MembersInjector) MembersInjectors.noOp(), this.component.activityProvider, this.viewProvider));
            // The gate is built on the tracker, and both the orientation logger and the seek
            // controller reuse it.
            this.restoreGateProvider = OneShotRestoreGateFactory.create(this.configurationsTrackerProvider);
            // Requires viewProvider, intProvider and restoreGateProvider, all of which are
            // assigned above; moving this line earlier would pass null.
            this.orientationLoggerProvider = OrientationLoggerFactory.create(AppComponent.loggerProvider(this.component.module), this.viewProvider, this.intProvider, this.restoreGateProvider, AppComponent.provideAl(this.component.module), AppComponent.clockProvider(this.component.module), PageIdentifierFactory.create());
            this.carouselViewProvider = Providers.create(TrackCarouselViewFactory.create(this.component.contextProvider));
            // One bitmap loader is shared by both view-holder dependency sets below.
            this.bitmapLoaderProvider = Providers.create(BitmapLoaderFactory.create(this.viewProvider));
            this.viewHolderDependenciesProvider = ViewHolderDependenciesFactory.create(this.component.layoutInflaterProvider, PrimaryLayoutIdProvider.create(), this.bitmapLoaderProvider);
            // Differs from the plain view-holder set by using the secondary layout id and by also
            // taking video support and flags.
            this.videoViewHolderDependenciesProvider = VideoViewHolderDependenciesFactory.create(this.component.layoutInflaterProvider, SecondaryLayoutIdProvider.create(), this.bitmapLoaderProvider, AppComponent.videoSupportProvider(this.component.module), this.flagsProvider);
            this.trackCarouselAdapterProvider = TrackCarouselAdapterFactory.create((MembersInjector) MembersInjectors.noOp(), this.viewHolderDependenciesProvider, this.videoViewHolderDependenciesProvider);
            // The carousel view, cast to PlaybackControlsView, is what the skip-button presenter
            // is given to control.
            this.playbackControlsViewProvider = (Provider<PlaybackControlsView>) (Provider) this.carouselViewProvider;
            this.playerFactory = AppComponent.playerFactoryProvider(this.component.module);
            // The resolver is backed by the fragment as a CellTracker, and the player created on
            // the next lines is built from it.
            this.managedResolverProvider = Providers.create(ManagedResolver_Factory.create(MembersInjectors.noOp(), this.component.contextProvider, this.viewProvider));
            this.resolverProvider = (Provider<Resolver>) (Provider) this.managedResolverProvider;
            // Uses the player factory from the app module together with the resolver just
            // assigned. Nearly every presenter and subscriber below depends on this player
            // provider.
            this.playerProvider = Providers.create(PlayerCreatorFactory.create(this.playerFactory, this.resolverProvider));
            // Groups the logger, clock and provideAl providers into one dependency object for the
            // NPV event logger.
            this.playerDependenciesProvider = PlayerDependenciesFactory.create(AppComponent.loggerProvider(this.component.module), AppComponent.clockProvider(this.component.module), AppComponent.provideAl(this.component.module));
            this.bundleProvider = Providers.create(FragmentArgumentsFactory.create(this.fragmentProvider));
            // Derived from the argument bundle, so the bundle provider must already exist.
            this.stringProvider = ContextUriFactory.create(this.bundleProvider);
            this.npvEventLoggerProvider = ScopedProviders.create(NpvEventLoggerFactory.create(this.playerDependenciesProvider, this.stringProvider, PageIdentifierFactory.create()));
            // The player state subscriber is shared by the skip button, context title, context
            // menu, binder, seek controller and the player state observable.
            this.playerStateSubscriberProvider = Providers.create(PlayerStateSubscriberFactory.create((MembersInjector) MembersInjectors.noOp(), this.playerProvider, this.viewProvider, AppComponent.provideAl(this.component.module)));
            this.mediaProvider = (Provider<PlaybackHandler>) (Provider) this.upsellPresenterProvider;
            // Needs the carousel view as playback controls, the player, the NPV logger, the state
            // subscriber and the upsell presenter as a handler, so it follows all of them.
            this.trackCarouselPresenterProvider = SkipButtonPresenterFactory.create(this.playbackControlsViewProvider, this.playerProvider, this.npvEventLoggerProvider, this.playerStateSubscriberProvider, this.mediaProvider);
            this.carouselContainer = TrackCarouselViewProvider.create(this.carouselViewProvider, this.trackCarouselAdapterProvider, this.trackCarouselPresenterProvider);
            this.frameLayout = FrameLayoutProvider.create(this.component.contextProvider, FrameLayoutParamsFactory.create());
            this.titleHeader = Providers.create(TitleHeaderProvider.create(this.component.contextProvider));
            // Borrows the activity component's navigator provider through an unchecked cast; the
            // context title and track info presenters use it.
            this.navigatorProvider = (Provider<Navigator>) (Provider) this.component.navigatorProvider;
            // The same title header object, typed as ContextTitleView for its presenter.
            this.contextTitleViewProvider = (Provider<ContextTitleView>) (Provider) this.titleHeader;
            this.contextTitlePresenterProvider = ContextTitlePresenterFactory.create(this.navigatorProvider, this.playerStateSubscriberProvider, this.npvEventLoggerProvider, this.contextTitleViewProvider);
            this.closeButton = Providers.create(CloseButtonFactory.create(this.component.contextProvider));
            this.clickLoggerProvider = ActivityRefFactory.create(this.component.activityProvider);
            // The close action combines the activity reference with the NPV logger.
            this.closeActionProvider = CloseActionFactory.create(this.clickLoggerProvider, this.npvEventLoggerProvider);
            this.controlsView = CloseButtonViewFactory.create(this.closeButton, this.closeActionProvider);
            this.contextMenuButton = Providers.create(ContextMenuButtonCreator.create(this.component.contextProvider));
            // The context-menu button serves both as the menu view for the presenter and as the
            // base of the container built below.
            this.contextMenuViewProvider = (Provider<ContextMenuView>) (Provider) this.contextMenuButton;
            this.enabledCheckProvider = Providers.create(EnabledCheckFactory.create());
            // Wrapped by ScopedProviders; the helper draws on the context, the view URI, the
            // enabled check and flags.
            this.contextMenuHelperProvider = ScopedProviders.create(ContextMenuHelperFactory.create(this.component.contextProvider, this.component.viewUriProvider, this.enabledCheckProvider, this.flagsProvider));
            this.contextMenuPresenterProvider = ContextMenuPresenterFactory.create(this.contextMenuViewProvider, this.contextMenuHelperProvider, this.npvEventLoggerProvider, this.playerStateSubscriberProvider);
            this.contextMenuContainer = ContextMenuButtonFactory.create(this.contextMenuButton, this.contextMenuPresenterProvider);
            // Needs the title header, its presenter, the close button view, the context-menu
            // container and the context, so the whole header chain above has to be assigned first.
            this.trackInfoContainer = HeaderViewProvider.create(this.titleHeader, this.contextTitlePresenterProvider, this.controlsView, this.contextMenuContainer, this.component.contextProvider);
            this.trackInfoView = Providers.create(TrackInfoViewFactory.create(this.component.contextProvider));
            // The state observable comes from the state subscriber, and the track observable and
            // playback position below are derived from it in turn.
            this.playerStateObservable = Providers.create(PlayerStateObservableFactory.create(this.playerStateSubscriberProvider));
            this.playerTrackObservable = Providers.create(RxPlayerTrackModule_ProvidePlayerTrackObservableFactory.create(this.playerStateObservable));
            // The track subscriber feeds both the track-info presenter and the seek controller.
            this.playerTrackSubscriberProvider = Providers.create(PlayerTrackSubscriberFactory.create((MembersInjector) MembersInjectors.noOp(), this.playerTrackObservable, this.viewProvider));
            // The track info view again, typed as TrackInfoText for its presenter.
            this.trackInfoTextProvider = (Provider<TrackInfoText>) (Provider) this.trackInfoView;
            this.trackInfoPresenterProvider = TrackInfoPresenterFactory.create(this.playerTrackSubscriberProvider, this.navigatorProvider, this.npvEventLoggerProvider, this.trackInfoTextProvider);
            this.fixedCountRegistryProvider = IntegerValueFactory.create(DefaultColorProvider.create());
            // The same registry under the listener type; the track-info, seek bar and NFT control
            // containers all receive it.
            this.countListenerRegistryProvider = (Provider<CountListenerRegistry>) (Provider) this.fixedCountRegistryProvider;
            this.pagerView = TrackInfoViewProvider.create(this.trackInfoView, this.trackInfoPresenterProvider, this.countListenerRegistryProvider);
            this.seekbarView = Providers.create(SeekbarViewProvider.create(this.component.contextProvider));
            this.seekViewProvider = (Provider<SeekView>) (Provider) this.seekbarView;
            // The playback position is derived from the player state observable, so that
            // observable must already be set.
            this.playbackPositionObservable = Providers.create(PlayerPositionFactory.create(this.playerStateObservable));
            this.playbackPositionSourceProvider = PlaybackPositionSourceFactory.create((MembersInjector) MembersInjectors.noOp(), this.playbackPositionObservable, this.viewProvider);
            // Takes the player, seek view, position source, track and state subscribers and the
            // restore gate, making it one of the last players in the chain.
            this.seekControllerProvider = SeekControllerFactory.create((MembersInjector) MembersInjectors.noOp(), this.playerProvider, this.seekViewProvider, this.playbackPositionSourceProvider, this.playerTrackSubscriberProvider, this.playerStateSubscriberProvider, this.restoreGateProvider);
            this.controlsContainer = Providers.create(SeekbarViewFactory.create(this.seekbarView, this.seekControllerProvider, this.countListenerRegistryProvider));
            this.nftControlsView = Providers.create(NftControlsViewFactory.create(this.component.contextProvider));
            // The NFT controls view cast to NftControls; the now-playing binder uses it in that
            // role.
            this.nftControlsProvider = (Provider<NftControls>) (Provider) this.nftControlsView;
            this.playContextUpdaterProvider = PlayContextUpdaterFactory.create(this.playerProvider);
            this.serviceHelperProvider = ServiceHelperFactory.create(this.component.contextProvider, AppComponent.cosmosServiceProvider(this.component.module));
            // Wrapped by ScopedProviders and built on the context URI, so stringProvider must
            // already be assigned.
            this.nftEventLoggerProvider = ScopedProviders.create(NftEventLoggerFactory.create(AppComponent.loggerProvider(this.component.module), PageIdentifierFactory.create(), this.stringProvider));
            this.nftPreferencesProvider = NftPreferencesFactory.create(this.component.contextProvider);
            // The NFT check draws on the activity, the fragment as a CellTracker and the NFT
            // preferences.
            this.nftCheckProvider = NftCheckFactory.create(this.component.activityProvider, this.viewProvider, this.nftPreferencesProvider);
            this.shuffleObservable = EnabledObservableFactory.create(MusicLiteModule.configProvider(this.component), MusicLiteModule.connectivityProvider(this.component), MusicLiteModule.networkStatusProvider(this.component));
            this.repeatObservable = VisibleObservableFactory.create(MusicLiteModule.configProvider(this.component), this.shuffleObservable, MusicLiteModule.dataSaverProvider(this.component));
            this.offlinePlaylistsObservable = OfflinePlaylistsFactory.create(MusicLiteModule.configProvider(this.component), AppComponent.rxResolverProvider(this.component.module), AppComponent.offlineServiceProvider(this.component.module));
            // Combines the config, the repeatObservable chain and the offline playlists into the
            // streaming state.
            this.streamingObservable = StreamingObservableFactory.create(MusicLiteModule.configProvider(this.component), this.repeatObservable, this.offlinePlaylistsObservable);
            // Passes builder.helper as a plain value, not a provider; the builder's build()
            // guarantees it is not null.
            this.streamingCheck = Providers.create(MusicLiteStreamingCheckFactory.create(builder.helper, this.component.contextProvider, this.viewProvider, this.streamingObservable));
            this.connectView = Providers.create(ConnectViewFactory.create(this.component.contextProvider));
            // The curation navigator is built from the application and the fixed name now-playing.
            this.curationNavigatorProvider = ApplicationServiceFactory.create(AppComponent.applicationProvider(this.component.module), InstanceProvider.create("now-playing"));
            this.connectViewControllerProvider = ConnectViewControllerFactory.create(this.connectView);
            this.connectViewDependenciesProvider = Providers.create(this.connectViewControllerProvider);
            // Combines the curation navigator, the Connect controller, the activity navigator, a
            // sub-event factory and the rx player state.
            this.contextMenuSessionProvider = Providers.create(NowPlayingFactory.create(this.curationNavigatorProvider, this.connectViewDependenciesProvider, this.component.navigatorProvider, SubEventFactory.create(), AppComponent.rxPlayerStateProvider(this.component.module)));
            this.nowPlayingBindingProvider = NowPlayingConnectBinderFactory.create(this.contextMenuSessionProvider, this.viewProvider);
            // The Connect footer view is joined with its binder; both the binder below and the
            // body view reuse it.
            this.footerView = Providers.create(ConnectViewLayoutFactory.create(this.component.resourcesProvider, this.connectView, this.nowPlayingBindingProvider));
            // The largest consumer in the graph. It depends on nearly every earlier provider,
            // including footerView and nftPreferencesProvider, so it must come after all of them.
            this.nowPlayingBinderProvider = NowPlayingBinderFactory.create(MembersInjectors.noOp(), this.playerProvider, this.component.contextProvider, this.playerStateSubscriberProvider, this.viewProvider, this.mediaProvider, this.npvEventLoggerProvider, this.nftControlsProvider, this.playContextUpdaterProvider, this.serviceHelperProvider, this.nftEventLoggerProvider, this.nftCheckProvider, this.streamingCheck, this.flagsProvider, this.repeatObservable,
                    this.footerView, this.nftPreferencesProvider);
            // The NFT controls container wraps the same controls view together with the binder and
            // the count registry.
            this.nftView = NftControlsContainerFactory.create(this.nftControlsView, this.nowPlayingBinderProvider, this.countListenerRegistryProvider);
            // Joins the frame layout, header, track info, seek bar, NFT controls and footer into
            // the body, which is why every area must exist first.
            this.bodyView = NowPlayingBodyFactory.create(this.frameLayout, this.trackInfoContainer, this.pagerView, this.controlsContainer, this.nftView, this.footerView, this.component.layoutInflaterProvider);
            // Wrapped by ScopedProviders; the tooltip container becomes part of the root view.
            this.tooltipContainer = ScopedProviders.create(TooltipContainerFactory.create(this.component.contextProvider));
            // The root view composes the carousel, body and tooltip container together with the
            // fragment, flags and context.
            this.rootView = NowPlayingRootViewFactory.create(this.carouselContainer, this.bodyView, this.tooltipContainer, this.fragmentProvider, this.flagsProvider, this.component.contextProvider);
            // The updater receives the player, the skip-button presenter, the service helper and
            // the header, close, Connect, context-menu and NFT control views.
            this.nowPlayingUpdaterProvider = NowPlayingUpdaterFactory.create(MembersInjectors.noOp(), this.playerProvider, this.titleHeader, this.closeButton, this.connectView, this.contextMenuButton, this.trackCarouselPresenterProvider, this.serviceHelperProvider, this.nftControlsView);
            // Assigned last because it needs the upsell presenter, orientation logger, root view
            // and updater; any field not yet set would be passed as null.
            this.membersInjector = NowPlayingScreenMembersInjector.create(this.upsellPresenterProvider, this.orientationLoggerProvider, this.rootView, this.nowPlayingUpdaterProvider);
        }
    }

    NowPlayingScreenComponentImpl(NowPlayingActivityComponent add, NowPlayingScreenComponentBuilder builder, byte b) {
        this(add, builder);
    }

    @Override
    public final void inject(Object o) {
        // A non-NftNowPlayingFragment argument throws ClassCastException before injection.
        NftNowPlayingFragment nowPlayingScreen = (NftNowPlayingFragment) o;
        this.membersInjector.injectMembers(nowPlayingScreen);
    }

}
