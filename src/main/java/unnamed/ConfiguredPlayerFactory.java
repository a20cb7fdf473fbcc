/*
 * Turns one fixed PlayerConfig into Player instances for the injection graph. create() wraps the
 * config, and every get() builds a new Player through a new PlayerFactory.
 */
package unnamed;

import dagger.internal.Factory;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;

/**
 * Provides a Player made from a PlayerConfig (resolver, view URI and feature identifiers).
 */
public final class ConfiguredPlayerFactory implements Factory<Player> {
    private final PlayerConfig config;

    private ConfiguredPlayerFactory(PlayerConfig config) {
        this.config = config;
    }

    public static Factory<Player> create(PlayerConfig config) {
        return new ConfiguredPlayerFactory(config);
    }

    @Override
    public Player get() {
        // The config's resolver, session name and both feature identifiers are read at each call
        // and passed in that order.
        return new PlayerFactory().create(this.config.resolver, this.config.sessionName,
                this.config.featureIdentifier, this.config.secondaryFeatureIdentifier);
    }
}
