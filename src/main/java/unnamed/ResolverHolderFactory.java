/*
 * Dagger factory that builds a ResolverHolder from a provider of track preview repositories and a
 * provider of episode preview repositories. Each get call creates a new holder, passing each
 * provider through Providers.get first, the track provider before the episode one.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResolverHolderFactory implements Factory<ResolverHolder> {
    private static boolean assertionsDisabled;
    private final Provider<PreviewRepository<Track2>> trackProvider;
    private final Provider<PreviewRepository<ShowEntity>> episodeProvider;

    static {
        assertionsDisabled = !ResolverHolderFactory.class.desiredAssertionStatus();
    }

    /**
     * Each provider is null-checked only when assertions are enabled, the track provider first.
     */
    private ResolverHolderFactory(Provider<PreviewRepository<Track2>> trackProvider,
                       Provider<PreviewRepository<ShowEntity>> episodeProvider) {
        if (!assertionsDisabled && trackProvider == null) {
            throw new AssertionError();
        }
        this.trackProvider = trackProvider;
        if (!assertionsDisabled && episodeProvider == null) {
            throw new AssertionError();
        }
        this.episodeProvider = episodeProvider;
    }

    public static Factory<ResolverHolder> create(Provider<PreviewRepository<Track2>> trackProvider,
                                                 Provider<PreviewRepository<ShowEntity>> episodeProvider) {
        return new ResolverHolderFactory(trackProvider, episodeProvider);
    }

    /**
     * As a typed Factory<ResolverHolder>, get returns the holder type directly, so callers need no
     * cast.
     */
    @Override
    public final ResolverHolder get() {
        return new ResolverHolder(Providers.get(this.trackProvider), Providers.get(this.episodeProvider));
    }
}
