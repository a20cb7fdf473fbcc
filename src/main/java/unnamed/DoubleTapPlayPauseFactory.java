package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;

/**
 * Each get() builds a new instance, which also registers on the event bus, so repeated calls add
 * listeners.
 */
public final class DoubleTapPlayPauseFactory implements pqq<DoubleTapPlayPause> {
    private final qvv<PlayerEventBus> eventsProvider;
    private final qvv<NpvEventLogger> loggerProvider;
    private final qvv<Player> playerProvider;

    /**
     * Parameter order is events, player, logger, unlike the constructor's order.
     */
    private DoubleTapPlayPauseFactory(qvv<PlayerEventBus> eventsProvider, qvv<Player> playerProvider, qvv<NpvEventLogger> loggerProvider) {
        assert eventsProvider != null;
        this.eventsProvider = eventsProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
    }

    public static pqq<DoubleTapPlayPause> create(qvv<PlayerEventBus> eventsProvider, qvv<Player> playerProvider, qvv<NpvEventLogger> loggerProvider) {
        return new DoubleTapPlayPauseFactory(eventsProvider, playerProvider, loggerProvider);
    }

    @Override
    public final DoubleTapPlayPause get() {
        return new DoubleTapPlayPause(this.eventsProvider.get(), this.playerProvider.get(), this.loggerProvider.get());
    }
}
