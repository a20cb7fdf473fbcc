package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The service helper of a curation edit page's graph (what its track menus ask whether an item
 * can be added to a playlist, and what sends taste events): a new one on every get().
 */
public final class ServiceHelperProviderFactory implements Factory<ServiceHelper> {
    private ServiceHelperProviderFactory() {
    }

    /**
     * The helper needs neither the graph's context nor its resolver (it looks its resolver up when
     * it sends); both are only checked to be there.
     */
    public static Factory<ServiceHelper> create(Provider<Context> contextProvider, Provider<?> resolverSource) {
        Preconditions3.checkNotNull(contextProvider, "contextProvider");
        Preconditions3.checkNotNull(resolverSource, "resolverSource");
        return new ServiceHelperProviderFactory();
    }

    @Override
    public ServiceHelper get() {
        return new ServiceHelper();
    }
}
