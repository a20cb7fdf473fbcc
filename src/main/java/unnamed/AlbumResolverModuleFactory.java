/*
 * Dagger factory whose every get() wraps the same resolver provider in a new AlbumResolverModule.
 */
package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provides a new AlbumResolverModule over the given resolver provider.
 */
public final class AlbumResolverModuleFactory implements Factory<AlbumResolverModule> {
    /**
     * The provider is kept as it is and never resolved here.
     */
    private final Provider<RxTypedResolver> resolverProvider;

    private AlbumResolverModuleFactory(Provider<RxTypedResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    public static Factory<AlbumResolverModule> create(Provider<RxTypedResolver> resolverProvider) {
        return new AlbumResolverModuleFactory(resolverProvider);
    }

    @Override
    public AlbumResolverModule get() {
        // The module receives the provider itself, so a resolver is only made when the module asks
        // for one.
        return new AlbumResolverModule(this.resolverProvider);
    }
}
