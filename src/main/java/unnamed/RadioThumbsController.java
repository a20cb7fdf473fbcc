/*
 * Routes thumb presses through a TrackFeedbackHandler instead of the base radio thumb flow. Each
 * press checks the handler's feedbackState and either undoes or applies a ban or thumb-down on
 * currentState's track, or opens the track menu. Radio state changes reach the TrackFeedbackView,
 * and new tracks reach RadioTrackActions.addTrack when the tracks-or-albums flag holds.
 * RadioThumbsPresenter.createPresenter passes itself for the view, trackActions and feedbackView
 * arguments.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.music.spotlets.radio.model.FeedbackState;
import com.spotify.music.spotlets.radio.model.ThumbState;
import com.spotify.music.spotlets.radio.service.RadioStateObserver;

public final class RadioThumbsController extends RadioBasePresenter {
    private final RadioTrackActions trackActions;
    private final TrackFeedbackHandler feedbackController;
    private final TrackFeedbackView feedbackView;

    public RadioThumbsController(CollectionClient viewModel, PlaybackActions2 playbackViewModel,
                                 ControlsCallback stationsProvider, RadioTrackActions view, TrackFeedbackView feedbackView,
                                 RadioStateHolder stateHolder, TrackSource2 notifier, Flags flags, TrackFeedbackHandler feedbackController, CellTracker lifecycle) {
        super(viewModel, playbackViewModel, stationsProvider, view, stateHolder, notifier, flags, lifecycle);
        this.feedbackView = feedbackView;
        // The same object as the base view, kept under the wider RadioTrackActions type.
        this.trackActions = view;
        this.feedbackController = feedbackController;
    }

    @Override
    protected final void onTrackChanged(PlayerTrack track) {
        // Outside the tracks-or-albums flag, tracks are not sent for a feedback lookup.
        if (track != null && CollectionFlags.isTracksOrAlbums(this.flags)) {
            this.trackActions.addTrack(track);
        }
    }

    @Override
    protected final void onThumbStateChanged(ThumbState thumbState, boolean isSessionDisconnected, Optional<PlayerTrack> playerTrackOptional) {
        FeedbackState state = thumbState.mFeedbackState;
        // Under the tracks-or-albums flag only THUMB_DOWN passes through, and other states are
        // left to the addTrack callbacks. Without the flag, every state is passed. The base
        // setThumbState is not called here.
        if (!CollectionFlags.isTracksOrAlbums(this.flags) || FeedbackState.THUMB_DOWN == state) {
            this.feedbackView.setFeedbackState(state, playerTrackOptional);
        }
    }

    @Override
    protected final void onStateFailed(RadioStateObserver.FailureState failureState) {
        // Only a RESET failure is handled; other failure states are ignored.
        if (RadioStateObserver.FailureState.RESET == failureState) {
            this.feedbackController.onReset(this.feedbackView);
        }
    }

    @Override
    public final void onThumbUp() {
        // Only logs the press; the base thumb-up path through the holder is not used.
        this.playbackActions.logThumbUp();
        // Example: feedbackState BAN and a current track, so the ban is undone. Feedback NONE runs
        // the pulse animation and then bans the track. A null state or a null track skips the
        // handler call.
        if (FeedbackState.BAN == this.feedbackController.feedbackState) {
            if (this.currentState != null) {
                PlayerTrack track = this.currentState.track;
                if (track != null) {
                    this.feedbackController.onUndoBan(this.radioModel, track, this.feedbackView);
                }
            }
        } else {
            this.trackActions.startStation();
            if (this.currentState != null) {
                PlayerTrack track = this.currentState.track;
                if (track != null) {
                    this.feedbackController.onBan(this.radioModel, track, this.feedbackView);
                }
            }
        }
    }

    @Override
    public final void onThumbDown() {
        this.playbackActions.logThumbDown();
        // Three cases. THUMB_DOWN feedback undoes the thumb-down. A disabled context-menu flag or
        // a null currentState applies the thumb-down directly, which does nothing when
        // currentState is null. Otherwise the track menu opens.
        if (FeedbackState.THUMB_DOWN == this.feedbackController.feedbackState) {
            if (this.currentState != null) {
                PlayerTrack track = this.currentState.track;
                if (track != null) {
                    this.feedbackController.onUndoThumbDown(this.feedbackView, track);
                }
            }
        } else if (!FeatureFlags2.isContextMenuEnabled(this.flags) || this.currentState == null) {
            if (this.currentState != null) {
                PlayerTrack track = this.currentState.track;
                if (track != null) {
                    this.feedbackController.onThumbDown(this.feedbackView, track);
                }
            }
        } else {
            this.trackActions.showTrackMenu(this.currentState.track);
        }
    }
}
