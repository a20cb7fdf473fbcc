package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.service.AutoTrialPlayer;

/**
 * What the auto-trial presenter knows of playback: where its updates come from, which track was
 * asked for (null: any), and the player, once the host has one (null until then).
 */
public final class PlayerManager {
    public final PlayerStateSource stateSource;
    public String playRequest;
    public AutoTrialPlayer player;

    public PlayerManager(PlayerStateSource stateSource) {
        this.stateSource = stateSource;
    }
}
