/*
 * Drives the radio thumb buttons from radio state. When a player state has a radio entity URI, it
 * installs its stateObserver on the RadioStateHolder and starts the holder's service; when the URI
 * is not radio, it releases the holder. Each radio state update sets button visibility, passes the
 * thumb state to the onThumbStateChanged hook, refreshes the view and may show a popup
 * notification when the playing flag flips. A change in session connectivity replays the last
 * state so the buttons re-enable or disable. Subclasses customise the onTrackChanged,
 * onThumbStateChanged and onStateFailed hooks.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.queue.PlayerQueueUtil;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.player.notifications.PlayerNotificationType;
import com.spotify.music.spotlets.radio.model.RadioStationsModel;
import com.spotify.music.spotlets.radio.model.ThumbState;
import com.spotify.music.spotlets.radio.service.RadioStateObserver;

import java.util.Collections;

public class RadioBasePresenter extends BaseControlPresenter {
    /**
     * Package-visible so RadioThumbsController can hand it to the feedback handler.
     */
    final CollectionClient radioModel;
    final Flags flags;
    /**
     * Last state given to stateObserver, possibly null. It is replayed on session changes and read
     * by the subclass thumb handlers.
     */
    ThumbStateEvent currentState;
    private ThumbsView view;
    private final RadioStateHolder stateHolder;
    private final TrackSource2 notifier;
    /**
     * Mirrors the last seen isPlaying value, so notifications fire only when that value changes.
     */
    private boolean notificationShown;
    /**
     * True from starting the holder's service until a release; it prevents a second start or a
     * second release.
     */
    private boolean observing;
    /**
     * Starts false, so setThumbState keeps both buttons disabled until a connected session
     * arrives.
     */
    private boolean sessionConnected;
    private final RadioStateObserver stateObserver = new RadioStateObserver() {
        @Override
        public final void onStateChanged(ThumbStateEvent streamState) {
            RadioBasePresenter.this.currentState = streamState;
            // A null state counts as NONE and leaves no track, which hides the buttons below.
            ThumbState thumbState = streamState == null ? ThumbState.NONE : streamState.getThumbState();
            PlayerTrack currentTrack = streamState != null ? streamState.track : null;
            // The buttons hide when there is no track or when the track came from the user's
            // queue.
            if(currentTrack == null || PlayerQueueUtil.isQueued(currentTrack)) {
                RadioBasePresenter.this.view.setVisible(false);
            } else {
                RadioBasePresenter.this.view.setVisible(true);
            }

            // The base hook forwards the negated connection flag to view.setThumbState, and
            // subclasses may replace it.
            RadioBasePresenter.this.onThumbStateChanged(thumbState, !RadioBasePresenter.this.sessionConnected, Optional.fromNullable(currentTrack));
            RadioBasePresenter.this.view.refreshControls();
            RadioBasePresenter.this.view.refreshPlayback();
            // A null state leaves notificationShown unchanged. Example: the flag is false and the
            // state is playing, so the flag becomes true and a singleton POPUP set is shown; a
            // later paused state with thumb NONE shows a single POPUP; a paused state with
            // THUMB_UP only updates the flag.
            if(streamState != null && RadioBasePresenter.this.notificationShown != streamState.isPlaying()) {
                RadioBasePresenter.this.notificationShown = streamState.isPlaying();
                if(RadioBasePresenter.this.notificationShown) {
                    RadioBasePresenter.this.notifier.show(Collections.singleton(PlayerNotificationType.POPUP));
                } else if(thumbState.equals(ThumbState.NONE)) {
                    RadioBasePresenter.this.notifier.show(PlayerNotificationType.POPUP);
                }
            }

        }

        @Override
        public final void onStationsChanged(RadioStationsModel radioStationsModel) {
        }

        @Override
        public final void onFailure(RadioStateObserver.FailureState failureState) {
            RadioBasePresenter.this.onStateFailed(failureState);
        }
    };

    /**
     * view, stateHolder and notifier must be non-null; viewModel and flags are not checked.
     */
    public RadioBasePresenter(CollectionClient viewModel, PlaybackActions2 playbackViewModel,
                              ControlsCallback stationsProvider, ThumbsView view, RadioStateHolder stateHolder,
                              TrackSource2 notifier, Flags flags, CellTracker lifecycle) {
        super(playbackViewModel, stationsProvider);
        this.radioModel = viewModel;
        this.view = Preconditions2.checkNotNull(view);
        this.stateHolder = Preconditions2.checkNotNull(stateHolder);
        this.notifier = Preconditions2.checkNotNull(notifier);
        this.flags = flags;
        lifecycle.track(new LifecycleBase() {
            @Override
            public final void onStop() {
                super.onStop();
                // The holder is released only if observing began, and the flag is reset so the
                // next radio player state starts the service again.
                if(RadioBasePresenter.this.observing) {
                    RadioBasePresenter.this.stateHolder.release();
                    RadioBasePresenter.this.observing = false;
                }

            }
        });
    }

    /**
     * Hook with a no-op default. It receives the track of every player state, radio or not, or
     * null for a null state.
     */
    protected void onTrackChanged(PlayerTrack track) {
    }

    @Override
    public final void onSessionChanged(SessionState sessionState) {
        super.onSessionChanged(sessionState);
        // Only a change in connectivity replays currentState. The replay runs the full update path
        // with the new flag, and a null currentState hides the buttons.
        boolean shouldRefreshState = this.sessionConnected != sessionState.isConnected();
        if(shouldRefreshState) {
            this.sessionConnected = sessionState.isConnected();
            this.stateObserver.onStateChanged(this.currentState);
        }

    }

    /**
     * Default behaviour only forwards to the view. RadioThumbsController overrides this without
     * calling it.
     */
    protected void onThumbStateChanged(ThumbState thumbState, boolean isSessionDisconnected, Optional<PlayerTrack> playerTrackOptional) {
        this.view.setThumbState(thumbState, isSessionDisconnected);
    }

    /**
     * Default ignores every failure.
     */
    protected void onStateFailed(RadioStateObserver.FailureState failureState) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases even when not observing. After this, view is null, which the null check in
        // onPlayerStateReceived relies on.
        this.stateHolder.release();
        this.view = null;
    }

    @Override
    public void onThumbUp() {
        // Reports the action, stores the thumb through the holder, then shows it at once. Because
        // the state is no longer NONE, setThumbState disables both buttons.
        this.playbackActions.trackThumbUp();
        this.stateHolder.onThumbSelected(ThumbState.THUMB_UP);
        this.view.setThumbState(ThumbState.THUMB_UP, !this.sessionConnected);
    }

    @Override
    public void onThumbDown() {
        this.playbackActions.trackThumbDown();
        this.stateHolder.onThumbSelected(ThumbState.THUMB_DOWN);
        this.view.setThumbState(ThumbState.THUMB_DOWN, !this.sessionConnected);
    }

    @Override
    public void onPlayerStateReceived(PlayerState playerState) {
        super.onPlayerStateReceived(playerState);
        if(playerState != null && FeatureFlags2.isRadioUri(playerState.entityUri())) {
            if(!this.observing) {
                Preconditions2.checkNotNull(this.stateObserver);
                // The observer is set before start() so that the first callback from the service
                // reaches it.
                this.stateHolder.observer = this.stateObserver;
                this.stateHolder.radioStateService.start();
                this.observing = true;
            }
        } else if(this.observing) {
            this.stateHolder.release();
            this.observing = false;
        }
        // view is null after onDestroy, hence the check.
        if((playerState == null || !FeatureFlags2.isRadioUri(playerState.entityUri())) && this.view != null) {
            // Outside radio there are no thumbs to give: the buttons hide.
            this.view.setVisible(false);
        }

        // Called on every player state after the observing decision above.
        this.onTrackChanged(playerState != null ? playerState.track() : null);
    }
}
