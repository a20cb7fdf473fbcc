/*
 * Maps an auto-trial update to its playback state, treating a null update as IDLE rather than
 * failing.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.service.AutoTrialPlayer;

import rx.functions.Func1;

/** The playback state of an auto-trial update. */
public final class PlayerManager$2 implements Func1<PlayerStateUpdate, AutoTrialPlayer.State> {
    @Override
    public AutoTrialPlayer.State call(PlayerStateUpdate update) {
        return update == null ? AutoTrialPlayer.State.IDLE : update.state;
    }
}
