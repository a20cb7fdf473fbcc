/*
 * Dagger factory for the now playing Player: each get() fetches the PlayerFactory and Resolver
 * from their providers and builds a new Player tagged with the NOW_PLAYING view URI and feature
 * identifier.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.music.libs.viewuri.ViewUris;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The now playing view's player: made by the app's player factory over the view's resolver. */
public final class PlayerCreatorFactory implements Factory<Player> {
    private final Provider<PlayerFactory> playerFactory;
    private final Provider<Resolver> resolver;

    private PlayerCreatorFactory(Provider<PlayerFactory> playerFactory, Provider<Resolver> resolver) {
        this.playerFactory = playerFactory;
        this.resolver = resolver;
    }

    public static Factory<Player> create(Provider<PlayerFactory> playerFactory, Provider<Resolver> resolver) {
        return new PlayerCreatorFactory(playerFactory, resolver);
    }

    @Override
    public Player get() {
        // No instance is kept, so every call returns a fresh Player; any sharing would have to
        // come from outside this class.
        return playerFactory.get().create(resolver.get(), ViewUris.NOW_PLAYING.toString(),
                FeatureIdentifiers.NOW_PLAYING, FeatureIdentifiers.NOW_PLAYING);
    }
}
