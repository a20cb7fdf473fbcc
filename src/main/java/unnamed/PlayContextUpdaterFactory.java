/*
 * Dagger factory that builds a new PlayContextUpdater on every get call, taking the Player from
 * the injected provider each time.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlayContextUpdaterFactory implements Factory<PlayContextUpdater> {
    private final Provider<Player> playerProvider;

    private PlayContextUpdaterFactory(final Provider<Player> playerProvider) {
        // This check runs only when Java assertions are enabled.
        assert playerProvider != null;
        this.playerProvider = playerProvider;
    }

    public static Factory<PlayContextUpdater> create(final Provider<Player> provider) {
        return new PlayContextUpdaterFactory(provider);
    }

    @Override
    public PlayContextUpdater get() {
        return new PlayContextUpdater(this.playerProvider.get());
    }
}
