/*
 * Creates a GenresLoader on each get() from an RxResolver and the current username taken from the
 * player config's session. The CurationModule given to create() is asserted non-null when
 * assertions are enabled, alongside the two providers.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.GenresLoader;
import javax.inject.Provider;

public final class GenresLoaderFactory implements BindingFactory<GenresLoader> {
    private static final boolean $assertionsDisabled = !GenresLoaderFactory.class.desiredAssertionStatus();
    private final Provider<ResolverPlayerConfig> configProvider;
    private final Provider<RxResolver> resolverProvider;

    /**
     * With assertions disabled nothing is checked, and a null provider throws NullPointerException
     * at the next get().
     */
    private GenresLoaderFactory(CurationModule module, Provider<RxResolver> resolverProvider, Provider<ResolverPlayerConfig> configProvider) {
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
    public final GenresLoader get() {
        // The username is looked up at every get() through config.getSession().getUsername(), so
        // each loader gets whatever the session reports at that moment. If getSession() returns
        // null, the chain throws NullPointerException before the loader is built.
        return ProvisionChecks.checkNotNull(new GenresLoader(this.resolverProvider.get(), this.configProvider.get().getSession().getUsername()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingFactory<GenresLoader> create(CurationModule module, Provider<RxResolver> resolverProvider, Provider<ResolverPlayerConfig> configProvider) {
        return new GenresLoaderFactory(module, resolverProvider, configProvider);
    }
}
