/*
 * Dagger factory that creates a new OfflineSearchCombiner on each get, from a context provider and
 * a view factory provider.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineSearchCombinerFactory implements Factory {
    private static final boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<SearchViewFactory> resourcesProvider;

    static {
        // The assertion status is captured once at class load, and the constructor's provider null
        // checks run only when assertions are enabled.
        assertionsDisabled = !OfflineSearchCombinerFactory.class.desiredAssertionStatus();
    }

    private OfflineSearchCombinerFactory(final Provider<Context> contextProvider, final Provider<SearchViewFactory> resourcesProvider) {
        if (!OfflineSearchCombinerFactory.assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!OfflineSearchCombinerFactory.assertionsDisabled && resourcesProvider == null) {
            throw new AssertionError();
        }
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * This is the only way to get the factory, because the constructor is private.
     */
    public static Factory<OfflineSearchCombiner> create(final Provider<Context> contextProvider, final Provider<SearchViewFactory> resourcesProvider) {
        return new OfflineSearchCombinerFactory(contextProvider, resourcesProvider);
    }

    @Override
    public final Object get() {
        // Each call builds a fresh combiner, and so a fresh OfflineResultsBuilder, from the
        // providers' current values.
        return new OfflineSearchCombiner(this.contextProvider.get(), this.resourcesProvider.get());
    }
}
