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

/**
 * Builds the whole provider graph for one NowPlayingScreen: views, presenters, player wiring and
 * logging. Activity-wide providers come from NowPlayingActivityComponent and app-wide ones from
 * its AppModule.
 */
final class NowPlayingScreenComponentImpl implements NowPlayingScreenComponent {
    // Follows the assertion status of the enclosing AppModule.
    private static boolean assertionsDisabled;
    private Provider2<PlaybackHandler> mediaProvider;
    private Provider2<TrackCarouselPresenter> trackCarouselPresenterProvider;
    private Provider2<View> carouselContainer;
    private Provider2<FrameLayout> frameLayout;
    private Provider2<TitleHeader> titleHeader;
    private Provider2<Navigator> navigatorProvider;
    private Provider2<ContextTitleView> contextTitleViewProvider;
    private Provider2<ContextTitlePresenter> contextTitlePresenterProvider;
    private Provider2<CloseButton> closeButton;
    private Provider2<ClickLogger> clickLoggerProvider;
    private Provider2<CloseAction> closeActionProvider;
    private Provider2<View> controlsView;
    private Provider2<ContextMenuButton> contextMenuButton;
    private Provider2<ContextMenuView> contextMenuViewProvider;
    private Provider2<EnabledCheck> enabledCheckProvider;
    private Provider2<ContextMenuHelper2> contextMenuHelperProvider;
    private Provider2<ContextMenuPresenter2> contextMenuPresenterProvider;
    private Provider2<View> contextMenuContainer;
    private Provider2<View> trackInfoContainer;
    private Provider2<TrackInfoView> trackInfoView;
    private Provider2<Observable2<PlayerState>> playerStateObservable;
    private Provider2<Observable2<PlayerTrack>> playerTrackObservable;
    private Provider2<PlayerTrackSubscriber> playerTrackSubscriberProvider;
    private Provider2<TrackInfoText> trackInfoTextProvider;
    private Provider2<TrackInfoPresenter> trackInfoPresenterProvider;
    private Provider2<FixedCountRegistry> fixedCountRegistryProvider;
    private Provider2<ContextHolder4> contextHolderProvider;
    private Provider2<View> footerView;
    private Provider2<NowPlayingBinder> nowPlayingBinderProvider;
    private Provider2<View> nftView;
    private Provider2<View> bodyView;
    private Provider2<TooltipContainer> tooltipContainer;
    private Provider2<View> rootView;
    private Provider2<NowPlayingUpdater> nowPlayingUpdaterProvider;
    private MembersInjector<NowPlayingScreen> membersInjector;
    private NowPlayingActivityComponent component;
    private Provider2<CountListenerRegistry> countListenerRegistryProvider;
    private Provider2<View> pagerView;
    private Provider2<SeekbarView> seekbarView;
    private Provider2<SeekView> seekViewProvider;
    private Provider2<Observable2<Long>> playbackPositionObservable;
    private Provider2<PlaybackPositionSource> playbackPositionSourceProvider;
    private Provider2<SeekController> seekControllerProvider;
    private Provider2<View> controlsContainer;
    private Provider2<NftControlsView> nftControlsView;
    private Provider2<NftControls> nftControlsProvider;
    private Provider2<PlayContextUpdater> playContextUpdaterProvider;
    private Provider2<ServiceHelper> serviceHelperProvider;
    private Provider2<EventLogger6> nftEventLoggerProvider;
    private Provider2<NftPreferences> nftPreferencesProvider;
    private Provider2<NftCheck> nftCheckProvider;
    private Provider2<Observable2<Boolean>> shuffleObservable;
    private Provider2<Observable2<Boolean>> repeatObservable;
    private Provider2<Observable2<OfflinePlaylists>> offlinePlaylistsObservable;
    private Provider2<Observable2<Boolean>> streamingObservable;
    private Provider2<MusicLiteStreamingCheck> streamingCheck;
    private Provider2<ConnectView> connectView;
    private Provider2<CurationNavigator> curationNavigatorProvider;
    private Provider2<ConnectViewController> connectViewControllerProvider;
    private Provider2<ConnectViewDependencies> connectViewDependenciesProvider;
    private Provider2<ContextMenuSession> contextMenuSessionProvider;
    private Provider2<NowPlayingBinding> nowPlayingBindingProvider;
    private Provider2<ViewSource> sessionProvider;
    private Provider2<NowPlayingScreen> delegateProvider;
    private Provider2<Fragment> fragmentProvider;
    private Provider2<Flags> flagsProvider;
    private Provider2<UpsellPresenter> upsellPresenterProvider;
    private Provider2<CellTracker> viewProvider;
    private Provider2<Integer> intProvider;
    private Provider2<ChangingConfigurationsTracker> configurationsTrackerProvider;
    private Provider2<OneShotRestoreGate> restoreGateProvider;
    private Provider2<OrientationLogger> orientationLoggerProvider;
    private Provider2<TrackCarouselView> carouselViewProvider;
    private Provider2<BitmapLoader> bitmapLoaderProvider;
    private Provider2<ViewHolderDependencies> viewHolderDependenciesProvider;
    private Provider2<VideoViewHolderDependencies> videoViewHolderDependenciesProvider;
    private Provider2<TrackCarouselAdapter> trackCarouselAdapterProvider;
    private Provider2<PlaybackControlsView> playbackControlsViewProvider;
    private Provider2<PlayerFactory> playerFactory;
    private Provider2<ManagedResolver> managedResolverProvider;
    private Provider2<Resolver> resolverProvider;
    private Provider2<Player> playerProvider;
    private Provider2<PlayerDependencies> playerDependenciesProvider;
    private Provider2<Bundle> bundleProvider;
    private Provider2<String> stringProvider;
    private Provider2<NpvEventLogger> npvEventLoggerProvider;
    private Provider2<PlayerStateSubscriber> playerStateSubscriberProvider;

