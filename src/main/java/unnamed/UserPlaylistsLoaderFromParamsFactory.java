/*
 * Builds a UserPlaylistsLoader the same way UserPlaylistsLoaderFactory does, from an RxResolver
 * and the full ResolverPlayerConfig fetched on each get(). Here create() takes a LoggerParams
 * instead of a CurationModule, asserted non-null when assertions are enabled.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;

public final class UserPlaylistsLoaderFromParamsFactory implements BindingFactory<UserPlaylistsLoader> {
    private static final boolean $assertionsDisabled = !UserPlaylistsLoaderFromParamsFactory.class.desiredAssertionStatus();
    private final Provider<ResolverPlayerConfig> configProvider;
    private final Provider<RxResolver> resolverProvider;

    /**
     * A null provider passes here when assertions are disabled, and then throws
     * NullPointerException at the next get().
     */
    private UserPlaylistsLoaderFromParamsFactory(LoggerParams params, Provider<RxResolver> resolverProvider, Provider<ResolverPlayerConfig> configProvider) {
        if (!$assertionsDisabled && params == null) {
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
        // The config goes in whole rather than as a username, and the result passes through
        // ProvisionChecks.checkNotNull.
        return ProvisionChecks.checkNotNull(new UserPlaylistsLoader(this.resolverProvider.get(), this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingFactory<UserPlaylistsLoader> create(LoggerParams params, Provider<RxResolver> resolverProvider, Provider<ResolverPlayerConfig> configProvider) {
        return new UserPlaylistsLoaderFromParamsFactory(params, resolverProvider, configProvider);
    }
}
