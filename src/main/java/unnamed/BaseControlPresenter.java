package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.service.session.SessionState;

/**
 * The logic behind a pair of player control buttons (shuffle/repeat, thumbs up/down): the view
 * forwards the clicks and the player states here. Subclasses act on the clicks they handle.
 */
public abstract class BaseControlPresenter implements PlayerStateHandler {
    protected final PlaybackActions2 actions;
    protected final PlaybackActions2 playbackActions;
    protected final ControlsCallback controlsCallback;
    protected PlayerState lastPlayerState;
    protected boolean destroyed;

    protected BaseControlPresenter(PlaybackActions2 actions, ControlsCallback controlsCallback) {
        this.actions = actions;
        this.playbackActions = actions;
        this.controlsCallback = controlsCallback;
    }

    public void onShuffleClick() {
    }

    public void onRepeatClick() {
    }

    public void onThumbUp() {
    }

    public void onThumbDown() {
    }

    /** A click on the first (left) button. */
    public void onUpClick() {
        this.controlsCallback.onControlsInteraction();
        onThumbUp();
        onShuffleClick();
    }

    /** A click on the second (right) button. */
    public void onDownClick() {
        this.controlsCallback.onControlsInteraction();
        onThumbDown();
        onRepeatClick();
    }

    @Override
    public void onPlayerStateReceived(PlayerState state) {
        this.lastPlayerState = state;
    }

    @Override
    public void onSessionChanged(SessionState sessionState) {
    }

    public void onDestroy() {
        this.destroyed = true;
    }
}
