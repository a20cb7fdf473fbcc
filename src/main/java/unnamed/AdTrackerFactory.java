/*
 * Builds a new AdTracker on each get() call. The resolver comes from the given provider when it
 * yields an RxResolver, and otherwise from ServiceLocator. It is wrapped in an AdTrackingFacade,
 * which the tracker reports through.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides an AdTracker over the app's RxResolver (the given provider's, when it yields one). */
public final class AdTrackerFactory implements Factory<AdTracker> {
    private final Provider<?> resolverProvider;

    private AdTrackerFactory(Provider<?> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    public static Factory<AdTracker> create(Provider<?> resolverProvider) {
        return new AdTrackerFactory(resolverProvider);
    }

    @Override
    public AdTracker get() {
        Object value = resolverProvider == null ? null : resolverProvider.get();
        // A null provider, a null value or a value of any other type all fall back to the located
        // RxResolver.
        RxResolver resolver = value instanceof RxResolver ? (RxResolver) value : ServiceLocator.get(RxResolver.class);
        return new AdTracker(AdTrackingFacade.create(resolver));
    }
}
