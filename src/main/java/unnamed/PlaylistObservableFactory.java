/*
 * Produces the playlist result stream consumed by FragmentPresenter by combining the loader page
 * stream from PlayerStateStream with the navigator's filter-state stream. Subscription happens on
 * the I/O scheduler and delivery on the main scheduler, both taken from SchedulerProvider. The
 * constructor checks its providers under assertions as the sibling factories do.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;

public final class PlaylistObservableFactory
    implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<SchedulerProvider> flagsProvider;
    private final Provider<Navigator2> playerProvider;
    private final Provider<PlayerStateStream> streamProvider;

    static {
        if (!PlaylistObservableFactory.class.desiredAssertionStatus()) {
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
        }
    }

    private PlaylistObservableFactory(
        Provider<PlayerStateStream> provider,
        Provider<Navigator2> provider2,
        Provider<SchedulerProvider> provider3) {
        if (assertionsDisabled || provider != null) {
            this.streamProvider = provider;
            if (assertionsDisabled || provider2 != null) {
                this.playerProvider = provider2;
                if (assertionsDisabled || provider3 != null) {
                    this.flagsProvider = provider3;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Observable<PlaylistResult>> create(
        Provider<PlayerStateStream> provider,
        Provider<Navigator2> provider2,
        Provider<SchedulerProvider> provider3) {
        return new PlaylistObservableFactory(provider, provider2, provider3);
    }

    @Override
    public final Object get() {
        Provider provider = streamProvider;
        Provider provider2 = playerProvider;
        Provider provider3 = flagsProvider;
        PlayerStateStream playerstateStream = (PlayerStateStream) provider.get();
        Navigator2 navigator = (Navigator2) provider2.get();
        SchedulerProvider schedulerprovider = (SchedulerProvider) provider3.get();
        // combineLatest emits nothing until both streams have emitted once, then emits again on
        // each change of either, pairing the latest page with the latest filter Boolean through
        // PlaybackStateCombiner. observeOn delivers each result to the presenter on the main
        // scheduler.
        return Preconditions.checkNotNull(Observable.combineLatest(playerstateStream.trackStream, navigator.filterState.observe(), new PlaybackStateCombiner())
                .subscribeOn(schedulerprovider.getIoScheduler()).observeOn(schedulerprovider.getMainScheduler()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
