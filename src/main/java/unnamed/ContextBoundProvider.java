/*
 * Supplies an ImpressionListener by creating a new ImpressionLogger2 around the Context that the
 * injected provider yields, once per get() call. The provider is stored by the private constructor
 * that create() calls, and the Context is fetched only when a logger is requested.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * This class can provide a Factory to build {@link ImpressionLogger2} instances.
 */
public final class ContextBoundProvider implements Factory<ImpressionListener> {
    private static boolean $assertionsDisabled = !ContextBoundProvider.class.desiredAssertionStatus();
    private final Provider<Context> contextProvider;

    private ContextBoundProvider(Provider<Context> provider) {
        // When assertions are disabled, a null provider passes this check and fails later with a
        // NullPointerException in get().
        if ($assertionsDisabled || provider != null) {
            this.contextProvider = provider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<ImpressionListener> create(Provider<Context> provider) {
        return new ContextBoundProvider(provider);
    }

    @Override
    public ImpressionListener get() {
        return (ImpressionListener) Preconditions3
                .checkNotNull(new ImpressionLogger2(this.contextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
