/*
 * Dagger factory that builds a new PreviewPlayer on every get call. It uses a resolver from its
 * provider and the ViewUri held by the supplied holder.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PreviewPlayerProvider implements Factory {
    /**
     * Disables the constructor's null checks when assertions are off.
     */
    private static boolean assertionsDisabled = !PreviewPlayerProvider.class.desiredAssertionStatus();
    private final ViewUriHolder viewUriHolder;
    private final Provider<Resolver> resolver;

    private PreviewPlayerProvider(ViewUriHolder viewUriHolder, Provider<Resolver> resolverProvider) {
        if (!assertionsDisabled && viewUriHolder == null) {
            throw new AssertionError();
        }
        this.viewUriHolder = viewUriHolder;
        if (!assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolver = resolverProvider;
    }

    public static Factory<PreviewPlayer> create(ViewUriHolder viewUriHolder, Provider<Resolver> resolverProvider) {
        return new PreviewPlayerProvider(viewUriHolder, resolverProvider);
    }

    @Override
    public final Object get() {
        ViewUriHolder viewUriHolder = this.viewUriHolder;
        // Resolver and view URI are read at call time. A null result throws, with the message
        // given.
        return Preconditions3.checkNotNull(new PreviewPlayer(this.resolver.get(), viewUriHolder.viewUri), "Cannot return null from a non-@Nullable @Provides method");
    }
}
