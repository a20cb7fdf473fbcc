package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/**
 * Adds nothing itself; all behaviour is inherited from ObservableSubscriber.
 */
public final class PlayerTrackSubscriber extends ObservableSubscriber<PlayerTrack> {
  public PlayerTrackSubscriber(Observable2<PlayerTrack> observable, CellTracker lifecycle) {
    super(observable, lifecycle);
  }
}
