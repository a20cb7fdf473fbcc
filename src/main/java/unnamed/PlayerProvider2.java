/*
 * A Dagger factory that creates a new Player on each get from one PlayerConfig, through the
 * PlayerFactory that ServiceLocator returns. The config's fields are read at get time rather than
 * at construction, so later changes to them apply to later players.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerProvider2
  implements Factory<Player>
{
  private final PlayerConfig config;
  
  private PlayerProvider2(PlayerConfig paramPlayerConfig)
  {
    assert paramPlayerConfig != null;
    config = paramPlayerConfig;
  }
  
  public static Factory<Player> create2(PlayerConfig paramPlayerConfig)
  {
    return new PlayerProvider2(paramPlayerConfig);
  }
  
  @Override
  public final Player get()
  {
    PlayerConfig localPlayerConfig = config;
    // A null result from the factory throws NullPointerException with the given message.
    return Preconditions.checkNotNull(ServiceLocator.get(PlayerFactory.class).create(localPlayerConfig.resolver, localPlayerConfig.sessionName, localPlayerConfig.featureIdentifier, localPlayerConfig.secondaryFeatureIdentifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
