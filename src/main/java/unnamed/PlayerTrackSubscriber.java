/*
 * Binds a PlayerTrack observable to a lifecycle tracker through ObservableSubscriber and adds
 * nothing of its own.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import rx.Observable;

public final class PlayerTrackSubscriber extends ObservableSubscriber<PlayerTrack> {
  public PlayerTrackSubscriber(Observable<PlayerTrack> observable, CellTracker lifecycle) {
    super(observable, lifecycle);
  }
}
