package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;

import javax.inject.Provider;

/** What fetching one episode's data needs: the context and the resolver to ask the core with. */
public final class EpisodeFetcher {
    public final Provider<Context> contextProvider;
    public final Provider<Resolver> resolverProvider;

    public EpisodeFetcher(Provider<Context> contextProvider, Provider<Resolver> resolverProvider) {
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
    }

    /** Starts fetching episodeUri; the callback hears the result on the main thread. */
    public void fetch(String episodeUri, EpisodeCallback callback) {
        new EpisodeFetchTask(contextProvider.get(), episodeUri, resolverProvider.get(), callback).execute();
    }
}
