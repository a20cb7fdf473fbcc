/*
 * Creates a UserPlaylistsLoader on each get() from an RxResolver and the whole
 * ResolverPlayerConfig. GenresLoaderFactory and MixLoaderFactory, by contrast, pass only the
 * session's username. The CurationModule given to create() is asserted non-null when assertions
 * are enabled.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;

public final class UserPlaylistsLoaderFactory implements BindingFactory<UserPlaylistsLoader> {
    private static final boolean $assertionsDisabled = !UserPlaylistsLoaderFactory.class.desiredAssertionStatus();
    private final Provider<ResolverPlayerConfig> configProvider;
    private final Provider<RxResolver> resolverProvider;

    /**
     * With assertions disabled nothing is checked, and a null provider throws NullPointerException
     * at the next get().
     */
    private UserPlaylistsLoaderFactory(CurationModule module, Provider<RxResolver> resolverProvider, Provider<ResolverPlayerConfig> configProvider) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolverProvider = resolverProvider;
        if (!$assertionsDisabled && configProvider == null) {
            throw new AssertionError();
        }
        this.configProvider = configProvider;
    }

    @Override
    public final UserPlaylistsLoader get() {
        // Both providers are queried on every get(), and the result passes through
        // ProvisionChecks.checkNotNull.
        return ProvisionChecks.checkNotNull(new UserPlaylistsLoader(this.resolverProvider.get(), this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingFactory<UserPlaylistsLoader> create(CurationModule module, Provider<RxResolver> resolverProvider, Provider<ResolverPlayerConfig> configProvider) {
        return new UserPlaylistsLoaderFactory(module, resolverProvider, configProvider);
    }
}
