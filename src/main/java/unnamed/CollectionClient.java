package unnamed;

import android.content.Context;
import android.content.Intent;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.collection.service.CollectionService;
import com.spotify.music.spotlets.radio.model.ThumbState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;

/**
 * The now playing screen's controller: it holds the screen's units (content, head, info,
 * navigation), receives the player states and hands them to the units, and carries out the
 * screen's actions (skip, open the context, ban and unban tracks). While interactionDisabled is
 * set (an overlay is showing), clicks that open things are ignored.
 */
public class CollectionClient implements Player.PlayerStateObserver {
    /** Opens the playing context and skips back. */
    public interface PlayerControls {
        void open(Object target);

        void skipToPrevious();
    }

    /** Where overlays and tooltips are added (the screen's content). */
    public interface Content {
        void addContent(Object item);
    }

    /** Shows a full-screen overlay over the screen; false when it could not be shown. */
    public interface OverlayHost {
        boolean show(FullscreenOverlay overlay);
    }

    private final Context context;
    private final Player player;
    private final List<Object> listeners = new ArrayList<>();
    private PlayerState lastPlayerState;

    public PlayerControls playerController;
    public Content content;
    public OverlayHost overlayHost;
    public Object listener;
    public boolean interactionDisabled;
    public boolean destroyed;
    public boolean shouldUseLocalPlayback = true;
    public Flags flags;
    public ContentUnit contentUnit;
    public ContentUnit headUnit;
    public ContentUnit infoUnit;
    public ContentUnit navigationUnit;
    /** The shuffle and repeat buttons (ShuffleRepeatPresenter), beside the navigation unit. */
    public ContentUnit controlsUnit;
    public Subscription subscription;
    public final Set<Object> pendingSubscriptions = new LinkedHashSet<>();
    /** The screen the presenter drives (the full-screen now playing fragment); null once destroyed. */
    public NowPlayingView view;
    /** Seeks the player when the user lets go of the seek bar; null once destroyed. */
    public Seeker seeker;
    /** Shows the connect state on the screen's connect button; null once destroyed. */
    public ConnectStateHandler connectStateHandler;
    /** The player the screen observes (player states with two tracks before and after). */
    public Player playerStateService;
    /** Tells the presenter when the session ends; the presenter listens while resumed. */
    public SessionController sessionController = new SessionController();
    public final SessionController.Listener sessionListener = new SessionController.Listener() {
        @Override
        public void onSessionEnded() {
            if (CollectionClient.this.view != null) {
                CollectionClient.this.view.refresh();
            }
        }
    };
    /** Which driving-mode values the screen passes on to StateSubscriber (only "allowed"). */
    public PlaybackStateProvider playbackStateProvider = new PlaybackStateProvider();
    /** Whether driving mode may be offered on the screen (StateSubscriber sets it). */
    public boolean drivingModeAllowed;

    /** Seeks to a position in ms. */
    public interface Seeker {
        void seekTo(int positionMs);
    }

    /** Takes each connect state change: the state, the playing device, the one before, the techs in reach. */
    public interface ConnectStateHandler {
        void update(com.spotify.mobile.android.connect.ConnectManager.ConnectState state,
                com.spotify.mobile.android.connect.model.GaiaDevice activeDevice,
                com.spotify.mobile.android.connect.model.GaiaDevice previousDevice,
                java.util.EnumSet deviceTypes);
    }

    /** Registry of the listeners told when the session ends (logout). */
    public static final class SessionController {
        public interface Listener {
            void onSessionEnded();
        }

        private final List<Listener> listeners = new ArrayList<>();

        public void register(Listener listener) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }

        public void unregister(Listener listener) {
            this.listeners.remove(listener);
        }

        public boolean isRegistered(Listener listener) {
            return this.listeners.contains(listener);
        }

