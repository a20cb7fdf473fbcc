/*
 * Dagger factory that builds a SeekController from six providers and then lets a members injector
 * fill its injected fields. With assertions enabled the constructor rejects any null argument, and
 * create is the only public way to obtain a factory. Each get makes a new controller, whose
 * constructor subscribes to player state, so repeated calls register repeated subscriptions.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SeekControllerFactory implements Factory<SeekController> {
    /**
     * True when assertions are disabled, in which case none of the seven constructor checks run.
     */
    private static final boolean $assertionsDisabled = (!SeekControllerFactory.class.desiredAssertionStatus());
    private final MembersInjector<SeekController> membersInjector;
    private final Provider<Player> playerProvider;
    private final Provider<SeekView> seekViewProvider;
    private final Provider<PlaybackPositionSource> positionSourceProvider;
    /**
     * Supplies the PlayerTrackSubscriber, which SeekController hands to its ProgressPresenter
     * superclass.
     */
    private final Provider<PlayerTrackSubscriber> loggerProvider;
    /**
     * Supplies the PlayerStateSubscriber the controller uses for its seek-restriction listener.
     */
    private final Provider<PlayerStateSubscriber> eventsProvider;
    /**
     * Supplies the OneShotRestoreGate that setDuration consults.
     */
    private final Provider<OneShotRestoreGate> preferencesProvider;

    private SeekControllerFactory(MembersInjector<SeekController> membersInjector, Provider<Player> playerProvider, Provider<SeekView> seekViewProvider, Provider<PlaybackPositionSource> positionSourceProvider, Provider<PlayerTrackSubscriber> loggerProvider, Provider<PlayerStateSubscriber> eventsProvider, Provider<OneShotRestoreGate> preferencesProvider) {
        if (!$assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!$assertionsDisabled && playerProvider == null) {
            throw new AssertionError();
        }
        this.playerProvider = playerProvider;
        if (!$assertionsDisabled && seekViewProvider == null) {
            throw new AssertionError();
        }
        this.seekViewProvider = seekViewProvider;
        if (!$assertionsDisabled && positionSourceProvider == null) {
            throw new AssertionError();
        }
        this.positionSourceProvider = positionSourceProvider;
        if (!$assertionsDisabled && loggerProvider == null) {
            throw new AssertionError();
        }
        this.loggerProvider = loggerProvider;
        if (!$assertionsDisabled && eventsProvider == null) {
            throw new AssertionError();
        }
        this.eventsProvider = eventsProvider;
        if (!$assertionsDisabled && preferencesProvider == null) {
            throw new AssertionError();
        }
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<SeekController> create(MembersInjector<SeekController> membersInjector, Provider<Player> playerProvider, Provider<SeekView> seekViewProvider, Provider<PlaybackPositionSource> positionSourceProvider, Provider<PlayerTrackSubscriber> loggerProvider, Provider<PlayerStateSubscriber> eventsProvider, Provider<OneShotRestoreGate> preferencesProvider) {
        return new SeekControllerFactory(membersInjector, playerProvider, seekViewProvider, positionSourceProvider, loggerProvider, eventsProvider, preferencesProvider);
    }

    @Override // javax.inject.Provider
    public final SeekController get() {
        // Arguments follow the controller's constructor order: player, view, position source,
        // track subscriber, state subscriber, gate; injection runs after construction.
        return MembersInjectors.injectMembers(this.membersInjector, new SeekController(this.playerProvider.get(), this.seekViewProvider.get(), this.positionSourceProvider.get(), this.loggerProvider.get(), this.eventsProvider.get(), this.preferencesProvider.get()));
    }
}
