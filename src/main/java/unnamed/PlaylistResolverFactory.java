/*
 * Builds a new MixLoader on each get call from the app's resolver and a JSON mapper. Both
 * providers are null-checked once, when the factory is made, so get can call them without checks.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The mix loader of a music-lite playlist page: the app's resolver and its JSON mapper. */
public final class PlaylistResolverFactory implements Factory<MixLoader> {
    private final Provider<RxResolver> resolverProvider;
    private final Provider<? extends Factory<ObjectMapper>> mapperProvider;

    private PlaylistResolverFactory(Provider<RxResolver> resolverProvider, Provider<? extends Factory<ObjectMapper>> mapperProvider) {
        this.resolverProvider = Preconditions3.checkNotNull(resolverProvider, "resolverProvider");
        this.mapperProvider = Preconditions3.checkNotNull(mapperProvider, "mapperProvider");
    }

    public static Factory<MixLoader> create(PlaylistModule module, Provider<RxResolver> resolverProvider,
            Provider<? extends Factory<ObjectMapper>> mapperProvider) {
        return new PlaylistResolverFactory(resolverProvider, mapperProvider);
    }

    @Override
    public MixLoader get() {
        // The mapper takes two steps: the provider yields a Factory, and that factory's own get
        // yields the ObjectMapper handed to the loader.
        return new MixLoader(resolverProvider.get(), mapperProvider.get().get());
    }
}
