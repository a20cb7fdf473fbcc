/*
 * Dagger factory that builds a new PlaylistCreator on each get(), taking a resolver and a mapper
 * factory from its two providers at that moment.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaylistCreatorFactory implements Factory<PlaylistCreator> {
    private static boolean assertionsEnabled;

    private final Provider<RxResolver> resolverProvider;
    private final Provider<ObjectMapperFactory> mapperProvider;

    static {
        // The field holds the negation of desiredAssertionStatus(), so the constructor's null
        // checks throw AssertionError only when assertions are enabled for this class.
        assertionsEnabled = !PlaylistCreatorFactory.class.desiredAssertionStatus();
    }

    private PlaylistCreatorFactory(Provider<RxResolver> resolverProvider,
                                   Provider<ObjectMapperFactory> mapperProvider) {
        if (!assertionsEnabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolverProvider = resolverProvider;
        if (!assertionsEnabled && mapperProvider == null) {
            throw new AssertionError();
        }
        this.mapperProvider = mapperProvider;
    }

    public static Factory<PlaylistCreator> create(
            Provider<RxResolver> resolverProvider,
            Provider<ObjectMapperFactory> mapperProvider) {
        return new PlaylistCreatorFactory(resolverProvider, mapperProvider);
    }

    @Override
    public final PlaylistCreator get() {
        // The providers are queried on every call, so each creator receives whatever instances
        // they supply at that time.
        return new PlaylistCreator(resolverProvider.get(), mapperProvider.get());
    }
}
