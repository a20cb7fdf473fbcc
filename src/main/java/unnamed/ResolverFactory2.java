/*
 * Dagger factory that provides a ManagedResolver built from the provided Context and the
 * PreviewModule's lifecycle source. It returns the resolver as a Resolver after a non-null check.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.Resolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResolverFactory2 implements Factory<Resolver> {
    /**
     * True when assertions are disabled; the constructor's null checks on the module and the
     * context provider run only otherwise.
     */
    private static boolean assertionsDisabled = (!ResolverFactory2.class.desiredAssertionStatus());
    private final PreviewModule module;
    private final Provider<Context> contextProvider;

    private ResolverFactory2(PreviewModule module, Provider<Context> contextProvider) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!assertionsDisabled && contextProvider == null) {
                throw new AssertionError();
            } else {
                this.contextProvider = contextProvider;
                return;
            }
        }
    }

    public static Factory<Resolver> create(PreviewModule module, Provider<Context> contextProvider) {
        return new ResolverFactory2(module, contextProvider);
    }

    @Override
    public final Resolver get() {
        // A new resolver is created on each call, and every one is given the same lifecycle source
        // from the module.
        return (Resolver) Preconditions2.checkNotNull(
                new ManagedResolver(this.contextProvider.get(), this.module.lifecycleSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
