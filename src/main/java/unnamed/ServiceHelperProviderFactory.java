package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The service helper of a curation edit page's graph (what its track menus ask whether an item
 * can be added to a playlist, and what sends taste events): a new one on every get().
 */
public final class ServiceHelperProviderFactory implements Factory<ServiceHelper> {
    private final Provider<Context> contextProvider;

    private ServiceHelperProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = Preconditions3.checkNotNull(contextProvider, "contextProvider");
    }

    /** resolverSource: the app graph's resolver; the helper looks its resolver up when it sends. */
    public static Factory<ServiceHelper> create(Provider<Context> contextProvider, Provider<?> resolverSource) {
        return new ServiceHelperProviderFactory(contextProvider);
    }

    @Override
    public ServiceHelper get() {
        return new ServiceHelper();
    }
}
