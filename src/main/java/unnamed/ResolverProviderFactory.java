/*
 * Supplies a new AssistedCurationTrackLoader on each get, built from the current values of the
 * context and resolver providers. The static flag holds the negation of desiredAssertionStatus, so
 * the constructor's null checks throw AssertionError only when assertions are enabled for this
 * class.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResolverProviderFactory implements Factory<AssistedCurationTrackLoader>
{
    private static boolean assertionsEnabled;
    private final Provider<Context> contextProvider;
    private final Provider<Resolver> resolverProvider;
    
    static {
        ResolverProviderFactory.assertionsEnabled = !ResolverProviderFactory.class.desiredAssertionStatus();
    }
    
    /**
     * The CurationModule is null-checked but not kept, because get never uses it.
     */
    private ResolverProviderFactory(final CurationModule appModule, final Provider<Context> contextProvider, final Provider<Resolver> resolverProvider) {
        if (!ResolverProviderFactory.assertionsEnabled && appModule == null) {
            throw new AssertionError();
        }
        if (!ResolverProviderFactory.assertionsEnabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!ResolverProviderFactory.assertionsEnabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolverProvider = resolverProvider;
    }
    
    public static Factory<AssistedCurationTrackLoader> create(final CurationModule appModule, final Provider<Context> contextProvider, final Provider<Resolver> resolverProvider) {
        return new ResolverProviderFactory(appModule, contextProvider, resolverProvider);
    }
    
    @Override
    public final AssistedCurationTrackLoader get() {
        // The loader is freshly constructed, so it is never null. The message applies only if this
        // check were to see null.
        return Preconditions3.checkNotNull(new AssistedCurationTrackLoader(this.contextProvider.get(), this.resolverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