    static {
        assertionsDisabled = !AppModule.class.desiredAssertionStatus();
    }

    private NowPlayingScreenComponentImpl(NowPlayingActivityComponent add, NowPlayingScreenComponentBuilder builder) {
        this.component = add;
        // This null check runs only with assertions enabled for AppModule; build() never passes
        // null.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        } else {
            // The order matters throughout: every factory captures providers assigned on earlier
            // lines, so a line moved above its inputs would capture null.
            this.contextHolderProvider = ContextHolderFactory.create(this.component.contextProvider);
            this.sessionProvider = Providers.create(ViewSourceModule.create());
            // builder.screen is non-null because build() refuses to create this component without
            // it.
            this.delegateProvider = InstanceFactory.create(builder.screen);
            // One screen provider is reused under several types: Fragment here, CellTracker below.
            // The casts are unchecked, so a screen that is not both fails only where a consumer
            // uses the value.
            this.fragmentProvider = (Provider2<Fragment>) (Provider2) this.delegateProvider;
            this.flagsProvider = Providers.create(FlagsFactory.create(this.fragmentProvider));
            // Unlike most providers here, the upsell presenter goes through ScopedProviders. The
            // same provider is later recast to PlaybackHandler as mediaProvider.
            this.upsellPresenterProvider = ScopedProviders.create(UpsellPresenterFactory.create(this.contextHolderProvider, this.sessionProvider, this.flagsProvider));
            // viewProvider is the screen itself. The resolver, the subscribers, the loggers and
            // the binder all take it.
            this.viewProvider = (Provider2<CellTracker>) (Provider2) this.delegateProvider;
            this.intProvider = OrientationFactory.create(this.component.resourcesProvider);
            // The restore gate reads this tracker. The same gate also feeds the orientation logger
            // and the seek controller.
            this.configurationsTrackerProvider = ScopedProviders.create(ChangingConfigurationsTrackerFactory.create((MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.component.activityProvider, this.viewProvider));
            this.restoreGateProvider = OneShotRestoreGateFactory.create(this.configurationsTrackerProvider);
            this.orientationLoggerProvider = OrientationLoggerFactory.create(AppModule.loggerProvider(this.component.appModule), this.viewProvider, this.intProvider, this.restoreGateProvider, AppModule.schedulerProvider(this.component.appModule), AppModule.clockProvider(this.component.appModule), PageIdentifierFactory.create());
            this.carouselViewProvider = Providers.create(TrackCarouselViewFactory.create(this.component.contextProvider));
            this.bitmapLoaderProvider = Providers.create(BitmapLoaderFactory.create(this.viewProvider));
            this.viewHolderDependenciesProvider = ViewHolderDependenciesFactory.create(this.component.imageLoaderProvider, TrackViewBinderFactory.create(), this.bitmapLoaderProvider);
            this.videoViewHolderDependenciesProvider = VideoViewHolderDependenciesFactory.create(this.component.imageLoaderProvider, VideoViewBinderFactory.create(), this.bitmapLoaderProvider, AppModule.videoConfigProvider(this.component.appModule), this.flagsProvider);
            this.trackCarouselAdapterProvider = TrackCarouselAdapterFactory.create((MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.viewHolderDependenciesProvider, this.videoViewHolderDependenciesProvider);
            // The carousel view provider is reused as a PlaybackControlsView. TrackCarouselView
            // must implement it for the cast to hold at use.
            this.playbackControlsViewProvider = (Provider2<PlaybackControlsView>) (Provider2) this.carouselViewProvider;
            this.playerFactory = AppModule.playerFactoryProvider(this.component.appModule);
            this.managedResolverProvider = Providers.create(ManagedResolver_Factory.create(MembersInjectors.NoOpMembersInjector.INSTANCE, this.component.contextProvider, this.viewProvider));
            // The ManagedResolver provider is reused as a plain Resolver; the player below is
            // built from it and the AppModule player factory.
            this.resolverProvider = (Provider2<Resolver>) (Provider2) this.managedResolverProvider;
            this.playerProvider = Providers.create(ResolvedPlayerFactory.create(this.playerFactory, this.resolverProvider));
            this.playerDependenciesProvider = PlayerDependenciesFactory.create(AppModule.loggerProvider(this.component.appModule), AppModule.clockProvider(this.component.appModule), AppModule.schedulerProvider(this.component.appModule));
            this.bundleProvider = Providers.create(FragmentArgumentsFactory.create(this.fragmentProvider));
            // The string is read from the fragment's arguments bundle. Both the NPV and NFT event
            // loggers take it.
            this.stringProvider = BundleStringFactory.create(this.bundleProvider);
            this.npvEventLoggerProvider = ScopedProviders.create(NpvEventLoggerFactory.create(this.playerDependenciesProvider, this.stringProvider, PageIdentifierFactory.create()));
            // This one player-state subscriber is shared by the carousel, the context title, the
            // context menu, the seek controller and the binder.
            this.playerStateSubscriberProvider = Providers.create(PlayerStateSubscriberFactory.create((MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.playerProvider, this.viewProvider, AppModule.schedulerProvider(this.component.appModule)));
            // mediaProvider is the same provider as upsellPresenterProvider, recast.
            // UpsellPresenter must implement PlaybackHandler.
            this.mediaProvider = (Provider2<PlaybackHandler>) (Provider2) this.upsellPresenterProvider;
            this.trackCarouselPresenterProvider = TrackCarouselPresenterFactory.create(this.playbackControlsViewProvider, this.playerProvider, this.npvEventLoggerProvider, this.playerStateSubscriberProvider, this.mediaProvider);
            this.carouselContainer = TrackCarouselContainerFactory.create(this.carouselViewProvider, this.trackCarouselAdapterProvider, this.trackCarouselPresenterProvider);
            this.frameLayout = FrameLayoutFactory.create(this.component.contextProvider, FrameLayoutParamsFactory.create());
            this.titleHeader = Providers.create(TitleHeaderFactory.create(this.component.contextProvider));
            // The activity's navigator provider is reused as Navigator through an unchecked cast.
            this.navigatorProvider = (Provider2<Navigator>) (Provider2) this.component.navigatorProvider;
            // The title header provider doubles as the context title view that its presenter
            // drives.
            this.contextTitleViewProvider = (Provider2<ContextTitleView>) (Provider2) this.titleHeader;
            this.contextTitlePresenterProvider = ContextTitlePresenterFactory.create(this.navigatorProvider, this.playerStateSubscriberProvider, this.npvEventLoggerProvider, this.contextTitleViewProvider);
            this.closeButton = Providers.create(CloseButtonFactory.create(this.component.contextProvider));
            this.clickLoggerProvider = ClickLoggerFactory.create(this.component.activityProvider);
            this.closeActionProvider = CloseActionFactory.create(this.clickLoggerProvider, this.npvEventLoggerProvider);
            // Despite its name, this field holds the close-button view wired to its close action.
            this.controlsView = CloseButtonViewFactory.create(this.closeButton, this.closeActionProvider);
            this.contextMenuButton = Providers.create(ContextMenuButtonFactory.create(this.component.contextProvider));
            // The context menu button provider doubles as the view that the context menu presenter
            // drives.
            this.contextMenuViewProvider = (Provider2<ContextMenuView>) (Provider2) this.contextMenuButton;
            this.enabledCheckProvider = Providers.create(EnabledCheckFactory.create());
            this.contextMenuHelperProvider = ScopedProviders.create(ContextMenuHelperFactory.create(this.component.contextProvider, this.component.menuItemsProvider, this.enabledCheckProvider, this.flagsProvider));
            this.contextMenuPresenterProvider = ContextMenuPresenterFactory.create(this.contextMenuViewProvider, this.contextMenuHelperProvider, this.npvEventLoggerProvider, this.playerStateSubscriberProvider);
            this.contextMenuContainer = ContextMenuContainerFactory.create(this.contextMenuButton, this.contextMenuPresenterProvider);
            // The header combines the title, the close button and the context menu. All three must
            // already be assigned.
            this.trackInfoContainer = HeaderViewFactory.create(this.titleHeader, this.contextTitlePresenterProvider, this.controlsView, this.contextMenuContainer, this.component.contextProvider);
            this.trackInfoView = Providers.create(TrackInfoViewFactory.create(this.component.contextProvider));
            // The player state stream is derived from the shared subscriber. The track stream and
            // the position stream are both derived from it.
            this.playerStateObservable = Providers.create(PlayerStateObservableFactory.create(this.playerStateSubscriberProvider));
            this.playerTrackObservable = Providers.create(RxPlayerTrackModule_ProvidePlayerTrackObservableFactory.create(this.playerStateObservable));
            this.playerTrackSubscriberProvider = Providers.create(PlayerTrackSubscriberFactory.create((MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.playerTrackObservable, this.viewProvider));
            // The track info view provider doubles as the TrackInfoText that its presenter writes.
            this.trackInfoTextProvider = (Provider2<TrackInfoText>) (Provider2) this.trackInfoView;
            this.trackInfoPresenterProvider = TrackInfoPresenterFactory.create(this.playerTrackSubscriberProvider, this.navigatorProvider, this.npvEventLoggerProvider, this.trackInfoTextProvider);
            this.fixedCountRegistryProvider = FixedCountRegistryFactory.create(ListenerCountFactory.create());
            // One registry instance is shared by the pager, seekbar and NFT containers.
            this.countListenerRegistryProvider = (Provider2<CountListenerRegistry>) (Provider2) this.fixedCountRegistryProvider;
            this.pagerView = TrackInfoContainerFactory.create(this.trackInfoView, this.trackInfoPresenterProvider, this.countListenerRegistryProvider);
            this.seekbarView = Providers.create(SeekbarViewFactory.create(this.component.contextProvider));
            this.seekViewProvider = (Provider2<SeekView>) (Provider2) this.seekbarView;
            this.playbackPositionObservable = Providers.create(PlaybackPositionObservableFactory.create(this.playerStateObservable));
            this.playbackPositionSourceProvider = PlaybackPositionSourceFactory.create((MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.playbackPositionObservable, this.viewProvider);
            // The seek controller takes the restore gate as well as the player, the seek view and
            // both subscribers.
            this.seekControllerProvider = SeekControllerFactory.create((MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.playerProvider, this.seekViewProvider, this.playbackPositionSourceProvider, this.playerTrackSubscriberProvider, this.playerStateSubscriberProvider, this.restoreGateProvider);
            this.controlsContainer = Providers.create(SeekbarContainerFactory.create(this.seekbarView, this.seekControllerProvider, this.countListenerRegistryProvider));
            this.nftControlsView = Providers.create(NftControlsViewFactory.create(this.component.contextProvider));
            // The NFT controls view provider is reused as NftControls through an unchecked cast.
            this.nftControlsProvider = (Provider2<NftControls>) (Provider2) this.nftControlsView;
            this.playContextUpdaterProvider = PlayContextUpdaterFactory.create(this.playerProvider);
            this.serviceHelperProvider = ServiceHelperFactory.create(this.component.contextProvider, AppModule.serviceConnectorProvider(this.component.appModule));
            this.nftEventLoggerProvider = ScopedProviders.create(NftEventLoggerFactory.create(AppModule.loggerProvider(this.component.appModule), PageIdentifierFactory.create(), this.stringProvider));
            this.nftPreferencesProvider = NftPreferencesFactory.create(this.component.contextProvider);
            this.nftCheckProvider = NftCheckFactory.create(this.component.activityProvider, this.viewProvider, this.nftPreferencesProvider);
            // These two streams use the same factories and inputs as the enabled/visible pair in
            // MusicLiteControllerComponentImpl. repeatObservable takes shuffleObservable as its
            // input.
            this.shuffleObservable = EnabledObservableFactory.create(AppModule.musicLiteConfigProvider(this.component.appModule), AppModule.connectivityProvider(this.component.appModule), AppModule.networkStatusProvider(this.component.appModule));
            this.repeatObservable = VisibleObservableFactory.create(AppModule.musicLiteConfigProvider(this.component.appModule), this.shuffleObservable, AppModule.dataSaverProvider(this.component.appModule));
            this.offlinePlaylistsObservable = OfflinePlaylistsObservableFactory.create(AppModule.musicLiteConfigProvider(this.component.appModule), AppModule.offlineStateProvider(this.component.appModule), AppModule.playlistsProvider(this.component.appModule));
            // The streaming observable combines the config, repeatObservable and the offline
            // playlists.
            this.streamingObservable = StreamingObservableFactory.create(AppModule.musicLiteConfigProvider(this.component.appModule), this.repeatObservable, this.offlinePlaylistsObservable);
            // builder.helper is non-null because build() defaults it before creating this
            // component.
            this.streamingCheck = Providers.create(MusicLiteStreamingCheckFactory.create(builder.helper, this.component.contextProvider, this.viewProvider, this.streamingObservable));
            this.connectView = Providers.create(ConnectViewFactory.create(this.component.contextProvider));
            this.curationNavigatorProvider = CurationNavigatorFactory.create(AppModule.curationStateProvider(this.component.appModule), CurationSourceFactory.create());
            this.connectViewControllerProvider = ConnectViewControllerFactory.create(this.connectView);
            // This wraps the controller provider so the context menu session receives it as
            // ConnectViewDependencies.
            this.connectViewDependenciesProvider = Providers.create(this.connectViewControllerProvider);
            this.contextMenuSessionProvider = Providers.create(ContextMenuSessionFactory.create(this.curationNavigatorProvider, this.connectViewDependenciesProvider, this.component.navigatorProvider, ContextMenuOptionsFactory.create(), AppModule.sessionStateProvider(this.component.appModule)));
            this.nowPlayingBindingProvider = NowPlayingBindingFactory.create(this.contextMenuSessionProvider, this.viewProvider);
            // This connect container provider is also handed to the binder and laid into the body
            // below.
            this.footerView = Providers.create(ConnectContainerFactory.create(this.component.resourcesProvider, this.connectView, this.nowPlayingBindingProvider));
            // The binder takes the footer and the NFT pieces. All of them must be assigned above.
            this.nowPlayingBinderProvider = NowPlayingBinderFactory.create(MembersInjectors.NoOpMembersInjector.INSTANCE, this.playerProvider, this.component.contextProvider, this.playerStateSubscriberProvider, this.viewProvider, this.mediaProvider, this.npvEventLoggerProvider, this.nftControlsProvider, this.playContextUpdaterProvider, this.serviceHelperProvider, this.nftEventLoggerProvider, this.nftCheckProvider, this.streamingCheck, this.flagsProvider, this.repeatObservable,
                    this.footerView, this.nftPreferencesProvider);
            this.nftView = NftControlsContainerFactory.create(this.nftControlsView, this.nowPlayingBinderProvider, this.countListenerRegistryProvider);
            // The body is assembled from the containers built above; each must already be
            // non-null.
            this.bodyView = NowPlayingBodyFactory.create(this.frameLayout, this.trackInfoContainer, this.pagerView, this.controlsContainer, this.nftView, this.footerView, this.component.layoutInflaterProvider);
            this.tooltipContainer = ScopedProviders.create(TooltipContainerFactory.create(this.component.contextProvider));
            // The root combines the carousel, the body and the tooltip container with the screen's
            // fragment and flags.
            this.rootView = NowPlayingRootViewFactory.create(this.carouselContainer, this.bodyView, this.tooltipContainer, this.fragmentProvider, this.flagsProvider, this.component.contextProvider);
            this.nowPlayingUpdaterProvider = NowPlayingUpdaterFactory.create(MembersInjectors.NoOpMembersInjector.INSTANCE, this.playerProvider, this.titleHeader, this.closeButton, this.connectView, this.contextMenuButton, this.trackCarouselPresenterProvider, this.serviceHelperProvider, this.nftControlsView);
            // The screen receives only these four providers; everything else is reached through
            // them.
            this.membersInjector = NowPlayingScreenMembersInjector.create(this.upsellPresenterProvider, this.orientationLoggerProvider, this.rootView, this.nowPlayingUpdaterProvider);
        }
    }

    /**
     * This is the package-visible entry point; the byte argument is ignored.
     */
    NowPlayingScreenComponentImpl(NowPlayingActivityComponent add, NowPlayingScreenComponentBuilder builder, byte b) {
        this(add, builder);
    }

    @Override
    public final void inject(Object o) {
        // Any other type fails here with ClassCastException.
        NowPlayingScreen nowPlayingScreen = (NowPlayingScreen) o;
        this.membersInjector.injectMembers(nowPlayingScreen);
    }

}
