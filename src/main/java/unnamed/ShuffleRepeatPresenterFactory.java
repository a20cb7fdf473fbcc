/*
 * Dagger factory for ShuffleRepeatPresenter2 that combines constructor and member injection. Each
 * get() builds a new presenter from five providers and then runs the members injector on it. Any
 * injected fields in the class hierarchy are filled only after the constructor has finished.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShuffleRepeatPresenterFactory implements Factory<ShuffleRepeatPresenter2> {
    private static boolean assertionsDisabled;
    /**
     * Fills the presenter's injectable members after construction. MembersInjectors.injectMembers
     * returns the same instance it receives.
     */
    private final MembersInjector<ShuffleRepeatPresenter2> membersInjector;
    private final Provider<Player> playerProvider;
    private final Provider<PlayerStateSubscriber> busProvider;
    private final Provider<PlaybackHandler> contextProvider;
    private final Provider<NpvEventLogger> loggerProvider;
    private final Provider<ShuffleRepeatView2> viewProvider;

    static {
        assertionsDisabled = !ShuffleRepeatPresenterFactory.class.desiredAssertionStatus();
    }

    private ShuffleRepeatPresenterFactory(MembersInjector<ShuffleRepeatPresenter2> membersInjector, Provider<Player> playerProvider, Provider<PlayerStateSubscriber> busProvider, Provider<PlaybackHandler> contextProvider, Provider<NpvEventLogger> loggerProvider, Provider<ShuffleRepeatView2> viewProvider) {
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && playerProvider == null) {
            throw new AssertionError();
        }
        this.playerProvider = playerProvider;
        if (!assertionsDisabled && busProvider == null) {
            throw new AssertionError();
        }
        this.busProvider = busProvider;
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsDisabled && loggerProvider == null) {
            throw new AssertionError();
        }
        this.loggerProvider = loggerProvider;
        if (!assertionsDisabled && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
    }

    public static Factory<ShuffleRepeatPresenter2> create(MembersInjector<ShuffleRepeatPresenter2> membersInjector, Provider<Player> playerProvider, Provider<PlayerStateSubscriber> busProvider, Provider<PlaybackHandler> contextProvider, Provider<NpvEventLogger> loggerProvider, Provider<ShuffleRepeatView2> viewProvider) {
        return new ShuffleRepeatPresenterFactory(membersInjector, playerProvider, busProvider, contextProvider, loggerProvider, viewProvider);
    }

    @Override
    public final ShuffleRepeatPresenter2 get() {
        // Provider reads follow the constructor order: player, subscriber, playback handler,
        // logger, view. The view goes to the base class and is also kept by the presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new ShuffleRepeatPresenter2(this.playerProvider.get(), this.busProvider.get(), this.contextProvider.get(), this.loggerProvider.get(), this.viewProvider.get()));
    }
}
