/*
 * Dagger factory that builds a new ProgressBarPresenter on every get(): it pulls one instance from
 * each of four providers, passes them to the constructor, then runs the members injector over the
 * result. Because the presenter subscribes itself during construction, every get() call sets up a
 * fresh set of subscriptions.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProgressBarPresenterFactory
    implements Factory<ProgressBarPresenter>
{

    private final Provider<PlaybackPositionSource> playbackPositionSourceProvider;
    private final Provider<PlayerEventBus> playerEventBusProvider;
    private final Provider<PlayerTrackSubscriber> playerTrackSubscriberProvider;
    private final MembersInjector<ProgressBarPresenter> membersInjector;
    private final Provider<ProgressBarView> viewProvider;

    private ProgressBarPresenterFactory(MembersInjector<ProgressBarPresenter> membersInjector, Provider<ProgressBarView> viewProvider, Provider<PlaybackPositionSource> playbackPositionSourceProvider, Provider<PlayerTrackSubscriber> playerTrackSubscriberProvider, Provider<PlayerEventBus> playerEventBusProvider)
    {
        // These null checks are Java asserts, which run only when assertions are enabled for the
        // JVM.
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


    /**
     * Static entry point; the constructor is private, so instances come only from here.
     */
    public static Factory<ProgressBarPresenter> create(MembersInjector<ProgressBarPresenter> membersInjector, Provider<ProgressBarView> viewProvider, Provider<PlaybackPositionSource> playbackPositionSourceProvider, Provider<PlayerTrackSubscriber> playerTrackSubscriberProvider, Provider<PlayerEventBus> playerEventBusProvider)
    {
        return new ProgressBarPresenterFactory(membersInjector, viewProvider, playbackPositionSourceProvider, playerTrackSubscriberProvider, playerEventBusProvider);
    }


    @Override
    public final ProgressBarPresenter get()
    {
        // Provider order must match the constructor: view, position source, track subscriber,
        // event bus. injectMembers returns the same presenter after field injection.
        return MembersInjectors.injectMembers(membersInjector, new ProgressBarPresenter(viewProvider.get(), playbackPositionSourceProvider.get(), playerTrackSubscriberProvider.get(), playerEventBusProvider.get()));
    }

}
