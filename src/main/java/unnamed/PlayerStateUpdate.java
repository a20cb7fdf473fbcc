package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.service.AutoTrialPlayer;

/** One change of the auto-trial playback: its state and the track it concerns (may be null). */
public final class PlayerStateUpdate {
    public static final PlayerStateUpdate IDLE = new PlayerStateUpdate(AutoTrialPlayer.State.IDLE, null);

    public final AutoTrialPlayer.State state;
    public final String trackUri;

    public PlayerStateUpdate(AutoTrialPlayer.State state, String trackUri) {
        this.state = state;
        this.trackUri = trackUri;
    }

    @Override
    public String toString() {
        return "PlayerStateUpdate{" + state + ", " + trackUri + "}";
    }
}
