/*
 * Dagger Factory that builds a new PreviewPlayer on each get call from the current resolver and
 * the module's view URI, failing through Preconditions3 with a message if the result is null. The
 * constructor's null checks on the module and provider run only when assertions are enabled.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EditorProvider implements Factory {
    /**
     * True when assertions are off; then null arguments are stored without error.
     */
    private static boolean assertionsDisabled;
    private final EditFragmentModule module;
    private final Provider<Resolver> resolverProvider;

    static {
        boolean z;
        if (!EditorProvider.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private EditorProvider(EditFragmentModule module, Provider<Resolver> resolverProvider) {
        if (assertionsDisabled || module != null) {
            this.module = module;
            if (assertionsDisabled || resolverProvider != null) {
                this.resolverProvider = resolverProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<PreviewPlayer> create(EditFragmentModule module, Provider<Resolver> resolverProvider) {
        return new EditorProvider(module, resolverProvider);
    }

    @Override
    public final Object get() {
        // The provider is queried on every call, so each player gets the resolver it returns at
        // that moment.
        EditFragmentModule module = this.module;
        return Preconditions3.checkNotNull(new PreviewPlayer(this.resolverProvider.get(), module.viewUri), "Cannot return null from a non-@Nullable @Provides method");
    }
}
