/*
 * Publishes player states into a StateHolder while the tracked lifecycle is started. On start it
 * registers as an observer, seeds the holder from the provider's last state and requests a fresh
 * fetch; on stop or destroy it unregisters. States without a track are dropped.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import javax.inject.Provider;

public final class PlayerStateSubscriber extends StateHolder<PlayerState> implements Player.PlayerStateObserver {
  private final Player player;
  private final Provider<PlayerState> playerStateProvider;

  public PlayerStateSubscriber(Player playerProvider, CellTracker lifecycle, Provider<PlayerState> playerStateProvider) {
    this.player = playerProvider;
    this.playerStateProvider = playerStateProvider;
    lifecycle.track(new LifecycleBase() {
      @Override
      public final void onStart() {
        player.registerPlayerStateObserver(PlayerStateSubscriber.this);
        // A null cached state is skipped; a non-null one still goes through the track check in
        // onPlayerStateReceived.
        PlayerState state = playerStateProvider.get();
        if (state != null) {
          onPlayerStateReceived(state);
        }
        player.fetchState(PlayerStateSubscriber.this);
      }

      @Override
      public final void onStop() {
        player.unregisterPlayerStateObserver(PlayerStateSubscriber.this);
      }

      @Override
      public final void onDestroy() {
        player.unregisterPlayerStateObserver(PlayerStateSubscriber.this);
      }
    });
  }

  /** Hands every state this holder takes to a player-state observer. */
  public final void subscribe(final Player.PlayerStateObserver observer) {
    // Only onNext reaches the wrapped observer.
    subscribe(new rx.Observer<PlayerState>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onNext(PlayerState state) {
        observer.onPlayerStateReceived(state);
      }
    });
  }

  @Override
  public final void onPlayerStateReceived(PlayerState playerState) {
    // Example: a state whose track() is null is ignored, so it never reaches updateState and the
    // holder is not updated by it.
    if (playerState != null && playerState.track() != null) {
      updateState(playerState);
    }
  }
}
