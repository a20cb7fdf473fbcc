/*
 * Dagger factory that builds a PlayerStateSubscriber on each get() and runs members injection on
 * it before returning it. The Player and the lifecycle tracker are resolved at once. The
 * player-state provider itself is passed in, so the subscriber reads the latest state each time
 * the lifecycle starts.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerStateSubscriberFactory implements Factory<PlayerStateSubscriber> {
  private static boolean assertionsDisabled;
  private final MembersInjector<PlayerStateSubscriber> membersInjector;
  private final Provider<Player> playerProvider;
  private final Provider<CellTracker> lifecycleProvider;
  private final Provider<PlayerState> playerStateProvider;

  static {
    boolean z;
    // assertionsDisabled is set when the class loads and is true when assertions are off for this
    // class; then none of the four null checks in the constructor throws.
    if (!PlayerStateSubscriberFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private PlayerStateSubscriberFactory(MembersInjector<PlayerStateSubscriber> membersInjectorr, Provider<Player> playerProviderr, Provider<CellTracker> lifecycleProviderr, Provider<PlayerState> playerStateProviderr) {
    if (!assertionsDisabled && membersInjectorr == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjectorr;
    if (!assertionsDisabled && playerProviderr == null) {
      throw new AssertionError();
    }
    this.playerProvider = playerProviderr;
    if (!assertionsDisabled && lifecycleProviderr == null) {
      throw new AssertionError();
    }
    this.lifecycleProvider = lifecycleProviderr;
    if (!assertionsDisabled && playerStateProviderr == null) {
      throw new AssertionError();
    }
    this.playerStateProvider = playerStateProviderr;
  }

  public static Factory<PlayerStateSubscriber> create(MembersInjector<PlayerStateSubscriber> membersInjector, Provider<Player> player, Provider<CellTracker> cellTracker, Provider<PlayerState> playerState) {
    return new PlayerStateSubscriberFactory(membersInjector, player, cellTracker, playerState);
  }

  @Override
  public final PlayerStateSubscriber get() {
    // Constructing the subscriber already registers its lifecycle callbacks with the tracker, so
    // each get() adds one more registration.
    return MembersInjectors.injectMembers(this.membersInjector, new PlayerStateSubscriber(this.playerProvider.get(), this.lifecycleProvider.get(), this.playerStateProvider));
  }
}
