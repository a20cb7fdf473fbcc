/*
 * A player view that accepts shuffle and repeat updates from its presenter.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.player.RepeatState;

public interface ShuffleRepeatView extends PlayerView {
    void setRepeatState(RepeatState repeatState);

    void setShuffling(boolean shuffling);
}
