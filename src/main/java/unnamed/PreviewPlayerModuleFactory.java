/*
 * Dagger factory that provides a PreviewPlayer built from a provided resolver and the view URI
 * held by a PreviewModule. The result passes a non-null check that carries the standard
 * provides-method message.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreviewPlayerModuleFactory implements Factory {
    /**
     * Computed directly from desiredAssertionStatus; when true, the constructor's null checks are
     * skipped.
     */
    private static boolean assertionsDisabled = !PreviewPlayerModuleFactory.class.desiredAssertionStatus();
    private final PreviewModule module;
    private final Provider<Resolver> resolverProvider;

    private PreviewPlayerModuleFactory(PreviewModule module, Provider<Resolver> resolverProvider) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!assertionsDisabled && resolverProvider == null) {
                throw new AssertionError();
            } else {
                this.resolverProvider = resolverProvider;
                return;
            }
        }
    }

    public static Factory<PreviewPlayer> create(PreviewModule module, Provider<Resolver> resolverProvider) {
        return new PreviewPlayerModuleFactory(module, resolverProvider);
    }

    @Override
    public final Object get() {
        // Creates a new player on each call; unlike PreviewPlayerFactory, the view URI comes from
        // the module rather than from a provider.
        return Preconditions2.checkNotNull(
                new PreviewPlayer(this.resolverProvider.get(), this.module.viewUri),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
