package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/**
 * Each provider goes through DaggerPreconditions.requireProvider with its own index, 1 to 3, in
 * parameter order.
 */
public final class PlayerDependencies {
  final Provider2<EventLogger3> contextSource;
  final Provider2<Clock> trackSource;
  final Provider2<PlayerState> playerStateSource;

  public PlayerDependencies(
      Provider2<EventLogger3> contextSourceProvider,
      Provider2<Clock> trackSourceProvider,
      Provider2<PlayerState> playerStateSourceProvider) {
    contextSource = DaggerPreconditions.requireProvider(contextSourceProvider, 1);
    trackSource = DaggerPreconditions.requireProvider(trackSourceProvider, 2);
    playerStateSource = DaggerPreconditions.requireProvider(playerStateSourceProvider, 3);
  }
}
