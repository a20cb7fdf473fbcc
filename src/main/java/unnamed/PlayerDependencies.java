/*
 * Holds three providers, each passed through DaggerPreconditions.requireProvider together with its
 * argument position 1, 2 or 3.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import javax.inject.Provider;

public final class PlayerDependencies {
  final Provider<EventLogger3> contextSource;
  final Provider<Clock> trackSource;
  final Provider<PlayerState> playerStateSource;

  public PlayerDependencies(
      Provider<EventLogger3> contextSourceProvider,
      Provider<Clock> trackSourceProvider,
      Provider<PlayerState> playerStateSourceProvider) {
    // The providers are stored here and never queried, so no value is resolved during
    // construction.
    contextSource = DaggerPreconditions.requireProvider(contextSourceProvider, 1);
    trackSource = DaggerPreconditions.requireProvider(trackSourceProvider, 2);
    playerStateSource = DaggerPreconditions.requireProvider(playerStateSourceProvider, 3);
  }
}
