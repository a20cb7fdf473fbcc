/*
 * Supplies ViewSession instances for injection: create() takes the three inputs, and each get()
 * call pulls a context and a resolver from their providers and builds a fresh session around them
 * with the fixed third argument "@".
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContextResolverProvider implements Factory<ViewSession> {
    /**
     * True when assertions are off for this class; the constructor's null checks are then skipped
     * and any argument is stored as given.
     */
    private static final boolean $assertionsDisabled = !ContextResolverProvider.class.desiredAssertionStatus();
    private final Provider<Context> contextProvider;
    private final Provider<Resolver> resolverProvider;

    private ContextResolverProvider(ResolverModule resolverModule, Provider<Context> contextProvider, Provider<Resolver> resolverProvider) {
        if (!$assertionsDisabled && resolverModule == null) {
            throw new AssertionError();
        } else if ($assertionsDisabled || contextProvider != null) {
            this.contextProvider = contextProvider;
            if ($assertionsDisabled || resolverProvider != null) {
                this.resolverProvider = resolverProvider;
                return;
            }
            throw new AssertionError();
        } else {
            throw new AssertionError();
        }
    }

    public static Factory<ViewSession> create(ResolverModule resolverModule, Provider<Context> contextProvider, Provider<Resolver> resolverProvider) {
        return new ContextResolverProvider(resolverModule, contextProvider, resolverProvider);
    }

    public final ViewSession get() {
        return Preconditions3.checkNotNull(new ViewSession(this.contextProvider.get(), this.resolverProvider.get(), "@"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
