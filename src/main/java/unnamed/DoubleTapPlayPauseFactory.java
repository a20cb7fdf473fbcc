/*
 * Builds a new DoubleTapPlayPause on each get as a Dagger factory, reading the event bus, player
 * and logger providers at that moment.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DoubleTapPlayPauseFactory implements Factory<DoubleTapPlayPause> {
    private final Provider<PlayerEventBus> eventsProvider;
    private final Provider<NpvEventLogger> loggerProvider;
    private final Provider<Player> playerProvider;

    /**
     * Each assert checks one provider only when assertions are enabled.
     */
    private DoubleTapPlayPauseFactory(Provider<PlayerEventBus> eventsProvider, Provider<Player> playerProvider, Provider<NpvEventLogger> loggerProvider) {
        assert eventsProvider != null;
        this.eventsProvider = eventsProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
    }

    public static Factory<DoubleTapPlayPause> create(Provider<PlayerEventBus> eventsProvider, Provider<Player> playerProvider, Provider<NpvEventLogger> loggerProvider) {
        return new DoubleTapPlayPauseFactory(eventsProvider, playerProvider, loggerProvider);
    }

    @Override
    public final DoubleTapPlayPause get() {
        // Each instance registers itself with the event bus in its constructor, so every get call
        // adds one more listener.
        return new DoubleTapPlayPause(this.eventsProvider.get(), this.playerProvider.get(), this.loggerProvider.get());
    }
}
