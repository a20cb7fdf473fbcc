/*
 * Dagger factory that supplies an ImpressionListener by building a new ImpressionLogger2 around
 * the Context from the context provider on each get() call; create() is the public way to obtain
 * the factory.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideImpressionListenerFactory implements Factory<ImpressionListener> {
    private final Provider<Context> contextProvider;

    private ProvideImpressionListenerFactory(Provider<Context> contextProvider) {
        // Enforced only when assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ImpressionListener> create(Provider<Context> contextProvider) {
        return new ProvideImpressionListenerFactory(contextProvider);
    }

    @Override
    public final ImpressionListener get() {
        return (ImpressionListener) Preconditions3.checkNotNull(
                new ImpressionLogger2(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
