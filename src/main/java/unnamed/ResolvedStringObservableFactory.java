package unnamed;

/**
 * Provides a string stream from a rootlist request resolved through PlaylistLinkResolver.
 */
public final class ResolvedStringObservableFactory implements Factory<Observable2<String>> {
    private static boolean assertionsDisabled = !ResolvedStringObservableFactory.class.desiredAssertionStatus();
    private final Provider2<PlaylistLinkResolver> playlistLinkResolverProvider;
    private final Provider2<RootlistRequestTask> rootlistRequestTaskProvider;

    private ResolvedStringObservableFactory(Provider2<PlaylistLinkResolver> playlistLinkResolverProvider, Provider2<RootlistRequestTask> rootlistRequestTaskProvider) {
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

    public static Factory<Observable2<String>> create(Provider2<PlaylistLinkResolver> playlistLinkResolverProvider, Provider2<RootlistRequestTask> rootlistRequestTaskProvider) {
        return new ResolvedStringObservableFactory(playlistLinkResolverProvider, rootlistRequestTaskProvider);
    }

    @Override
    public final Observable2<String> get() {
        // The resolver and the task object are fetched at get() time, but the task's call runs
        // only on subscription.
        PlaylistLinkResolver playlistLinkResolver = this.playlistLinkResolverProvider.get();
        // The stream is cold: each subscription reruns the task and the flatMap.
        return (Observable2) Preconditions3.checkNotNull(Observable2.fromCallable(this.rootlistRequestTaskProvider.get()).flatMap(playlistLinkResolver), "Cannot return null from a non-@Nullable @Provides method");
    }
}
