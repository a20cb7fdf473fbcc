/*
 * Hosts the full-screen player: it inflates the player layout, builds a presenter from many
 * collaborators and then serves as that presenter's view, placing units into four containers and
 * handling overlays, banners, tooltips and the track context menu. The lifecycle drives everything
 * in order: onCreate sets up the Cosmos resolver and connect provider, onCreateView builds the
 * presenter and restores saved state, onStart connects and subscribes to player, connect, gaia and
 * broadcast sources, onStop cancels those subscriptions and releases the presenter, and onDestroy
 * tears the presenter down. The last player state, the overlay state and one bundle per unit are
 * saved under fixed keys and read back in onCreateView. The presenter's fields are read and
 * written directly from here, so the fragment and the presenter share mutable state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.Subscription;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.connect.model.GaiaState;
import com.spotify.mobile.android.cosmos.JsonCallbackReceiver;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity;
import com.spotify.mobile.android.spotlets.lyrics.view.FullscreenLyricsView;
import com.spotify.mobile.android.spotlets.player.FullscreenOverlayResolver;
import com.spotify.mobile.android.spotlets.player.PlayerViews;
import com.spotify.mobile.android.spotlets.running.partners.RunningPartnerService;
import com.spotify.mobile.android.spotlets.videoplayer.FullScreenSwitchHelper;
import com.spotify.mobile.android.spotlets.waze.WazeService;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.ui.activity.upsell.Reason;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import com.spotify.mobile.android.ui.view.snackbar.SnackBar;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.feedback.FeedbackHelper;

import java.util.EnumSet;
import rx.Observable;
import rx.Observer;
import rx.subscriptions.Subscriptions;

/**
 * Full-screen now playing screen; hosts the player units, the full-screen overlays and the banners.
 */
