/*
 * Adapts the RecsLoader and track-repository providers into a Factory of RecsHolder. create only
 * stores the providers, and they are read when get() runs.
 */
package unnamed;

import com.spotify.music.spotlets.freetierplaylist.loaders.RecsLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates the RecsHolder of a free-tier playlist page. */
public final class RecsHolderFactory implements Factory<RecsHolder> {
    private final Provider<RecsLoader> loaderProvider;
    private final Provider<PreviewRepository<Track2>> tracksProvider;

    private RecsHolderFactory(Provider<RecsLoader> loaderProvider, Provider<PreviewRepository<Track2>> tracksProvider) {
        this.loaderProvider = loaderProvider;
        this.tracksProvider = tracksProvider;
    }

    public static Factory<RecsHolder> create(Provider<RecsLoader> loaderProvider, Provider<PreviewRepository<Track2>> tracksProvider) {
        return new RecsHolderFactory(loaderProvider, tracksProvider);
    }

    @Override
    public RecsHolder get() {
        // Each holder receives the values the providers return at this call.
        return new RecsHolder(loaderProvider.get(), tracksProvider.get());
    }
}
