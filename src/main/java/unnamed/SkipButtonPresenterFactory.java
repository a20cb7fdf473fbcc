package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;

/**
 * Each get() builds a new presenter, pulling every dependency fresh from its provider.
 */
public final class SkipButtonPresenterFactory
    implements Factory<SkipButtonPresenter>
{

    private final Provider2<PlaybackHandler> handlerProvider;
    private final Provider2<NpvEventLogger> loggerProvider;
    private final Provider2<Player> playerProvider;
    private final Provider2<PlayerStateSubscriber> playerStateSubscriberProvider;
    private final Provider2<PlaybackControlsView> viewProvider;

    private SkipButtonPresenterFactory(Provider2<PlaybackControlsView> viewProvider, Provider2<Player> playerProvider, Provider2<NpvEventLogger> loggerProvider, Provider2<PlayerStateSubscriber> playerStateSubscriberProvider, Provider2<PlaybackHandler> handlerProvider)
    {
        // These checks run only when the VM has assertions enabled. Otherwise a null provider
        // fails later, in get().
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


    public static Factory<SkipButtonPresenter> create(Provider2<PlaybackControlsView> viewProvider, Provider2<Player> playerProvider, Provider2<NpvEventLogger> loggerProvider, Provider2<PlayerStateSubscriber> playerStateSubscriberProvider, Provider2<PlaybackHandler> handlerProvider)
    {
        return new SkipButtonPresenterFactory(viewProvider, playerProvider, loggerProvider, playerStateSubscriberProvider, handlerProvider);
    }


    @Override
    public final SkipButtonPresenter get()
    {
        // Each presenter subscribes itself on construction, so two get() calls give two subscribed
        // presenters.
        return new SkipButtonPresenter(viewProvider.get(), playerProvider.get(), loggerProvider.get(), playerStateSubscriberProvider.get(), handlerProvider.get());
    }

}
