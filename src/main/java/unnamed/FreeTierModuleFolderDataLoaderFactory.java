/*
 * Dagger factory that builds a new FolderDataLoader on every get() from a resolver and an object
 * mapper factory, each taken from its provider at call time. The constructor also accepts a
 * module, which it checks for null while assertions are enabled.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FreeTierModuleFolderDataLoaderFactory implements Factory<FolderDataLoader> {
    private static boolean $assertionsDisabled;

    private final Provider<RxResolver> resolverProvider;
    private final Provider<ObjectMapperFactory> settingsProvider;

    private FreeTierModuleFolderDataLoaderFactory(FreeTierAddToPlaylistModule module, Provider<RxResolver> resolverProvider,
                                                  Provider<ObjectMapperFactory> settingsProvider) {
        // The checks run in parameter order and stop at the first null, and only while assertions
        // are enabled; otherwise null providers are stored and fail when get() calls them.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        } else if (!$assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        } else {
            this.resolverProvider = resolverProvider;
            if (!$assertionsDisabled && settingsProvider == null) {
                throw new AssertionError();
            } else {
                this.settingsProvider = settingsProvider;
            }
        }
    }

    public static Factory<FolderDataLoader> create(FreeTierAddToPlaylistModule module,
                                                   Provider<RxResolver> resolverProvider,
                                                   Provider<ObjectMapperFactory> settingsProvider) {
        return new FreeTierModuleFolderDataLoaderFactory(module, resolverProvider, settingsProvider);
    }

    @Override
    public final FolderDataLoader get() {
        // The third constructor argument is always null here, so the loader gets only the resolver
        // and the mapper factory values.
        return Preconditions3.checkNotNull(
                new FolderDataLoader(this.resolverProvider.get(), this.settingsProvider.get(), null),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    static {
        $assertionsDisabled = !FreeTierModuleFolderDataLoaderFactory.class.desiredAssertionStatus();
    }
}
