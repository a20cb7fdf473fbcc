/*
 * Dagger factory that constructs a new SkipButtonPresenter on each get() from five providers, with
 * no members-injection step. Each new presenter subscribes itself to the player state subscriber
 * in its constructor, so repeated get() calls add more subscriptions.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SkipButtonPresenterFactory
    implements Factory<SkipButtonPresenter>
{

    private final Provider<PlaybackHandler> handlerProvider;
    private final Provider<NpvEventLogger> loggerProvider;
    private final Provider<Player> playerProvider;
    private final Provider<PlayerStateSubscriber> playerStateSubscriberProvider;
    private final Provider<PlaybackControlsView> viewProvider;

    private SkipButtonPresenterFactory(Provider<PlaybackControlsView> viewProvider, Provider<Player> playerProvider, Provider<NpvEventLogger> loggerProvider, Provider<PlayerStateSubscriber> playerStateSubscriberProvider, Provider<PlaybackHandler> handlerProvider)
    {
        // These null checks are asserts and run only when the JVM has assertions enabled.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert playerStateSubscriberProvider != null;
        this.playerStateSubscriberProvider = playerStateSubscriberProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }


    /**
     * Public creation goes through here because the constructor is private.
     */
    public static Factory<SkipButtonPresenter> create(Provider<PlaybackControlsView> viewProvider, Provider<Player> playerProvider, Provider<NpvEventLogger> loggerProvider, Provider<PlayerStateSubscriber> playerStateSubscriberProvider, Provider<PlaybackHandler> handlerProvider)
    {
        return new SkipButtonPresenterFactory(viewProvider, playerProvider, loggerProvider, playerStateSubscriberProvider, handlerProvider);
    }


    @Override
    public final SkipButtonPresenter get()
    {
        // Argument order follows the presenter's constructor: view, player, logger, state
        // subscriber, handler.
        return new SkipButtonPresenter(viewProvider.get(), playerProvider.get(), loggerProvider.get(), playerStateSubscriberProvider.get(), handlerProvider.get());
    }

}
