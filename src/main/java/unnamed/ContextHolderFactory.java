/*
 * Wraps the provider's current Context in a new ContextHolder4 on each get. The assert on the
 * provider runs only when assertions are enabled.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextHolderFactory implements Factory<ContextHolder4> {
    private final Provider<Context> contextProvider;

    private ContextHolderFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ContextHolder4> create(Provider<Context> contextProvider) {
        return new ContextHolderFactory(contextProvider);
    }

    @Override
    public final ContextHolder4 get() {
        return new ContextHolder4(this.contextProvider.get());
    }
}
