package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.music.spotlets.freetierplaylist.loaders.RecsLoader.RecsResponse;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.RecsLoader;

/**
 * Provides a resolver that maps responses to RecsResponse.
 */
public final class RecsResolverFactory implements Factory<RxTypedResolver<RecsResponse>> {
    private static final boolean $assertionsDisabled = !RecsResolverFactory.class.desiredAssertionStatus();
    private final Provider<RxResolver> resolverProvider;

    private RecsResolverFactory(Provider<RxResolver> resolverProvider) {
        if ($assertionsDisabled || resolverProvider != null) {
            this.resolverProvider = resolverProvider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<RxTypedResolver<RecsResponse>> create(Provider<RxResolver> resolverProvider) {
        return new RecsResolverFactory(resolverProvider);
    }

    public final RxTypedResolver<RecsResponse> get() {
        // The target class is fixed here, so every resolver from this factory yields
        // RecsResponse values. A new one is built per get().
        return Preconditions3.checkNotNull(new RxTypedResolver(RecsResponse.class, this.resolverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
