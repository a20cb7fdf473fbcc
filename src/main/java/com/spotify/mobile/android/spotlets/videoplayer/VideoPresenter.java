/*
 * Keeps the fullscreen video screen's state (control visibility, current track, whether it plays)
 * and turns player states, video player events and user input into calls on the view. start must
 * run first: it enters fullscreen, applies the configured controls and feeds in an initial player
 * state. Player states flow through onPlayerState, which tells the view only about changes; the
 * video player reaches the presenter through the listener methods and reads commands from the same
 * subject that the play/pause and close buttons write to.
 */
package com.spotify.mobile.android.spotlets.videoplayer;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.video.model.VideoPlayerAdvanceReason;
import com.spotify.mobile.android.video.model.VideoPlayerCommand;
import com.spotify.mobile.android.video.model.VideoPlayerError;
import com.spotify.mobile.android.video.model.VideoPlayerState;

import rx.Observable;
import rx.subjects.PublishSubject;
import unnamed.OrientationHelper;
import unnamed.VideoPlayerListener;
import unnamed.VideoPresenterView;

/**
 * The fullscreen video screen's logic. It follows the player (track changes, play and pause),
 * hears the video player (buffering, ready, ended, failures) and decides what taps, rotation and
 * the buttons do: the view only shows. Commands for the video player go out on getCommands().
 */
public final class VideoPresenter implements VideoPlayerListener {
    public final VideoPresenterView view;
    public final OrientationHelper orientationHelper;
    /** While true, rotation is ignored until the device reaches its allowed orientation. */
    public boolean waitingForAllowedOrientation;
    private final VideoActivityConfig config;
    private final Player player;
    /**
     * A PublishSubject hands each command only to subscribers present when it is emitted; earlier
     * commands are not replayed.
     */
    private final PublishSubject<VideoPlayerCommand> commands = PublishSubject.create();
    private boolean controlsVisible;
    private PlayerTrack track;
    private boolean playing;

    public VideoPresenter(VideoPresenterView view, OrientationHelper orientationHelper, VideoActivityConfig config, Player player) {
        this.view = view;
        this.orientationHelper = orientationHelper;
        this.config = config;
        this.player = player;
    }

    /** The screen has opened: fullscreen, controls as configured, rotation lock if asked for. */
    public void start(PlayerState initialState) {
        view.onFullscreenEnter();
        waitingForAllowedOrientation = config.getRotateAction() == VideoActivityActions.OnRotateAction.LOCK;
        setControlsVisible(config.showControls);
        // A null initial state leaves track unset and playing false until the first onPlayerState.
        if (initialState != null) {
            onPlayerState(initialState);
        }
    }

    public boolean isControlsVisible() {
        return controlsVisible;
    }

    /** The view changed the controls' visibility (rotation reaches the view directly). */
    public void onControlsVisibilityChanged(boolean visible) {
        // Only the field changes; calling setControlsVisible here would tell the view again about
        // a change it made itself.
        controlsVisible = visible;
    }

    private void setControlsVisible(boolean visible) {
        controlsVisible = visible;
        view.setControlsVisible(visible);
    }

    public void onVideoTapped() {
        if (config.getTapAction() == VideoActivityActions.OnTapVideoAction.TOGGLE) {
            // TOGGLE flips the current state; with DEFAULT a tap only ever shows the controls,
            // never hides them.
            setControlsVisible(!controlsVisible);
        } else {
            setControlsVisible(true);
        }
    }

    public void onVideoDoubleTapped() {
        if (config.getDoubleTapAction() == VideoActivityActions.OnTapVideoAction.TOGGLE) {
            // With DEFAULT a double tap does nothing.
            setControlsVisible(!controlsVisible);
        }
    }

    public void onPlayPauseClicked() {
        // playing is not changed here; it follows the next onPlayerState. The command goes to the
        // video player even when player is null.
        if (playing) {
            if (player != null) {
                player.pause();
            }
            commands.onNext(new VideoPlayerCommand(VideoPlayerCommand.Type.PAUSE, 0));
        } else {
            if (player != null) {
                player.resume();
            }
            commands.onNext(new VideoPlayerCommand(VideoPlayerCommand.Type.RESUME, 0));
        }
    }

    public void onCloseClicked() {
        commands.onNext(new VideoPlayerCommand(VideoPlayerCommand.Type.STOP, 0));
        view.onFullscreenExit();
        view.onClose();
    }

    /** A new state of the player: the track and whether it plays. */
    public void onPlayerState(PlayerState state) {
        PlayerTrack newTrack = state.track();
        // A null track keeps the current one; a track counts as new only when its uri differs, so
        // repeated states for the same track do not call onTrackChanged again.
        if (newTrack != null && (track == null || !newTrack.uri().equals(track.uri()))) {
            track = newTrack;
            view.onTrackChanged(newTrack);
        }
        // A state that is playing but paused counts as not playing, e.g. isPlaying true and
        // isPaused true gives false, and the view gets onPause if it was playing.
        boolean nowPlaying = state.isPlaying() && !state.isPaused();
        if (nowPlaying != playing) {
            playing = nowPlaying;
            if (playing) {
                view.onPlay();
            } else {
                view.onPause();
            }
        }
    }

    public PlayerTrack getTrack() {
        return track;
    }

    @Override
    public Boolean canAdvance(VideoPlayerAdvanceReason reason) {
        if (reason.reason == VideoPlayerAdvanceReason.Reason.FINISHED) {
            view.onComplete();
        } else {
            view.onStatusMessage("unplayable", String.valueOf(reason.unplayableReason));
        }
        // Both the finished and the unplayable case return TRUE after telling the view.
        return Boolean.TRUE;
    }

    @Override
    public Boolean handleError(VideoPlayerError error) {
        view.onStatusMessage("error", error.toString());
        return Boolean.TRUE;
    }

    @Override
    public Boolean handleState(VideoPlayerState state) {
        switch (state.state) {
            case BUFFERING:
                view.onBuffering();
                break;
            case READY:
                view.onReady();
                break;
            case ENDED:
                view.onComplete();
                break;
            // Other states leave the view untouched.
            default:
                break;
        }
        return Boolean.TRUE;
    }

    @Override
    public Observable<VideoPlayerCommand> getCommands() {
        return commands;
    }

    @Override
    public void reset() {
        // Clearing both fields makes the next onPlayerState report its track and, when it plays,
        // onPlay to the view again.
        track = null;
        playing = false;
    }
}
