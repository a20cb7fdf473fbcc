/*
 * Creates a MixLoader on each get() from an RxResolver and the username read from the player
 * config's session, the same recipe GenresLoaderFactory uses for its loader. create() also takes a
 * LoggerParams, asserted non-null when assertions are enabled.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;
import javax.inject.Provider;

public final class MixLoaderFactory implements BindingFactory<MixLoader> {
    private static final boolean $assertionsDisabled = !MixLoaderFactory.class.desiredAssertionStatus();
    private final Provider<ResolverPlayerConfig> configProvider;
    private final Provider<RxResolver> resolverProvider;

    /**
     * With assertions disabled no argument is checked, and a null provider surfaces as
     * NullPointerException on the next get().
     */
    private MixLoaderFactory(LoggerParams params, Provider<RxResolver> resolverProvider, Provider<ResolverPlayerConfig> configProvider) {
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
    public final MixLoader get() {
        // The username is read on each call; a null session makes the chain throw
        // NullPointerException before the loader is built.
        return ProvisionChecks.checkNotNull(new MixLoader(this.resolverProvider.get(), this.configProvider.get().getSession().getUsername()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingFactory<MixLoader> create(LoggerParams params, Provider<RxResolver> resolverProvider, Provider<ResolverPlayerConfig> configProvider) {
        return new MixLoaderFactory(params, resolverProvider, configProvider);
    }
}