        public void endSession() {
            for (Listener listener : new ArrayList<>(this.listeners)) {
                listener.onSessionEnded();
            }
        }
    }

    /** The filter the driving-mode stream passes through before it reaches the presenter. */
    public static final class PlaybackStateProvider {
        public rx.functions.Func1<Boolean, Boolean> getState() {
            return new rx.functions.Func1<Boolean, Boolean>() {
                @Override
                public Boolean call(Boolean allowed) {
                    return Boolean.TRUE.equals(allowed);
                }
            };
        }
    }

    /** Marks driving mode as allowed for the presenter's screen once the flags allow it. */
    public static final class StateSubscriber extends rx.Subscriber<Boolean> {
        private final CollectionClient presenter;

        public StateSubscriber(CollectionClient presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable error) {
            Logger.error(error, "Driving mode check failed");
        }

        @Override
        public void onNext(Boolean allowed) {
            this.presenter.drivingModeAllowed = Boolean.TRUE.equals(allowed);
        }
    }

    public CollectionClient(Context context, final Player player) {
        this.context = context;
        this.player = player;
        this.playerController = new PlayerControls() {
            @Override
            public void open(Object target) {
                if (target == null) {
                    return;
                }
                Intent intent = IntentFactory2.create(CollectionClient.this.context, String.valueOf(target)).intent;
                if (!(CollectionClient.this.context instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                CollectionClient.this.context.startActivity(intent);
            }

            @Override
            public void skipToPrevious() {
                player.skipToPreviousTrack();
            }
        };
    }

    public final void removeListener(Object listener) {
        this.listeners.remove(listener);
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public final void addListener(Object listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /** Tells the listening lyrics (the current card, the full-screen lyrics) the playback position (ms). */
    public final void onPositionChanged(int position) {
        for (Object each : new ArrayList<>(this.listeners)) {
            if (each instanceof OverlayStateListener) {
                ((OverlayStateListener) each).onPositionChanged(position);
            }
        }
    }

    @Override
    public void onPlayerStateReceived(PlayerState playerState) {
        if (this.destroyed || playerState == null) {
            return;
        }
        this.lastPlayerState = playerState;
        if (this.view != null) {
            showOnView(this.view, playerState);
        }
        for (ContentUnit unit : units()) {
            PlayerStateHandler handler = unit.getPlayerStateHandler();
            if (handler != null) {
                handler.onPlayerStateReceived(playerState);
            }
        }
    }

    /**
     * Puts what plays on the screen: no track hides it; otherwise the track, its cover, its
     * duration and the position (moving at the playback speed while playing; 0 while paused).
     * Seeking is offered only when the player allows it.
     */
    static void showOnView(NowPlayingView view, PlayerState playerState) {
        com.spotify.mobile.android.cosmos.player.v2.PlayerTrack track = playerState.track();
        view.setTrack(track);
        if (track == null) {
            return;
        }
        view.setAlbumArt(track);
        view.setDuration(playerState.duration());
        float speed = playerState.isPlaying() && !playerState.isPaused() ? playerState.playbackSpeed() : 0f;
        view.updateProgress(playerState.currentPlaybackPosition(), playerState.duration(), speed);
        view.setSeekEnabled(playerState.restrictions() == null
                || playerState.restrictions().disallowSeekingReasons() == null
                || playerState.restrictions().disallowSeekingReasons().isEmpty());
    }

    private List<ContentUnit> units() {
        List<ContentUnit> units = new ArrayList<>();
        for (ContentUnit unit : new ContentUnit[] {this.contentUnit, this.headUnit, this.infoUnit, this.navigationUnit, this.controlsUnit}) {
            if (unit != null) {
                units.add(unit);
            }
        }
        return units;
    }

    public final PlayerState getPlayerState() {
        return this.lastPlayerState;
    }

    public final String getContextUri() {
        return this.lastPlayerState == null ? null : this.lastPlayerState.contextUri();
    }

    public final void clearState() {
        this.lastPlayerState = null;
    }

    public final void setState(Boolean interactionDisabled) {
        this.interactionDisabled = interactionDisabled != null && interactionDisabled;
    }

    public final void skipToNext() {
        this.player.skipToNextTrack();
    }

    /** Leaves the screen: opens the playing context. */
    public final void navigateBack() {
        this.playerController.open(getContextUri());
    }

    /** A ban is the player's thumb up: it records "up" and keeps the track playing. */
    public final void ban(final String trackUri, CollectionService.Messaging messaging) {
        ThumbStateManager.setThumb(trackUri, ThumbState.THUMB_UP)
                .subscribe(ok -> { }, error -> Logger.error(error, "Ban of %s failed", trackUri));
    }

    public final void unban(String trackUri) {
        ThumbStateManager.setThumb(trackUri, ThumbState.NONE)
                .subscribe(ok -> { }, error -> Logger.error(error, "Unban of %s failed", trackUri));
    }

    public final void release() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
            this.subscription = null;
        }
    }
}
