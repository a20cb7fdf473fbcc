/*
 * View contract for the shuffle and repeat controls; ShuffleRepeatPresenter2 calls all four
 * setters on every player-state update.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.player.RepeatState;
import com.spotify.mobile.android.spotlets.player.v2.controls.ShuffleState;

public interface ShuffleRepeatView2 extends ControlsView {
    void setRepeatState(RepeatState repeatState);

    void setShuffleState(ShuffleState shuffleState);

    void setShuffleAllowed(boolean allowed);

    void setRepeatEnabled(boolean enabled);
}
