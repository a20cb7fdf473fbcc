/*
 * Dagger factory that builds a PlayerDependencies from three providers. It hands over the
 * providers themselves rather than their current values, so nothing is resolved during get().
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlayerDependenciesFactory implements Factory {
  private static boolean assertionsDisabled;
  private final Provider<EventLogger3> contextSource;
  private final Provider<Clock> trackSource;
  private final Provider<PlayerState> playerStateSource;

  static {
    boolean z;
    // assertionsDisabled is fixed at class load to whether assertions are off for this class; if
    // they are, the constructor stores a null provider without complaint.
    if (!PlayerDependenciesFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private PlayerDependenciesFactory(
      Provider<EventLogger3> contextSourceProvider,
      Provider<Clock> trackSourceProvider,
      Provider<PlayerState> playerStateSourceProvider) {
    if (!assertionsDisabled && contextSourceProvider == null) {
      throw new AssertionError();
    }
    contextSource = contextSourceProvider;
    if (!assertionsDisabled && trackSourceProvider == null) {
      throw new AssertionError();
    }
    trackSource = trackSourceProvider;
    if (!assertionsDisabled && playerStateSourceProvider == null) {
      throw new AssertionError();
    }
    playerStateSource = playerStateSourceProvider;
  }

  public static Factory<PlayerDependencies> create(
      Provider<EventLogger3> contextSourceProvider,
      Provider<Clock> trackSourceProvider,
      Provider<PlayerState> playerStateSourceProvider) {
    return new PlayerDependenciesFactory(
        contextSourceProvider, trackSourceProvider, playerStateSourceProvider);
  }

  @Override
  public final java.lang.Object get() {
    // Each call returns a new PlayerDependencies built from the same three providers.
    return new PlayerDependencies(contextSource, trackSource, playerStateSource);
  }
}
