package unnamed;

import android.content.Context;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.connect.Tech;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.feedback.FeedbackHelper;

import java.util.EnumSet;

import rx.Observable;

/**
 * Makes the presenter of the full-screen now playing screen: a player over the screen's resolver,
 * the screen as the view it drives, the seek bar's seeker, the connect button's handler and the
 * info unit (title and artist) shown in the screen's info container and the now playing bar in its
 * head container.
 */
public final class CollectionClientFactory {
    /** Notes the bar's skips in the log before they are issued. */
    static final SkipListener SKIP_LOG = new SkipListener() {
        @Override
        public void onSkipPrevious() {
            com.spotify.base.java.logging.Logger.debug("Now playing bar: skip to previous");
        }

        @Override
        public void onSkipNext() {
            com.spotify.base.java.logging.Logger.debug("Now playing bar: skip to next");
        }
    };

    /** The content unit's control uses: nothing hides the full-screen player's controls here. */
    static final ControlsCallback CONTROLS_SHOWN = new ControlsCallback() {
        @Override
        public void onControlsInteraction() {
        }
    };

    /** Notes the content unit's skips in the log (no skip limit is kept for them). */
    static final RestrictionsProvider SKIPS = new RestrictionsProvider() {
        @Override
        public void onSkipToNext() {
            com.spotify.base.java.logging.Logger.debug("Content unit: skip to next");
        }

        @Override
        public void onSkipToPrevious() {
            com.spotify.base.java.logging.Logger.debug("Content unit: skip to previous");
        }
    };

    private CollectionClientFactory() {
    }

    public static CollectionClient create(Context context, Resolver resolver, NowPlayingView view,
            PlayerActions playerActions, FeedbackApi feedbackApi, RadioStateHolder radioStateHolder,
            TrackFeedbackActions trackFeedbackActions, EventLogger eventLogger, TrackSource2 notifications,
            Flags flags, Presentable2 presentable, final ConnectViewController connectViewController,
            PlaybackHandler playbackHandler, PlayerLogger playerLogger, PlayerState savedState,
            PlaylistNavigator navigator, FeedbackHelper feedbackHelper, OfferFactory infoUnitSource,
            ConcertArtistsCache headUnitSource, boolean btlEnabled, IoMainSchedulers schedulers,
            ContentUnitSettings navigationUnitSource, BackPressHandler backPressHandler,
            Observable<Optional<Offer>> upsellOffer) {
        final Player player = new PlayerFactory().create(resolver, ViewUris.NOW_PLAYING.toString(),
                FeatureIdentifiers.NOW_PLAYING, FeatureIdentifiers.NOW_PLAYING);
        CollectionClient presenter = new CollectionClient(context, player);
        presenter.view = view;
        presenter.flags = flags;
        presenter.playerStateService = player;
        // The screen's content: overlays (the full-screen lyrics) and tooltips (the first-time lyrics hint) go on the screen.
        presenter.content = item -> { if (item instanceof FullscreenOverlay) presenter.view.setPlaybackState((FullscreenOverlay) item); else presenter.view.setDisplayData((TooltipContent) item); };
        presenter.overlayHost = overlay -> presenter.view.isAvailable(overlay);
        presenter.seeker = new CollectionClient.Seeker() {
            @Override
            public void seekTo(int positionMs) {
                player.seekTo(positionMs);
            }
        };
        presenter.connectStateHandler = new CollectionClient.ConnectStateHandler() {
            @Override
            public void update(ConnectManager.ConnectState state, GaiaDevice activeDevice,
                    GaiaDevice previousDevice, EnumSet deviceTypes) {
                showConnectState(connectViewController, state, activeDevice, deviceTypes);
            }
        };
        presenter.infoUnit = new NowPlayingInfoUnit();
        view.showControl(presenter.infoUnit);
        // The head unit: the now playing bar (the playing context, skip and previous).
        presenter.headUnit = new NowPlayingBar(presenter, player, new NavigationContextFactory(flags),
                new VisibilityController(), SKIP_LOG);
        view.hideControl(presenter.headUnit);
        // The content unit: the lyrics cards of the playing track, while lyrics (or their upsell, or
        // content units) are on; the screen follows its lifecycle and adds it to its view.
        if (view instanceof CellTracker) {
            ContentUnitBinder units = new ContentUnitBinder(new ContentUnitComponents(context, player, feedbackApi,
                    radioStateHolder, trackFeedbackActions, eventLogger, notifications, new NavigationContextFactory(flags),
                    playbackHandler, playerActions, new VisibilityController(), CONTROLS_SHOWN, SKIP_LOG, null, SKIPS,
                    flags, infoUnitSource, headUnitSource, btlEnabled, navigationUnitSource, (CellTracker) view,
                    upsellOffer), flags);
            if (units.isEnabled()) {
                presenter.contentUnit = units.components.createContentUnit(presenter);
                view.setControls(presenter.contentUnit);
            }
            // The navigation unit: the radio thumbs, which show themselves while a station plays.
            presenter.navigationUnit = units.components.createNavigationUnit(presenter);
            view.enableControl(presenter.navigationUnit);
        }
        // The shuffle and repeat buttons: they toggle the player's shuffle and step its repeat mode.
        presenter.controlsUnit = new ShuffleRepeatPresenter(player, CONTROLS_SHOWN, playbackHandler);
        view.enableControl(presenter.controlsUnit);
        // A state saved before a restart is replayed by the screen once its views are all made.
        return presenter;
    }

    /**
     * Playing elsewhere: the tech and the name of the device that plays. Devices in reach: the
     * techs they use. Nothing in reach: the button hides.
     */
    @SuppressWarnings("unchecked")
    static void showConnectState(ConnectViewController controller, ConnectManager.ConnectState state,
            GaiaDevice activeDevice, EnumSet deviceTypes) {
        if (state == ConnectManager.ConnectState.CONNECTED_REMOTE && activeDevice != null) {
            controller.showTechWithName(Tech.of(activeDevice), activeDevice.getName());
        } else if (state == ConnectManager.ConnectState.NOT_AVAILABLE || deviceTypes == null || deviceTypes.isEmpty()) {
            controller.hide();
        } else {
            controller.showTechs((EnumSet<Tech>) deviceTypes);
        }
    }
}
