package unnamed;

import dagger.internal.MembersInjectors;

/**
 * Each get() builds a presenter, then runs members injection on it. The presenter subscribes to
 * the position source, track subscriber and event bus as it is built.
 */
public final class ProgressBarPresenterFactory
    implements Factory<ProgressBarPresenter>
{

    private final Provider2<PlaybackPositionSource> playbackPositionSourceProvider;
    private final Provider2<PlayerEventBus> playerEventBusProvider;
    private final Provider2<PlayerTrackSubscriber> playerTrackSubscriberProvider;
    private final MembersInjector<ProgressBarPresenter> membersInjector;
    private final Provider2<ProgressBarView> viewProvider;

    private ProgressBarPresenterFactory(MembersInjector<ProgressBarPresenter> membersInjector, Provider2<ProgressBarView> viewProvider, Provider2<PlaybackPositionSource> playbackPositionSourceProvider, Provider2<PlayerTrackSubscriber> playerTrackSubscriberProvider, Provider2<PlayerEventBus> playerEventBusProvider)
    {
        // These checks run only when the VM has assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert playbackPositionSourceProvider != null;
        this.playbackPositionSourceProvider = playbackPositionSourceProvider;
        assert playerTrackSubscriberProvider != null;
        this.playerTrackSubscriberProvider = playerTrackSubscriberProvider;
        assert playerEventBusProvider != null;
        this.playerEventBusProvider = playerEventBusProvider;
    }


    public static Factory<ProgressBarPresenter> create(MembersInjector<ProgressBarPresenter> membersInjector, Provider2<ProgressBarView> viewProvider, Provider2<PlaybackPositionSource> playbackPositionSourceProvider, Provider2<PlayerTrackSubscriber> playerTrackSubscriberProvider, Provider2<PlayerEventBus> playerEventBusProvider)
    {
        return new ProgressBarPresenterFactory(membersInjector, viewProvider, playbackPositionSourceProvider, playerTrackSubscriberProvider, playerEventBusProvider);
    }


    @Override
    public final ProgressBarPresenter get()
    {
        // Subscriptions are made in the constructor, before members injection runs.
        return (ProgressBarPresenter)MembersInjectors.injectMembers(membersInjector, new ProgressBarPresenter(viewProvider.get(), playbackPositionSourceProvider.get(), playerTrackSubscriberProvider.get(), playerEventBusProvider.get()));
    }

}
