/*
 * Builds a new SponsoredSource on each get() by reading all four providers and passing their
 * values on unchanged. The providers are untyped, so no value is checked here, and a null from any
 * of them is stored as null.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a page's sponsorship source from the app's four sponsorship values (see SponsoredSource). */
public final class SponsoredSourceFactory implements Factory<SponsoredSource> {
    private final Provider<?> sourceProvider;
    private final Provider<?> configProvider;
    private final Provider<?> eventsProvider;
    private final Provider<?> trackerProvider;

    private SponsoredSourceFactory(Provider<?> sourceProvider, Provider<?> configProvider, Provider<?> eventsProvider,
                                   Provider<?> trackerProvider) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
        this.eventsProvider = eventsProvider;
        this.trackerProvider = trackerProvider;
    }

    public static Factory<SponsoredSource> create(Provider<?> sourceProvider, Provider<?> configProvider,
                                                  Provider<?> eventsProvider, Provider<?> trackerProvider) {
        return new SponsoredSourceFactory(sourceProvider, configProvider, eventsProvider, trackerProvider);
    }

    @Override
    public SponsoredSource get() {
        // The argument order must match the SponsoredSource constructor, since all four parameters
        // are Object and a swapped pair would still compile.
        return new SponsoredSource(sourceProvider.get(), configProvider.get(), eventsProvider.get(), trackerProvider.get());
    }
}
