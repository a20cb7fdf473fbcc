/*
 * Builds, once per instance, the whole provider graph that fills a NowPlayingFragment2, then
 * injects fragments with it. The constructor takes the fragment held by the builder plus the
 * providers of NowPlayingActivityComponent and its module, and chains them through factories into
 * player, logging, presenter and view providers. Those feed sub-layouts for the header, track
 * info, seekbar, head unit and connect areas, which combine into playerLayout and then
 * overlayView, and everything ends in one members injector. inject(Object) only casts and hands
 * the fragment to that injector, which the constructor has already assigned.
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
import com.spotify.mobile.android.spotlets.player.v2.collection.view.CollectionButton;
import com.spotify.mobile.android.spotlets.player.v2.contextmenu.view.ContextMenuButton;
import com.spotify.mobile.android.spotlets.player.v2.controls.view.HeadUnitView;
import com.spotify.mobile.android.spotlets.player.v2.controls.view.SeekbarView;
import com.spotify.mobile.android.spotlets.player.v2.header.view.TitleHeader;
import com.spotify.mobile.android.spotlets.player.v2.pager.view.TrackCarouselView;
import com.spotify.mobile.android.spotlets.player.v2.progressbar.view.TrackProgressBar;
import com.spotify.mobile.android.spotlets.player.v2.share.view.ShareButton;
import com.spotify.mobile.android.spotlets.player.v2.trackinfo.view.TrackInfoView;
import com.spotify.mobile.android.ui.view.OverlayHidingFrameLayout;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

final class OverlayActivityInjector implements NowPlayingFragmentSubcomponent {
    private static boolean assertionsDisabled;

    private Provider<ContextHolder4> contextHolder;

    private Provider<UpsellDialogs> upsellConfig;

    private Provider<NowPlayingFragment2> nowPlayingFragmentProvider;

    private Provider<Fragment> fragment;

    private Provider<Flags> flags;

    private Provider<UpsellPresenter> upsellPresenter;

    private Provider<CellTracker> cellTracker;

    private Provider<Integer> orientation;

    private Provider<ChangingConfigurationsTracker> changingConfigurationsTracker;

    private Provider<OneShotRestoreGate> oneShotRestoreGate;

    private Provider<OrientationLogger> orientationLogger;

    private Provider<TrackCarouselView> trackCarouselView;

    private Provider<BitmapLoader> bitmapLoader;

    private Provider<ViewHolderDependencies> viewHolderDependencies;

    private Provider<VideoViewHolderDependencies> videoViewHolderDependencies;

    private Provider<TrackCarouselAdapter> trackCarouselAdapter;

    private Provider<PlaybackControlsView> playbackControlsView;

    private Provider<PlayerFactory> playerFactory;

    private Provider<ManagedResolver> managedResolver;

    private Provider<Resolver> resolver;

    private Provider<Player> player;

    private Provider<PlayerDependencies> playerDependencies;

    private Provider<Bundle> bundle;

    private Provider<String> contextUri;

    private Provider<NpvEventLogger> npvEventLogger;

    private Provider<PlayerStateSubscriber> playerStateSubscriber;

    private Provider<PlaybackHandler> playbackHandler;

    private Provider<SkipButtonPresenter> skipButtonPresenter;

    private Provider<View> carouselView;

    private Provider<TrackProgressBar> trackProgressBar;

    private Provider<ProgressBarView> progressBarView;

    private Provider<Observable<PlayerState>> playerStateObservable;

    private Provider<Observable<Long>> positionObservable;

    private Provider<PlaybackPositionSource> playbackPositionSource;

    private Provider<Observable<PlayerTrack>> playerTrackObservable;

    private Provider<PlayerTrackSubscriber> playerTrackSubscriber;

    private Provider<OverlayHidingFrameLayout> overlayHidingFrameLayout;

    private Provider<PlayerEventBus> playerEventBus;

    private Provider<ProgressBarPresenter> progressBarPresenter;

    private Provider<ColorParser> colorParser;

    private Provider<TrackColorSubscriber> trackColorSubscriber;

    private Provider<StateHolder<Integer>> integerStateHolder;

    private Provider<CountBroadcaster> countBroadcaster;

    private Provider<CountListenerRegistry> countListenerRegistry;

    private Provider<View> progressBar;

    private Provider<Boolean> hideBottom;

    private Provider<FrameLayout> frameLayout;

    private Provider<TitleHeader> titleHeader;

    private Provider<Navigator> navigator;

    private Provider<ContextTitleView> contextTitleView;

    private Provider<ContextTitlePresenter> contextTitlePresenter;

    private Provider<CloseButton> closeButton;

    private Provider<ActivityRef> eventLogger;

    private Provider<CloseAction> closeAction;

    private Provider<View> closeButtonView;

    private Provider<ShareButton> shareButton;

    private Provider<ChartLabelFormatter> chartLabelFormatter;

    private Provider<ShareLauncher> shareLauncher;

    private Provider<ShareView> shareView;

    private Provider<TrackSharePresenter> trackSharePresenter;

    private Provider<View> shareButtonView;

    private Provider<View> headerView;

    private Provider<TrackInfoView> trackInfoView;

    private Provider<TrackInfoText> trackInfoText;

    private Provider<TrackInfoPresenter> trackInfoPresenter;

    private Provider<CollectionButton> collectionButton;

    private Provider<CollectionActions> collectionActions;

    private Provider<CollectionButtonView> collectionButtonView;

    private Provider<CollectionButtonPresenter> collectionButtonPresenter;

    private Provider<View> collectionButtonLayout;

    private Provider<ContextMenuButton> contextMenuButton;

    private Provider<ContextMenuView> contextMenuView;

    private Provider<EnabledCheck> enabledCheck;

    private Provider<ContextMenuHelper2> contextMenuHelper;

    private Provider<ContextMenuPresenter2> contextMenuPresenter;

    private Provider<View> contextMenuLayout;

    private Provider<View> trackInfoLayout;

    private Provider<SeekbarView> seekbarView;

    private Provider<SeekView> seekView;

    private Provider<SeekController> seekController;

    private Provider<View> seekbarLayout;

    private Provider<HeadUnitView> headUnitView;

    private Provider<ShuffleRepeatView2> shuffleRepeatView;

    private Provider<ShuffleRepeatPresenter2> shuffleRepeatPresenter;

    private Provider<View> headUnitLayout;

    private Provider<ConnectView> connectView;

    private Provider<CurationNavigator> curationNavigator;

    private Provider<ConnectViewController> connectViewController;

    private Provider connectViewBinder;

    private Provider<CurationPresenter> nowPlayingProvider;

    private Provider<ConnectPresenter> injectorProvider;

    private Provider<View> connectViewLayout;

    private Provider<View> playerLayout;

    private Provider<View> overlayView;

    private Provider<NpvOverlayPresenter> npvOverlayPresenter;

    private Provider<ImmersiveModeController> immersiveModeController;

    private Provider<ForegroundObserver> foregroundObserver;

    private Provider<AutoPlayController2> autoPlayController;

    private Provider<AutoPlayHolder> autoPlayHolder;

    private Provider<DoubleTapPlayPause> doubleTapPlayPause;

    private Provider<NowPlayingView2> nowPlayingView;

    private MembersInjector<NowPlayingFragment2> nowPlayingFragmentMembersInjector;
    private NowPlayingActivityComponent activityComponent;

    static {
        // true when assertions are disabled for the component class
        boolean z;
        if (!ApplicationComponent.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private OverlayActivityInjector(NowPlayingActivityComponent nowPlayingActivityComponent, NowPlayingFragmentComponentBuilder builder) {
        this.activityComponent = nowPlayingActivityComponent;
        // The check runs only when assertions are enabled for ApplicationComponent; with them off
        // a null builder passes here and fails at the builder.delegate read below with
        // NullPointerException.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        }
        // Order matters throughout: each create call receives a field's value at the moment it
        // runs, so every provider must be assigned above the first line that passes it, otherwise
        // null is passed in.
        this.contextHolder = ContextHolderFactory.create(nowPlayingActivityComponent.contextProvider);
        // DoubleCheck caches the first value for the life of this injector, so every consumer
        // shares one UpsellDialogs; SingleCheck, used for upsellPresenter and a few others, also
        // caches one value but without locking.
        this.upsellConfig = DoubleCheck.provider(UpsellConfigFactory.create());
        // The fragment stored on the builder becomes a fixed provider; fragment and cellTracker
        // below are this same provider object under other types, so both yield this exact
        // fragment.
        this.nowPlayingFragmentProvider = InstanceFactory.create(builder.delegate);
        this.fragment = (Provider<Fragment>) (Provider) this.nowPlayingFragmentProvider;
        // Flags are read from the fragment and cached, so the video holder dependencies, share
        // launcher, collection button, collection actions and context menu helper all see one
        // Flags value per injector.
        this.flags = DoubleCheck.provider(FragmentFlagsFactory.create(this.fragment));
        this.upsellPresenter = SingleCheck.provider(UpsellPresenterFactory.create(this.contextHolder, this.upsellConfig, this.flags));
        this.cellTracker = (Provider<CellTracker>) (Provider) this.nowPlayingFragmentProvider;
        this.orientation = OrientationFactory.create(nowPlayingActivityComponent.resourcesProvider);
        // SingleCheck keeps one tracker per injector; oneShotRestoreGate is built over it and is
        // not itself cached here, and the gate then reaches orientationLogger, seekController and
        // npvOverlayPresenter.
        this.changingConfigurationsTracker = SingleCheck.provider(ChangingConfigurationsTrackerFactory.create((MembersInjector) MembersInjectors.noOp(), nowPlayingActivityComponent.activityProvider, this.cellTracker));
        this.oneShotRestoreGate = OneShotRestoreGateFactory.create(this.changingConfigurationsTracker);
        this.orientationLogger = OrientationLoggerFactory.create(ApplicationComponent.orbitLoggerProvider(nowPlayingActivityComponent.module), this.cellTracker, this.orientation, this.oneShotRestoreGate, ApplicationComponent.provideAl(nowPlayingActivityComponent.module), ApplicationComponent.logSenderProvider(nowPlayingActivityComponent.module), ShowsFormatProvider.create());
        this.trackCarouselView = DoubleCheck.provider(TrackCarouselViewFactory.create(nowPlayingActivityComponent.contextProvider));
        this.bitmapLoader = DoubleCheck.provider(FragmentBitmapLoaderFactory.create(this.cellTracker));
        // Both holder dependency sets share the one cached bitmapLoader and differ in the layout
        // id source, PrimaryLayoutIdProvider versus SecondaryLayoutIdProvider; the video set also
        // takes video support and flags.
        this.viewHolderDependencies = ViewHolderDependenciesFactory.create(nowPlayingActivityComponent.layoutInflaterProvider, PrimaryLayoutIdProvider.create(), this.bitmapLoader);
        this.videoViewHolderDependencies = VideoViewHolderDependenciesFactory.create(nowPlayingActivityComponent.layoutInflaterProvider, SecondaryLayoutIdProvider.create(), this.bitmapLoader, ApplicationComponent.videoSupportProvider(nowPlayingActivityComponent.module), this.flags);
        this.trackCarouselAdapter = TrackCarouselAdapterFactory.create((MembersInjector) MembersInjectors.noOp(), this.viewHolderDependencies, this.videoViewHolderDependencies);
        // playbackControlsView is the cached trackCarouselView provider under another type, so
        // skipButtonPresenter controls the same carousel that carouselView lays out.
        this.playbackControlsView = (Provider<PlaybackControlsView>) (Provider) this.trackCarouselView;
        this.playerFactory = ApplicationComponent.playerFactoryProvider(nowPlayingActivityComponent.module);
        this.managedResolver = DoubleCheck.provider(ManagedResolver_Factory.create(MembersInjectors.noOp(), nowPlayingActivityComponent.contextProvider, this.cellTracker));
        // resolver is the cached managedResolver under another type, so the cached player below is
        // created from the player factory over that single resolver.
        this.resolver = (Provider<Resolver>) (Provider) this.managedResolver;
        // player is cached, so the skip, seek, shuffle and repeat, double tap and view code all
        // drive one Player per injector.
        this.player = DoubleCheck.provider(PlayerCreatorFactory.create(this.playerFactory, this.resolver));
        this.playerDependencies = PlayerDependenciesFactory.create(ApplicationComponent.orbitLoggerProvider(nowPlayingActivityComponent.module), ApplicationComponent.logSenderProvider(nowPlayingActivityComponent.module), ApplicationComponent.provideAl(nowPlayingActivityComponent.module));
        // The fragment's arguments are cached once, and contextUri is derived from them on each
        // get before it reaches the event logger.
        this.bundle = DoubleCheck.provider(FragmentArgumentsFactory.create(this.fragment));
        this.contextUri = ContextUriFactory.create(this.bundle);
        // npvEventLogger is cached with SingleCheck and passed to many presenters and actions
        // below, so they all log through one logger that carries the context URI.
        this.npvEventLogger = SingleCheck.provider(NpvEventLoggerFactory.create(this.playerDependencies, this.contextUri, ShowsFormatProvider.create()));
        this.playerStateSubscriber = DoubleCheck.provider(PlayerStateSubscriberFactory.create((MembersInjector) MembersInjectors.noOp(), this.player, this.cellTracker, ApplicationComponent.provideAl(nowPlayingActivityComponent.module)));
        // playbackHandler is the cached upsellPresenter provider under another type, so the skip
        // and shuffle-repeat presenters get the same UpsellPresenter the members injector
        // receives.
        this.playbackHandler = (Provider<PlaybackHandler>) (Provider) this.upsellPresenter;
        this.skipButtonPresenter = SkipButtonPresenterFactory.create(this.playbackControlsView, this.player, this.npvEventLogger, this.playerStateSubscriber, this.playbackHandler);
        this.carouselView = TrackCarouselViewProvider.create(this.trackCarouselView, this.trackCarouselAdapter, this.skipButtonPresenter);
        this.trackProgressBar = DoubleCheck.provider(TrackProgressBarFactory.create(nowPlayingActivityComponent.contextProvider));
        this.progressBarView = (Provider<ProgressBarView>) (Provider) this.trackProgressBar;
        // playerStateObservable is built from the cached playerStateSubscriber, and
        // positionObservable and playerTrackObservable are both built from it, so position, track
        // and overlay state all trace back to one subscriber.
        this.playerStateObservable = DoubleCheck.provider(PlayerStateSubjectFactory.create(this.playerStateSubscriber));
        this.positionObservable = DoubleCheck.provider(PlayerPositionFactory.create(this.playerStateObservable));
        this.playbackPositionSource = PlaybackPositionSourceFactory.create((MembersInjector) MembersInjectors.noOp(), this.positionObservable, this.cellTracker);
        this.playerTrackObservable = DoubleCheck.provider(RxPlayerTrackModule_ProvidePlayerTrackObservableFactory.create(this.playerStateObservable));
        this.playerTrackSubscriber = DoubleCheck.provider(PlayerTrackSubscriberFactory.create((MembersInjector) MembersInjectors.noOp(), this.playerTrackObservable, this.cellTracker));
        this.overlayHidingFrameLayout = DoubleCheck.provider(OverlayHidingFrameLayoutProvider.create(nowPlayingActivityComponent.contextProvider));
        // playerEventBus is the cached overlayHidingFrameLayout under another type, so the
        // progress bar presenter, overlay presenter, auto-play controller and double tap handler
        // all use the same frame layout that overlayView wraps.
        this.playerEventBus = (Provider<PlayerEventBus>) (Provider) this.overlayHidingFrameLayout;
        this.progressBarPresenter = ProgressBarPresenterFactory.create((MembersInjector) MembersInjectors.noOp(), this.progressBarView, this.playbackPositionSource, this.playerTrackSubscriber, this.playerEventBus);
        this.colorParser = DoubleCheck.provider(ColorParserFactory.create());
        this.trackColorSubscriber = TrackColorSubscriberFactory.create((MembersInjector) MembersInjectors.noOp(), this.playerTrackSubscriber, ApplicationComponent.provideAl(nowPlayingActivityComponent.module), this.colorParser, DefaultColorProvider.create());
        // integerStateHolder is the trackColorSubscriber provider, which is not wrapped in
        // DoubleCheck or SingleCheck here, so whether it returns one instance depends on its
        // factory.
        this.integerStateHolder = (Provider<StateHolder<Integer>>) (Provider) this.trackColorSubscriber;
        this.countBroadcaster = DoubleCheck.provider(CountBroadcasterFactory.create(BroadcastDispatcherFactory.create(), this.integerStateHolder));
        // countListenerRegistry is the cached countBroadcaster, so the progress bar, track info,
        // seekbar and head unit layouts register with one broadcaster whose state source is
        // integerStateHolder.
        this.countListenerRegistry = (Provider<CountListenerRegistry>) (Provider) this.countBroadcaster;
        this.progressBar = DoubleCheck.provider(ProgressBarViewFactory.create(this.trackProgressBar, this.progressBarPresenter, this.countListenerRegistry));
        // frameLayout receives the provider that BooleanNegationFactory builds over
        // booleanProvider, while playerLayout and autoPlayController receive booleanProvider
        // directly.
        this.hideBottom = BooleanNegationFactory.create(nowPlayingActivityComponent.booleanProvider);
        this.frameLayout = FrameLayoutProvider.create(nowPlayingActivityComponent.contextProvider, this.hideBottom);
        this.titleHeader = DoubleCheck.provider(TitleHeaderProvider.create(nowPlayingActivityComponent.contextProvider));
        // The activity component's playerFactoryProvider serves as the Navigator source for
        // contextTitlePresenter and trackInfoPresenter.
        this.navigator = (Provider<Navigator>) (Provider) nowPlayingActivityComponent.playerFactoryProvider;
        this.contextTitleView = (Provider<ContextTitleView>) (Provider) this.titleHeader;
        this.contextTitlePresenter = ContextTitlePresenterFactory.create(this.navigator, this.playerStateSubscriber, this.npvEventLogger, this.contextTitleView);
        this.closeButton = DoubleCheck.provider(CloseButtonFactory.create(nowPlayingActivityComponent.contextProvider));
        this.eventLogger = ActivityRefFactory.create(nowPlayingActivityComponent.activityProvider);
        // The close action combines the activity reference and the shared event logger;
        // closeButtonView then pairs it with the single cached CloseButton.
        this.closeAction = CloseActionFactory.create(this.eventLogger, this.npvEventLogger);
        this.closeButtonView = CloseButtonViewFactory.create(this.closeButton, this.closeAction);
        this.shareButton = DoubleCheck.provider(ShareButtonFactory.create(nowPlayingActivityComponent.contextProvider));
        this.chartLabelFormatter = DoubleCheck.provider(ChartLabelFormatterFactory.create((MembersInjector) MembersInjectors.noOp(), nowPlayingActivityComponent.resourcesProvider));
        this.shareLauncher = ShareLauncherFactory.create(nowPlayingActivityComponent.contextProvider, nowPlayingActivityComponent.hostActivityProvider, nowPlayingActivityComponent.viewUriProvider, this.flags);
        // shareView is the cached shareButton under another type, so the share presenter updates
        // the same button that shareButtonView lays out.
        this.shareView = (Provider<ShareView>) (Provider) this.shareButton;
        this.trackSharePresenter = SharePresenterFactory.create(ApplicationComponent.provideAl(nowPlayingActivityComponent.module), this.chartLabelFormatter, this.shareLauncher, this.playerTrackSubscriber, this.npvEventLogger, this.shareView);
        this.shareButtonView = ShareButtonViewProvider.create(this.shareButton, this.trackSharePresenter);
        // The header combines the cached title header with its presenter and the close and share
        // button views, so those three controls sit inside headerView rather than in playerLayout
        // directly.
        this.headerView = HeaderViewProvider.create(this.titleHeader, this.contextTitlePresenter, this.closeButtonView, this.shareButtonView, nowPlayingActivityComponent.contextProvider);
        this.trackInfoView = DoubleCheck.provider(TrackInfoViewFactory.create(nowPlayingActivityComponent.contextProvider));
        this.trackInfoText = (Provider<TrackInfoText>) (Provider) this.trackInfoView;
        this.trackInfoPresenter = TrackInfoPresenterFactory.create(this.playerTrackSubscriber, this.navigator, this.npvEventLogger, this.trackInfoText);
        this.collectionButton = DoubleCheck.provider(CollectionButtonFactory.create(nowPlayingActivityComponent.contextProvider, this.flags));
        this.collectionActions = CollectionActionsFactory.create(nowPlayingActivityComponent.contextProvider, nowPlayingActivityComponent.viewUriProvider, this.flags);
        this.collectionButtonView = (Provider<CollectionButtonView>) (Provider) this.collectionButton;
        this.collectionButtonPresenter = CollectionButtonPresenterFactory.create(this.playerTrackSubscriber, this.collectionActions, this.collectionButtonView, this.npvEventLogger);
        this.collectionButtonLayout = CollectionButtonViewFactory.create(this.collectionButton, this.collectionButtonPresenter);
        this.contextMenuButton = DoubleCheck.provider(ContextMenuButtonCreator.create(nowPlayingActivityComponent.contextProvider));
        this.contextMenuView = (Provider<ContextMenuView>) (Provider) this.contextMenuButton;
        this.enabledCheck = DoubleCheck.provider(EnabledCheckProvider.create());
        // contextMenuHelper is cached with SingleCheck and uses the cached enabledCheck plus
        // flags; the menu presenter drives the cached contextMenuButton through contextMenuView,
        // its alias.
        this.contextMenuHelper = SingleCheck.provider(ContextMenuHelperFactory.create(nowPlayingActivityComponent.contextProvider, nowPlayingActivityComponent.viewUriProvider, this.enabledCheck, this.flags));
        this.contextMenuPresenter = ContextMenuPresenterFactory.create(this.contextMenuView, this.contextMenuHelper, this.npvEventLogger, this.playerStateSubscriber);
        this.contextMenuLayout = ContextMenuButtonFactory.create(this.contextMenuButton, this.contextMenuPresenter);
        // The collection button layout and context menu layout are nested inside the track info
        // layout, together with the track info view, its presenter and the shared count registry.
        this.trackInfoLayout = TrackInfoLayoutViewProvider.create(this.trackInfoView, this.trackInfoPresenter, this.countListenerRegistry, this.collectionButtonLayout, this.contextMenuLayout, nowPlayingActivityComponent.contextProvider);
        this.seekbarView = DoubleCheck.provider(SeekbarViewProvider.create(nowPlayingActivityComponent.contextProvider));
        this.seekView = (Provider<SeekView>) (Provider) this.seekbarView;
        // seekController joins the shared player, the cached seekbar under its SeekView alias, the
        // position source, both subscribers and the restore gate; seekbarLayout caches the
        // assembled result.
        this.seekController = SeekControllerFactory.create((MembersInjector) MembersInjectors.noOp(), this.player, this.seekView, this.playbackPositionSource, this.playerTrackSubscriber, this.playerStateSubscriber, this.oneShotRestoreGate);
        this.seekbarLayout = DoubleCheck.provider(SeekbarViewFactory.create(this.seekbarView, this.seekController, this.countListenerRegistry));
        this.headUnitView = DoubleCheck.provider(HeadUnitViewProvider.create(nowPlayingActivityComponent.contextProvider));
        this.shuffleRepeatView = (Provider<ShuffleRepeatView2>) (Provider) this.headUnitView;
        this.shuffleRepeatPresenter = ShuffleRepeatPresenterFactory.create((MembersInjector) MembersInjectors.noOp(), this.player, this.playerStateSubscriber, this.playbackHandler, this.npvEventLogger, this.shuffleRepeatView);
        // The head unit layout pairs the cached HeadUnitView with a shuffle-repeat presenter that
        // drives that same view through its shuffleRepeatView alias.
        this.headUnitLayout = HeadUnitViewFactory.create(this.headUnitView, this.shuffleRepeatPresenter, this.countListenerRegistry);
        this.connectView = DoubleCheck.provider(ConnectViewFactory.create(nowPlayingActivityComponent.contextProvider));
        // curationNavigator is built from the application provider plus a fixed "now-playing"
        // instance provider, and it feeds the cached connect presenter below.
        this.curationNavigator = ApplicationServiceFactory.create(ApplicationComponent.applicationProvider(nowPlayingActivityComponent.module), InstanceProvider.create("now-playing"));
        this.connectViewController = ConnectViewControllerFactory.create(this.connectView);
        // Wraps the controller provider itself with DoubleCheck.provider, with no factory in between.
        this.connectViewBinder = DoubleCheck.provider(this.connectViewController);
        // The connect presenter is cached and takes the cached connect view binder, the activity's
        // playerFactoryProvider, a sub-event factory and the application's player state provider.
        this.nowPlayingProvider = DoubleCheck.provider(NowPlayingFactory.create(this.curationNavigator, this.connectViewBinder, nowPlayingActivityComponent.playerFactoryProvider, SubEventFactory.create(), ApplicationComponent.rxPlayerStateProvider(nowPlayingActivityComponent.module)));
        this.injectorProvider = NowPlayingConnectBinderFactory.create(this.nowPlayingProvider, this.cellTracker);
        this.connectViewLayout = DoubleCheck.provider(ConnectViewLayoutFactory.create(nowPlayingActivityComponent.resourcesProvider, this.connectView, this.injectorProvider));
        // Combines every sub-layout built above, so this line must stay after all of them;
        // booleanProvider is passed raw alongside frameLayout.
        this.playerLayout = PlayerLayoutProvider.create(this.frameLayout, this.headerView, this.trackInfoLayout, this.seekbarLayout, this.headUnitLayout, this.connectViewLayout, nowPlayingActivityComponent.booleanProvider);
        // overlayView stacks the carousel, the progress bar and the player layout inside the
        // shared overlay hiding frame layout.
        this.overlayView = OverlayViewProvider.create(this.carouselView, this.progressBar, this.playerLayout, this.overlayHidingFrameLayout);
        this.npvOverlayPresenter = NpvOverlayPresenterFactory.create((MembersInjector) MembersInjectors.noOp(), this.playerEventBus, this.npvEventLogger, this.playerStateObservable, this.playerTrackObservable, nowPlayingActivityComponent.shuffleProvider, this.cellTracker, this.oneShotRestoreGate);
        // The auto-play chain runs from the window-based immersive mode controller and the
        // SingleCheck foreground observer through the controller into autoPlayHolder, which the
        // members injector receives.
        this.immersiveModeController = ImmersiveModeControllerFactory.create(nowPlayingActivityComponent.windowProvider);
        this.foregroundObserver = SingleCheck.provider(ForegroundObserverFactory.create((MembersInjector) MembersInjectors.noOp(), this.cellTracker));
        this.autoPlayController = AutoPlayControllerFactory.create(this.immersiveModeController, this.playerEventBus, nowPlayingActivityComponent.booleanProvider, this.foregroundObserver);
        this.autoPlayHolder = AutoPlayHolderFactory.create(this.autoPlayController);
        this.doubleTapPlayPause = DoubleTapPlayPauseFactory.create(this.playerEventBus, this.player, this.npvEventLogger);
        this.nowPlayingView = NowPlayingViewMembersInjector.create((MembersInjector) MembersInjectors.noOp(), this.player, this.headUnitView, this.titleHeader, this.closeButton, this.collectionButton, this.connectView, this.contextMenuButton, this.skipButtonPresenter);
        // Assigned last because it takes seven providers from above; inject relies on this field,
        // which the constructor always sets.
        this.nowPlayingFragmentMembersInjector = ContentViewMembersInjector.create(this.upsellPresenter, this.orientationLogger, this.overlayView, this.npvOverlayPresenter, this.autoPlayHolder, this.doubleTapPlayPause, this.nowPlayingView);
    }

    OverlayActivityInjector(NowPlayingActivityComponent nowPlayingActivityComponent, NowPlayingFragmentComponentBuilder builder, byte b2) {
        this(nowPlayingActivityComponent, builder);
    }

    @Override
    public final void inject(Object nowPlayingFragment) {
        // Casts first, so any other type throws ClassCastException; because of the cached
        // providers, repeated inject calls on one injector reuse the same player, views and
        // loggers.
        this.nowPlayingFragmentMembersInjector.injectMembers((NowPlayingFragment2) nowPlayingFragment);
    }
}