public class NowPlayingFragment extends BaseFragment2 implements NowPlayingView, PlayerActions,
        Presentable2, PlaybackHandler, BackPressHandler {
    /**
     * Created in onCreate, connected in onStart, disconnected in onStop and destroyed in
     * onDestroy; it is shared with the feedback API and the presenter, and the gaia subscription
     * goes through it.
     */
    private Resolver cosmosResolver;
    /**
     * Root view inflated in onCreateView; it is null before that, which is why onDestroyView
     * checks it.
     */
    private PlayerViews playerViews;
    /**
     * Built in onCreateView; the lifecycle callbacks after that dereference it without a null
     * check, so they rely on onCreateView having run.
     */
    CollectionClient playerPresenter;
    /**
     * Never assigned in this class; whatever these package-private fields hold when onCreateView
     * runs is what the presenter factory receives.
     */
    PlaylistNavigator pageNavigator;

    CurationNavigatorFactory sessionDataProvider;
    FeedbackHelper feedbackHelper;
    OfferFactory infoUnitProvider;
    ConcertArtistsCache headUnitProvider;
    ContentUnitSettings navigationUnitProvider;
    Observable<Optional<Offer>> upsellOffer;

    /**
     * Read back in onCreateView with FlagsHelper from what newInstance stored on the fragment;
     * null until then.
     */
    Flags flags;
    private UserContext userContext;
    private PlayerLogger playerLogger;
    EventLogger3 eventSender;
    /**
     * Passed to the EventLogger built in onCreateView.
     */
    AdTracker adTracker;
    ConnectStateFactory connectStateFactory;
    /**
     * Starts as an empty subscription so onStop can unsubscribe it even when onConnected never
     * ran; each connection replaces it.
     */
    private rx.Subscription stateSubscription = Subscriptions.empty();
    /**
     * Supplies the boolean handed to the presenter factory as isBtlEnabled.
     */
    Cache<Object> featureFlagStore;
    /**
     * Its main scheduler is where connect-state updates are observed, so the presenter's connect
     * handler is called on it.
     */
    IoMainSchedulers schedulerProvider;

    /**
     * Created in onCreate from the application and this class's simple name; registered and
     * connected in onStart, unregistered and disconnected in onStop.
     */
    private CurationNavigator connectManagerProvider;
    /**
     * Created in onCreateView, disabled in onActivityCreated, and fed by the Waze and running
     * partner receivers.
     */
    private BannerManager bannerManager;
    /**
     * Built from savedInstanceState in onCreate; it learns whether the track is video in setTrack
     * and saves its state only while the window has focus.
     */
    private FullScreenSwitchHelper fullScreenSwitchHelper;
    /**
     * Tracks the current overlay type, view and track; its state is saved and restored alongside
     * the unit bundles.
     */
    private FullscreenOverlayResolver fullscreenOverlayResolver;
    /**
     * Wraps the activity and the player views; passed to the presenter and released in onDestroy.
     */
    private TrackSource2 playerViewController;
    /**
     * The four containers that the attach and detach callbacks below put each unit's views into;
     * all are found in onCreateView.
     */
    private ViewGroup contentUnitContainer;
    private ViewGroup headUnitContainer;
    private ViewGroup infoUnitContainer;
    private ViewGroup navigationUnitContainer;

    public NowPlayingFragment() {
        ServiceLocator.get(TooltipFactory.class);
    }

    /**
     * Listens to the connect provider registered in onStart; on each connection it subscribes the
     * connect-state observer afresh, storing the subscription for onStop, and then asks the
     * connect manager to refresh.
     */
    private final ConnectManagerListener<ConnectManager> connectManagerObserver = new ConnectManagerListener() {
        @Override
        public final void onConnected(Object ignore) {
            NowPlayingFragment.this.stateSubscription = ConnectStateFactory
                    .create(NowPlayingFragment.this.connectManagerProvider)
                    .observeOn(NowPlayingFragment.this.schedulerProvider.getMainScheduler())
                    .subscribe(NowPlayingFragment.this.connectStateSubscriber);
            NowPlayingFragment.this.connectManagerProvider.getConnectManager().refresh();
        }

        @Override
        public final void onDisconnected() {
        }
    };

    /**
     * Passes state, active device, previous device and device set to the presenter's handler.
     * Errors and completion are ignored. This relies on onStop having unsubscribed before
     * onDestroy sets connectStateHandler to null. An Observer, so that each onConnected subscribes
     * it afresh.
     */
    private final Observer<ConnectStateUpdate> connectStateSubscriber = new Observer<ConnectStateUpdate>() {
        public final void onCompleted() {
        }

        public final void onError(Throwable throwable) {
        }

        @Override
        public final void onNext(ConnectStateUpdate input) {
            CollectionClient presenter = NowPlayingFragment.this.playerPresenter;
            ConnectManager.ConnectState state = input.getState();
            GaiaDevice activeDevice = input.getDevice();
            GaiaDevice previousDevice = input.getPreviousDevice();
            EnumSet deviceTypes = input.getDevices();
            (presenter.connectStateHandler).update(state, activeDevice, previousDevice, deviceTypes);
        }
    };

    /**
     * Rejects null flags before building the fragment; the arguments bundle is attached as given
     * and the flags are stored with FlagsHelper for onCreateView to read back.
     */
    public static Fragment newInstance(Flags flags, Bundle args) {
        Preconditions2.checkNotNull(flags);
        Fragment fragment = new NowPlayingFragment();
        fragment.setArguments(args);
        FlagsHelper.setFlags(fragment, flags);

        return fragment;
    }

    /**
     * Moves the player content below the status bar only when the activity reports a status bar
     * inset; otherwise the padding is left as it is. Called after inflation and each time a banner
     * shows.
     */
    private void applyTopPadding(PlayerViews playerViews) {
        if (StatusBarUtil.hasStatusBarInset(NowPlayingFragment.this.getActivity())) {
            playerViews.setPadding(0, StatusBarUtil.getStatusBarHeight(NowPlayingFragment.this.getActivity()), 0, 0);
        }
    }

    /**
     * Runs after onCreateView, so bannerManager already exists and banners start out disabled;
     * userContext is taken from the activity again, as in onCreate.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.userContext = UserContext.from(getActivity());
        this.bannerManager.setEnabled(false);
    }

    /**
     * Sets up what onCreateView and onStart depend on: the connect provider, user context, Cosmos
     * resolver, player logger and full-screen switch helper. The helper is built from
     * savedInstanceState, null on first creation, and attached to the activity for the now playing
     * feature.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FragmentActivity activity = getActivity();
        this.connectManagerProvider = CurationNavigatorFactory.create(activity.getApplication(), this.getClass().getSimpleName());
        this.userContext = UserContext.from(activity);
        this.cosmosResolver = Cosmos.getResolver(activity);
        this.playerLogger = new PlayerLogger(ServiceLocator.get(EventLogger4.class));
        this.fullScreenSwitchHelper = FullScreenSwitchHelper.create(savedInstanceState);
        this.fullScreenSwitchHelper.attach(activity, FeatureIdentifiers.NOW_PLAYING);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        // Flags are read here rather than in onCreate; everything built below, including the
        // presenter, uses this value.
        this.flags = FlagsHelper.getFlags(this);

        // Inflated without attaching to container, since the fragment manager adds the returned
        // view itself.
        final PlayerViews playerViews = (PlayerViews) inflater.inflate(R.layout.player_fullscreen_root, container, false);
        applyTopPadding(playerViews);
        SnackBar bannerContainer = (SnackBar) playerViews.findViewById(R.id.snackbar);
        // On show the top padding is applied again; on hide it is cleared, but only when a status
        // bar inset exists, mirroring applyTopPadding. The SnackBar default listener is passed in
        // alongside these callbacks.
        bannerContainer.listener = StringDefaults.create(new SnackBarCallbacks() {
            @Override
            public final void onShow() {
                NowPlayingFragment.this.applyTopPadding(playerViews);
            }

            @Override
            public final void onHide() {
                if (StatusBarUtil.hasStatusBarInset(NowPlayingFragment.this.getActivity())) {
                    playerViews.setPadding(0, 0, 0, 0);
                }
            }
        }, SnackBar.DEFAULT_LISTENER);
        bannerContainer.setAnimation(SnackBar.SnackAnimation.FROM_TOP);
        // Restoring right after creation brings back banners saved by onSaveInstanceState;
        // savedInstanceState is null on first creation.
        this.bannerManager = new BannerManager(bannerContainer, this.getChildFragmentManager());
        this.bannerManager.restoreState(savedInstanceState);
        this.contentUnitContainer = (ViewGroup) playerViews.findViewById(R.id
                .player_fullscreen_content_unit);
        this.headUnitContainer = (ViewGroup) playerViews.findViewById(R.id
                .player_fullscreen_head_unit);
        this.infoUnitContainer = (ViewGroup) playerViews.findViewById(R.id
                .player_fullscreen_info_unit);
        this.navigationUnitContainer = (ViewGroup) playerViews.findViewById(R.id
                .player_fullscreen_navigation_unit);
        // On release of the thumb, the bar's progress is sent to the presenter's seeker in the
        // bar's own units, which setDuration sizes from the track duration; for example releasing
        // at 90000 of a 180000 max seeks to 90000.
        SeekBarListener progressTrackingListener = new SeekBarListener() {
            @Override
            public final void onStopTrackingTouch(SeekBar seekbar) {
                int seekTo = seekbar.getProgress();
                NowPlayingFragment.this.playerPresenter.seeker.seekTo(seekTo);
            }
        };
        // The seek bar must exist before its tracker is wired; setDuration and setSeekEnabled also
        // use it.
        Preconditions2.checkNotNull(playerViews.seekBar);
        playerViews.seekBarTracker.listener = progressTrackingListener;
        this.playerViews = playerViews;
        this.playerViewController = new TrackSource2(this.getActivity(), this.playerViews);

        ServiceLocator.get(CollectionClientFactory.class);
        FragmentActivity activity = this.getActivity();

        // One feedback API, tagged with the now playing view URI and the "player" source, is
        // shared by the track feedback actions and the presenter.
        FeedbackApi feedbackApi = new FeedbackApi(activity, this.cosmosResolver, ViewUris.NOW_PLAYING, this.flags, "player");
        RadioStateHolder radioStateHolder = new RadioStateHolder(activity);

        TrackFeedbackActions trackFeedbackActions;
        // The flag check picks the radio variant of the track feedback actions or the plain one;
        // both get the same activity, flags and feedback API.
        if (FeatureFlags2.isEnabled(this.flags)) {
            Flags flags = this.flags;
            ServiceLocator.get(LegacyPlayerActions.class);
            trackFeedbackActions = new RadioTrackFeedbackActions(activity, flags, feedbackApi);
        } else {
            Flags flags = this.flags;
            ServiceLocator.get(LegacyPlayerActions.class);
            trackFeedbackActions = new TrackFeedbackActions(activity, flags, feedbackApi);
        }
        EventLogger eventSender = new EventLogger(this.getContext(), adTracker);

        // The player state saved by onSaveInstanceState, or null on first creation; it seeds the
        // presenter and, on recreation, is replayed into it below.
        PlayerState playerState = savedInstanceState == null ? null : savedInstanceState.<PlayerState>getParcelable("LAST_PLAYER_STATE");
        boolean isBtlEnabled = this.featureFlagStore.getBoolean(BtlKeys.key, true);
        // The fragment is passed five times because it implements several of the view, action and
        // callback interfaces the presenter takes.
        this.playerPresenter = CollectionClientFactory.create(this.getContext(), this.cosmosResolver,
                this, this, feedbackApi, radioStateHolder, trackFeedbackActions, eventSender, this.playerViewController,
                this.flags, this, new ConnectViewController(this.playerViews.connectView), this,
                this.playerLogger, playerState, this.pageNavigator, this.feedbackHelper,
                this.infoUnitProvider, this.headUnitProvider, isBtlEnabled, this.schedulerProvider,
                this.navigationUnitProvider, this, this.upsellOffer
        );
        CollectionClient presenter = this.playerPresenter;
        // The presenter and each unit the factory created get the same flags; any unit may be
        // null, so each is checked.
        presenter.flags = Preconditions2.checkNotNull(this.flags);
        if (presenter.contentUnit != null) {
            presenter.contentUnit.setFlags(this.flags);
        }
        if (presenter.headUnit != null) {
            presenter.headUnit.setFlags(this.flags);
        }
        if (presenter.infoUnit != null) {
            presenter.infoUnit.setFlags(this.flags);
        }
        if (presenter.navigationUnit != null) {
            presenter.navigationUnit.setFlags(this.flags);
        }

        new NowPlayingHelper();
        // With lyrics enabled the player views use the presenter for lyrics; onDestroy clears that
        // reference.
        if (LyricsUtils.isLyricsEnabled(this.flags)) {
            this.playerViews.lyricsPresenter = this.playerPresenter;
        }

        this.fullscreenOverlayResolver = new FullscreenOverlayResolver(this.playerViews, this.playerPresenter);
        PlayerViews playerViewsInner = this.playerViews;
        // The back button asks the presenter's view to dismiss, checking first that the presenter
        // still has a view.
        View.OnClickListener backViewTransition = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CollectionClient playerPresenter = NowPlayingFragment.this.playerPresenter;
                Preconditions2.checkNotNull(playerPresenter.view);
                playerPresenter.view.dismiss();
            }
        };
        // Layouts without the left controls group get no back handler; a layout that has the group
        // must also contain the back view, as it is used without a null check.
        View leftControls = playerViewsInner.findViewById(R.id.player_controls_left);
        if (leftControls != null) {
            View backView = leftControls.findViewById(R.id.player_nav_back);
            backView.setOnClickListener(backViewTransition);
        }

        // Only on recreation: the saved player state is replayed into the presenter, then the
        // overlay and each unit restore from the bundles onSaveInstanceState wrote under the same
        // keys.
        if (savedInstanceState != null) {
            if (playerState != null) {
                this.playerPresenter.onPlayerStateReceived(playerState);
            }

            restoreUnitState(this.fullscreenOverlayResolver, savedInstanceState, "FULLSCREEN_OVERLAY_STATE");
            restoreUnitState(this.playerPresenter.contentUnit, savedInstanceState, "CONTENT_UNIT_STATE");
            restoreUnitState(this.playerPresenter.headUnit, savedInstanceState, "HEAD_UNIT_STATE");
            restoreUnitState(this.playerPresenter.infoUnit, savedInstanceState, "INFO_UNIT_STATE");
            restoreUnitState(this.playerPresenter.navigationUnit, savedInstanceState, "NAVIGATION_UNIT_STATE");
        }

        return playerViews;
    }

    /**
     * Skips units the factory did not create; when the key is absent, Bundle.getBundle yields null
     * and the unit receives that null.
     */
    private static void restoreUnitState(final LifecycleListener unit,
                                         final Bundle savedInstanceState,
                                         final String key) {
        if (unit == null) {
            return;
        }
        unit.restoreState(savedInstanceState.getBundle(key));
    }

    /**
     * Tears the presenter down in a fixed order: marks it destroyed, drops its seeker and connect
     * handler, detaches the units through its view, releases it, then clears its view, player
     * state service and pending subscriptions. The resolver and view controller are released last,
     * before the superclass.
     */
    @Override
    public void onDestroy() {
        CollectionClient playerPresenter = this.playerPresenter;
        Preconditions2.checkNotNull(playerPresenter.view);
        playerPresenter.destroyed = true;
        playerPresenter.seeker = null;
        playerPresenter.connectStateHandler = null;
        // These calls go through the presenter's view, so they must stay before the view is set to
        // null below.
        playerPresenter.view.disableControl(playerPresenter.contentUnit);
        playerPresenter.view.addControl(playerPresenter.headUnit);
        playerPresenter.view.removeControl(playerPresenter.infoUnit);
        playerPresenter.view.updateControl(playerPresenter.navigationUnit);
        playerPresenter.view.updateControl(playerPresenter.controlsUnit);
        playerPresenter.release();
        playerPresenter.view = null;
        playerPresenter.playerStateService = null;
        playerPresenter.pendingSubscriptions.clear();
        cosmosResolver.destroy();
        this.playerViewController.release();
        this.playerViews.lyricsPresenter = null;
        super.onDestroy();
    }

    /**
     * Stops the progress updater when the view goes away; the null check covers a view that was
     * never created.
     */
    @Override
    public void onDestroyView() {
        if (this.playerViews != null) {
            this.playerViews.progressUpdater.stop();
        }
        super.onDestroyView();
    }

    /**
     * Mirrors onResume: unregisters the presenter from the user context, pauses the content,
     * navigation and head units (the info unit is not paused here) and unregisters the session
     * listener.
     */
    @Override
    public void onPause() {
        this.userContext.unregister(this.playerPresenter);
        super.onPause();
        CollectionClient playerPresenter = this.playerPresenter;
        if (playerPresenter.contentUnit != null) {
            playerPresenter.contentUnit.onPause();
        }

        if (playerPresenter.navigationUnit != null) {
            playerPresenter.navigationUnit.onPause();
        }

        if (playerPresenter.headUnit != null) {
            playerPresenter.headUnit.onPause();
        }

        playerPresenter.sessionController.unregister(playerPresenter.sessionListener);
    }

    /**
     * Registers the presenter with the user context, tells the content, navigation and head units
     * to refresh their data, and registers the session listener; onPause undoes both
     * registrations.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.userContext.register(this.playerPresenter);
        CollectionClient playerPresenter = this.playerPresenter;
        if (playerPresenter.contentUnit != null) {
            playerPresenter.contentUnit.onDataChanged();
        }

        if (playerPresenter.navigationUnit != null) {
            playerPresenter.navigationUnit.onDataChanged();
        }

        if (playerPresenter.headUnit != null) {
            playerPresenter.headUnit.onDataChanged();
        }

        playerPresenter.sessionController.register(playerPresenter.sessionListener);
    }

    /**
     * Writes the player state, the overlay bundle and one bundle per unit under the keys
     * onCreateView reads, then the banner state. The full-screen switch state is saved only while
     * the activity window has focus, along with the player state and the local playback flag.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PlayerState playerState = this.playerPresenter.getPlayerState();
        boolean forceVideo = this.playerPresenter.shouldUseLocalPlayback;
        if (this.getActivity().hasWindowFocus()) {
            this.fullScreenSwitchHelper.saveState(outState, this
                    .getActivity(), playerState, forceVideo);
        }

        // Stores null when the presenter has no state yet; onCreateView then skips replaying it.
        outState.putParcelable("LAST_PLAYER_STATE", playerState);
        saveUnitState(this.fullscreenOverlayResolver, outState, "FULLSCREEN_OVERLAY_STATE");
        saveUnitState(this.playerPresenter.contentUnit, outState, "CONTENT_UNIT_STATE");
        saveUnitState(this.playerPresenter.headUnit, outState, "HEAD_UNIT_STATE");
        saveUnitState(this.playerPresenter.infoUnit, outState, "INFO_UNIT_STATE");
        saveUnitState(this.playerPresenter.navigationUnit, outState, "NAVIGATION_UNIT_STATE");
        this.bannerManager.saveState(outState);
    }

    /**
     * Each unit writes into its own fresh bundle nested in outState under its key, so units cannot
     * clash on key names. A null unit leaves its key absent.
     */
    private static void saveUnitState(final LifecycleListener unit,
                                      final Bundle outState,
                                      final String key) {
        if (unit == null) {
            return;
        }
        Bundle unitBundle = new Bundle();
        unit.saveState(unitBundle);
        outState.putBundle(key, unitBundle);
    }

    /**
     * Connects the resolver before anything subscribes through it, and registers the connect
     * observer before connecting so the connection callback reaches it. The presenter then
     * observes and fetches player state, subscribes to playback states, and the gaia endpoint is
     * subscribed. A pending overlay is shown again, and each broadcast receiver is registered
     * before its service starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.cosmosResolver.connect();
        this.connectManagerProvider.registerListener(this.connectManagerObserver);
        this.connectManagerProvider.connect();
        CollectionClient playerPresenter = this.playerPresenter;
        playerPresenter.playerStateService.
                registerPlayerStateObserver(playerPresenter, 2, 2);
        playerPresenter.playerStateService.fetchState(playerPresenter);
        // The resulting subscription is kept on the presenter so onStop can cancel it.
        Observable playbackStates = DrivingModeFlags.isDrivingModeAllowed()
                .filter(playerPresenter.playbackStateProvider.getState());
        playerPresenter.subscription = playbackStates.subscribe(new CollectionClient.StateSubscriber(playerPresenter));
        // Replies go to gaiaStateReceiver, which sets the presenter's local playback flag; onStop
        // cancels this subscription while it is active.
        this.gaiaSubscription = this.cosmosResolver.subscribe("sp://gaia/v1", this.gaiaStateReceiver);
        // The overlay is shown again only when both its type and its view are still held by the
        // resolver.
        if (this.fullscreenOverlayResolver.currentType != null && this.fullscreenOverlayResolver
                .overlayView != null) {
            this.fullscreenOverlayResolver.show();
        }

        // Each receiver registered here is unregistered in onStop, keeping onStart and onStop
        // balanced.
        LocalBroadcastManager.getInstance(this.getContext()).registerReceiver(this.wazeReceiver,
                new IntentFilter(WazeService.BANNER_ACTION));
        WazeService.start(this.getContext());

        LocalBroadcastManager.getInstance(this.getContext())
                .registerReceiver(this.runningPartnerReceiver,
                        new IntentFilter("com.spotify.music.internal.banner.RUNNING_PARTNER"));
        RunningPartnerService.start(this.getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        this.connectManagerProvider.unregisterListener(this.connectManagerObserver);
        if (this.connectManagerProvider.isConnected()) {
            this.connectManagerProvider.disconnect();
        }

        // Works even when onConnected never ran, because the field starts as an empty
        // subscription.
        this.stateSubscription.unsubscribe();
        if (this.gaiaSubscription != null && this.gaiaSubscription.isActive()) {
            this.gaiaSubscription.unsubscribe();
        }

        LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(this.wazeReceiver);
        LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(this.runningPartnerReceiver);
        CollectionClient playerPresenter = this.playerPresenter;
        // Release happens before the playback subscription is cancelled and before the resolver
        // disconnects.
        playerPresenter.release();
        if (playerPresenter.subscription != null && !playerPresenter.subscription.isUnsubscribed()) {
            playerPresenter.subscription.unsubscribe();
        }

        cosmosResolver.disconnect();
    }

    /**
     * Null until the first onStart; onStop checks for that.
     */
    private Subscription gaiaSubscription;

    /**
     * Parses the gaia endpoint's reply into GaiaState. A failure, or a null parse result, falls
     * back to local playback; otherwise the state's own flag decides. The result is stored on the
     * presenter and mirrored into the content unit's skip setting when that unit exists; for
     * example a parse error logs the cause name and turns skipping on.
     */
    private final JsonCallbackReceiver<GaiaState> gaiaStateReceiver = new JsonCallbackReceiver<GaiaState>(null, GaiaState.class) {
        protected final void onError(Throwable error, ParsingCallbackReceiver.ErrorCause cause) {
            Preconditions2.checkNotNull(NowPlayingFragment.this.playerPresenter);
            CollectionClient playerPresenter = NowPlayingFragment.this.playerPresenter;
            Logger.error(error, "Unable to resolve gaia state: %s", cause.name());
            playerPresenter.shouldUseLocalPlayback = true;
            if (playerPresenter.contentUnit != null) {
                playerPresenter.contentUnit.setSkipEnabled(playerPresenter.shouldUseLocalPlayback);
            }

        }

        protected final void onResolved(Response response, GaiaState gaiaState) {
            boolean useLocalPlayback;
            GaiaState localGaiaState = gaiaState;
            Preconditions2.checkNotNull(NowPlayingFragment.this.playerPresenter);
            CollectionClient playerPresenter = NowPlayingFragment.this.playerPresenter;
            if (localGaiaState != null) {
                useLocalPlayback = localGaiaState.getShouldUseLocalPlayback();
            } else {
                useLocalPlayback = true;
            }

            playerPresenter.shouldUseLocalPlayback = useLocalPlayback;
            if (playerPresenter.contentUnit != null) {
                playerPresenter.contentUnit.setSkipEnabled(playerPresenter.shouldUseLocalPlayback);
            }

        }
    };

    /**
     * Forwards Waze banner broadcasts to the banner manager; it is registered only between onStart
     * and onStop.
     */
    private final BroadcastReceiver wazeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            BannerManager bannerManager = NowPlayingFragment.this.bannerManager;
            NowPlayingFragment.this.getActivity();
            bannerManager.handleWazeIntent(intent);
        }
    };

    /**
     * Forwards running partner banner broadcasts, with the current activity, to the banner
     * manager.
     */
    private final BroadcastReceiver runningPartnerReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            NowPlayingFragment.this.bannerManager.handleIntent(NowPlayingFragment.this.getActivity(), intent);
        }
    };

    @Override
    public void setAlbumArt(final PlayerTrack playerTrack) {
        setPlayerViewsAlbumArt(playerTrack);
    }

    /**
     * The artwork URI comes from the track's image_url metadata entry; the track must be non-null,
     * since its metadata is read directly.
     */
    private void setPlayerViewsAlbumArt(final PlayerTrack playerTrack) {
        PlayerViews playerViews = this.playerViews;
        Uri parse = ImageUris.parse(playerTrack.metadata().get("image_url"));
        playerViews.artworkView.setImageUri(parse);
    }

    /**
     * The seek bar max is clamped to the int range while the label gets whole seconds; for example
     * 215500 sets the max to 215500 and the label to 215 seconds, as integer division drops the
     * remainder.
     */
    @Override
    public void setDuration(final long duration) {
        PlayerViews playerViews = this.playerViews;
        // the seek bar only takes an int maximum
        long max = Math.min((long) Integer.MAX_VALUE, duration);
        playerViews.seekBar.setMax((int) max);
        playerViews.seekBar.refreshDrawableState();
        playerViews.durationLabel.setDurationSeconds((int) (duration / 1000L));
    }

    /**
     * Opens the track's context menu through the router; createContextMenu receives the track back
     * as an Object and casts it to PlayerTrack.
     */
    @Override
    public void updateTrack(final PlayerTrack playerTrack) {
        final FragmentActivity activity = this.getActivity();
        ViewUriRouter.showContextMenu(activity, new ItemListener() {
            @Override
            public final ContextMenu createContextMenu(Object o) {
                PlayerTrack track = (PlayerTrack) o;
                LinkType linkType = LinkUri.parse(track.uri()).linkType;
                String title = track.metadata().get("title");
                // Maps rating events to the presenter: like stores true, dislike false, undo
                // stores null and clear calls clearState; every other event is ignored.
                LoggingContext listener = new LoggingContext() {
                    @Override
                    public final void onEvent(ClientEvent.Event event) {
                        if (event == ClientEvent.Event.LIKE) {
                            NowPlayingFragment.this.playerPresenter.setState(Boolean.valueOf(true));
                        } else {
                            if (event == ClientEvent.Event.DISLIKE) {
                                NowPlayingFragment.this.playerPresenter.setState(Boolean.valueOf(false));
                                return;
                            }

                            if (event == ClientEvent.Event.UNDO_RATING) {
                                NowPlayingFragment.this.playerPresenter.setState(null);
                                return;
                            }

                            if (event == ClientEvent.Event.CLEAR_RATING) {
                                NowPlayingFragment.this.playerPresenter.clearState();
                            }

                        }
                    }
                };
                // Show episodes get an episode menu with playlist entry, optional queue and share
                // entries and no remove entry; a media.type of "video" marks the episode as video.
                if (linkType == LinkType.SHOW_EPISODE) {
                    return ContextMenuBuilder2.create(activity)
                            .withUriAndTitle(track.uri(), title)
                            .metadata(track.metadata())
                            .setVideo("video".equals(track.metadata().get("media.type")))
                            .setViewUri(ViewUris.NOW_PLAYING_CONTEXT_MENU)
                            .setShowPlaylist(true)
                            .setShowAddToQueue(AddToQueueFlags.isEnabledFor(NowPlayingFragment.this.flags))
                            .setShowRemove(false)
                            .setShowShare(NowPlayingFragment.this.flags
                                    .isEnabled(FeatureFlagKeys.SHARE))
                            .withDefaults()
                            .setContextUri(NowPlayingFragment.this.playerPresenter.getContextUri())
                            .setListener(listener).build();
                } else {
                    // Queued tracks use the now-playing queue context instead of their own
                    // context_uri; the mere presence of the is_queued key decides, whatever its
                    // value.
                    String contextUri = track.metadata().containsKey("is_queued") ? "spotify:internal:now-playing-queue" : track.metadata().get("context_uri");
                    // Autoplay is offered when the track has an album URI and shuffle when it has
                    // an artist URI; for example a track with no artist_uri gets shuffle off.
                    ShareAutoplayStep autoplay = ContextMenuBuilder2.create(activity)
                            .withTrack(track.uri(), title, contextUri)
                            .setViewUri(ViewUris.NOW_PLAYING_CONTEXT_MENU)
                            .setAutoplay(!TextUtils.isEmpty(track.metadata().get("album_uri")));
                    return autoplay.setShuffle(!TextUtils.isEmpty(track.metadata().get("artist_uri")))
                            .setShowAutoplay(true)
                            .setShowQueue(false)
                            .setContextUri(NowPlayingFragment.this.playerPresenter.getContextUri())
                            .setShowLyrics(LyricsUtils.trackHasLyrics(NowPlayingFragment.this.flags, track))
                            .setListener(listener).build();
                }
            }
        }, playerTrack, ViewUris.NOW_PLAYING);
    }

    /**
     * Attach callbacks, each inflating the unit into a different container: enableControl into
     * navigation, showControl into info, setControls into content and hideControl into head. The
     * lint suppression covers the restricted getLayoutInflater(Bundle) call.
     */
    @SuppressLint(value = "RestrictedApi")
    @Override
    public void enableControl(ContentUnit contentUnit) {
        contentUnit.onCreateView(this.getLayoutInflater(null), this.navigationUnitContainer);
    }

    @SuppressLint(value = "RestrictedApi")
    @Override
    public void showControl(ContentUnit contentUnit) {
        contentUnit.onCreateView(this.getLayoutInflater(null), this.infoUnitContainer);
    }

    @SuppressLint(value = "RestrictedApi")
    @Override
    public void setControls(ContentUnit contentUnit) {
        contentUnit.onCreateView(this.getLayoutInflater(null), this.contentUnitContainer);
    }

    @SuppressLint(value = "RestrictedApi")
    @Override
    public void hideControl(ContentUnit contentUnit) {
        contentUnit.onCreateView(this.getLayoutInflater(null), this.headUnitContainer);
    }

    /**
     * Detach callbacks: disableControl removes from the content container, addControl from head,
     * removeControl from info and updateControl from navigation; unlike the attach callbacks, they
     * accept null and do nothing with it.
     */
    @Override
    public void disableControl(ContentUnit contentUnit) {
        if (contentUnit == null) {
            return;
        }
        contentUnit.onDestroyView(this.contentUnitContainer);
    }

    @Override
    public void addControl(ContentUnit unit) {
        if (unit == null) {
            return;
        }
        unit.onDestroyView(this.headUnitContainer);
    }

    @Override
    public void removeControl(ContentUnit unit) {
        if (unit == null) {
            return;
        }
        unit.onDestroyView(this.infoUnitContainer);
    }

    @Override
    public void updateControl(ContentUnit unit) {
        if (unit == null) {
            return;
        }
        unit.onDestroyView(this.navigationUnitContainer);
    }

    /**
     * Delegates to the page navigator with the current flags.
     */
    @Override
    public void stop() {
        this.pageNavigator.navigate(this.flags);
    }

    /**
     * Exit is enabled only on tablets; elsewhere the exit setting is left unchanged, whereas start
     * always disables it.
     */
    @Override
    public void show() {
        if (DeviceUtils.isTablet(this.getContext())) {
            this.playerViews.setExitEnabled(true);
        }
    }

    @Override
    public void start() {
        this.playerViews.setExitEnabled(false);
    }

    /**
     * Opens the player through the legacy actions and then finishes the current activity.
     */
    @Override
    public void reset() {
        ServiceLocator.get(LegacyPlayerActions.class).open(this.getContext(), this.flags);
        this.getActivity().finish();
    }

    @Override
    public void refresh() {
        this.getActivity().finish();
    }

    /**
     * Visibility values 0 and 8 are View.VISIBLE and View.GONE, so a null track hides the player.
     * An overlay tied to a different track is dismissed before the track is replaced; the same
     * track again keeps it.
     */
    @Override
    public void setTrack(final PlayerTrack track) {
        this.fullScreenSwitchHelper.isVideo = PlayerTrackUtil.isVideo(track);

        this.playerViews.setVisibility(track != null ? 0 : 8);

        FullscreenOverlayResolver fullscreenOverlayResolver = this.fullscreenOverlayResolver;
        if (fullscreenOverlayResolver.currentTrack != null && !fullscreenOverlayResolver.currentTrack.equals(track)) {
            fullscreenOverlayResolver.dismiss();
        }

        fullscreenOverlayResolver.currentTrack = track;
    }

    /**
     * Starts the activity for the given URI with force_navigation_key set, then finishes the
     * current one so it is not left behind.
     */
    @Override
    public void setContextUri(final String s) {
        Intent intent = IntentFactory2.create(this.getActivity(), s).intent;
        intent.putExtra("force_navigation_key", true);
        this.startActivity(intent);
        this.getActivity().finish();
    }

    @Override
    public void updateProgress(long position, long duration, float v) {
        playerViews.updateProgress(position, duration, v);
    }

    /**
     * Lyrics overlays are prepared here only when the presenter has a player state: the overlay is
     * inflated, given the track, duration and position, shown, and then displayed like every other
     * type. Without a player state the method returns and nothing is displayed.
     */
    @Override
    public void setPlaybackState(final FullscreenOverlay fullscreenOverlay) {
        Preconditions2.checkNotNull(fullscreenOverlay);
        FullscreenOverlayResolver fullscreenOverlayResolver = this.fullscreenOverlayResolver;
        Preconditions2.checkNotNull(fullscreenOverlay);
        switch (fullscreenOverlay.type) {
            case LYRICS: {
                PlayerState playerState = fullscreenOverlayResolver.presenter.getPlayerState();
                if (playerState != null) {
                    fullscreenOverlayResolver.inflateOverlay(FullscreenOverlayResolver.FullscreenOverlayType.LYRICS, fullscreenOverlay.config);
                    FullscreenLyricsOverlay fullscreenLyricsOverlay = (FullscreenLyricsOverlay) fullscreenOverlay;
                    Preconditions2.checkState(fullscreenOverlayResolver.overlayView != null);
                    FullscreenLyricsView fullscreenLyricsView;
                    fullscreenLyricsView = ((FullscreenLyricsView) fullscreenOverlayResolver.overlayView);
                    fullscreenLyricsView.setBackgroundColor(fullscreenLyricsOverlay.position);
                    Preconditions2.checkNotNull(playerState);
                    fullscreenLyricsView.setTrack(Preconditions2.checkNotNull(playerState.track()));
                    fullscreenLyricsView.duration = playerState.duration();
                    fullscreenLyricsView.setPlaybackPosition((int) playerState.currentPlaybackPosition());
                    fullscreenOverlayResolver.show();
                    break;
                }
                return;
            }
            default:
                break;
        }

        fullscreenOverlayResolver.display(fullscreenOverlay);
    }

    @Override
    public void setSeekEnabled(final boolean enabled) {
        PlayerViews playerViews = this.playerViews;
        Preconditions2.checkNotNull(playerViews.seekBar);
        playerViews.seekBar.setEnabled(enabled);
    }

    @Override
    public void setEnabled(final boolean enabled) {
    }

    /**
     * Displays the overlay only when the resolver already has a current type, which must equal the
     * overlay's type, and returns true; with no current type it returns false and displays
     * nothing.
     */
    @Override
    public boolean isAvailable(final FullscreenOverlay fullscreenOverlay) {
        Preconditions2.checkNotNull(fullscreenOverlay);
        FullscreenOverlayResolver fullscreenOverlayResolver = this.fullscreenOverlayResolver;
        Preconditions2.checkNotNull(fullscreenOverlay);
        if (fullscreenOverlayResolver.currentType != null) {
            Preconditions2.checkArgument(fullscreenOverlayResolver.currentType == fullscreenOverlay.type);
            fullscreenOverlayResolver.display(fullscreenOverlay);
            return true;
        }

        return false;
    }

    /**
     * Launches the driving activity with "manual" as its argument.
     */
    @Override
    public void dismiss() {
        startActivity(DrivingActivity.createIntent(getContext(), "manual"));
    }

    /**
     * Finds the view tagged tooltip-target in the fragment's view and clears that tag before
     * showing, so a second call finds no target unless the tag is set again.
     */
    @Override
    public void setDisplayData(final TooltipContent tooltip) {
        Tooltip tooltipObj;
        View tooltipTarget = this.getView().findViewWithTag("tooltip-target");
        Preconditions2.checkNotNull(tooltip);
        Preconditions2.checkNotNull(tooltipTarget);
        tooltipTarget.setTag(null);
        tooltipObj = TooltipFactory.create(this.getActivity());
        tooltipObj.configuration = tooltip;
        tooltipObj.show(tooltipTarget);
    }

    @Override
    public void onConnectStateChanged(boolean showSlidesOnly) {
    }

    /**
     * Returns without effect when the fragment has no activity; otherwise shows the premium upsell
     * dialog with the current flags. onUpsellA and onUpsellB both route here.
     */
    @Override
    public void showPremiumUpsell() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ServiceLocator.get(UpsellDialogs.class);
        UpsellDialogs.create(flags, Reason.PREMIUM, null, null).show(activity);
    }

    /**
     * Hides the view with that id when ads are off; when ads are on it is shown only if the player
     * itself is visible, so a hidden player stays hidden. Layouts without that view are left
     * alone.
     */
    @Override
    public void onAdsStateChanged(boolean enabled) {
        PlayerViews playerViews = this.playerViews;
        View view = playerViews.findViewById(2131953812);
        if (view != null) {
            if (!enabled) {
                view.setVisibility(View.GONE);
            } else if (playerViews.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setShowSlides(boolean shouldShow) {
        playerViews.artworkView.setSlidesVisible(shouldShow);
    }

    @Override
    public void onUpsellA() {
        showPremiumUpsell();
    }

    @Override
    public void onUpsellB() {
        showPremiumUpsell();
    }

    @Override
    public void showAdsUpsell() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ServiceLocator.get(UpsellDialogs.class);
        UpsellDialogs.create(flags, Reason.ADS, null, null).show(activity);
    }

    @Override
    public void onShuffleChanged(boolean isOn) {

    }

    /**
     * Starts video with tap toggle and navigation shown.
     */
    @Override
    public void onSkipNext() {
        VideoActivityLauncher launcher = VideoActivityLauncher.create(getActivity()).useTapToggle();
        launcher.showNavigation = true;
        launcher.start(FeatureIdentifiers.NOW_PLAYING);
    }

    @Override
    public void onRepeatChanged(boolean repeatAll) {

    }

    /**
     * Applies tap toggle and then clears allowTapToggle before starting video.
     */
    @Override
    public void onSkipPrevious() {
        VideoActivityLauncher launcher = VideoActivityLauncher.create(getActivity()).useTapToggle();
        launcher.allowTapToggle = false;
        launcher.start(FeatureIdentifiers.NOW_PLAYING);
    }

    @Override
    public void onResumeNoop() {

    }

    @Override
    public void onQueueChanged(boolean withTracks) {

    }

    /**
     * An open overlay takes the back press first; otherwise the presenter navigates back. Either
     * way the press is reported as handled, so the host's own back handling never runs.
     */
    @Override
    public boolean onBackPressed() {
        FullscreenOverlayResolver overlayResolver = fullscreenOverlayResolver;
        if (overlayResolver.dismiss()) {
            return true;
        }

        playerPresenter.navigateBack();
        return true;
    }
}
