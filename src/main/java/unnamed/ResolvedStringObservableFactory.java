/*
 * Produces a String stream by running the injected RootlistRequestTask as a Callable and passing
 * its result to the injected PlaylistLinkResolver through flatMap. Both are fetched from providers
 * on each get. The task runs only when the returned Observable is subscribed, once per
 * subscription.
 */
package unnamed;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;

public final class ResolvedStringObservableFactory implements Factory<Observable<String>> {
    /**
     * True when assertions are disabled, in which case null providers pass the constructor
     * unchecked.
     */
    private static boolean assertionsDisabled = !ResolvedStringObservableFactory.class.desiredAssertionStatus();
    private final Provider<PlaylistLinkResolver> playlistLinkResolverProvider;
    private final Provider<RootlistRequestTask> rootlistRequestTaskProvider;

    private ResolvedStringObservableFactory(Provider<PlaylistLinkResolver> playlistLinkResolverProvider, Provider<RootlistRequestTask> rootlistRequestTaskProvider) {
        if (assertionsDisabled || playlistLinkResolverProvider != null) {
            this.playlistLinkResolverProvider = playlistLinkResolverProvider;
            if (assertionsDisabled || rootlistRequestTaskProvider != null) {
                this.rootlistRequestTaskProvider = rootlistRequestTaskProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Observable<String>> create(Provider<PlaylistLinkResolver> playlistLinkResolverProvider, Provider<RootlistRequestTask> rootlistRequestTaskProvider) {
        return new ResolvedStringObservableFactory(playlistLinkResolverProvider, rootlistRequestTaskProvider);
    }

    @Override
    public final Observable<String> get() {
        PlaylistLinkResolver playlistLinkResolver = this.playlistLinkResolverProvider.get();
        // If the task throws, fromCallable reports the failure as onError and the resolver is
        // never called. Each new subscriber reruns the task.
        return Preconditions3.checkNotNull(Observable.fromCallable(this.rootlistRequestTaskProvider.get()).flatMap(playlistLinkResolver), "Cannot return null from a non-@Nullable @Provides method");
    }
}
