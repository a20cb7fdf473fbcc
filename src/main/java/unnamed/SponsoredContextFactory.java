package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Makes the sponsorship state of a list page. The graphs hand over their sponsorship source; the
 * state reads the sponsorships themselves from the app's SponsorshipManager.
 */
public final class SponsoredContextFactory implements Factory<SponsoredContext> {
    private final Provider<?> sourceProvider;

    private SponsoredContextFactory(Provider<?> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static Factory<SponsoredContext> create(Provider<?> sourceProvider) {
        return new SponsoredContextFactory(sourceProvider);
    }

    @Override
    public SponsoredContext get() {
        return new SponsoredContext(new SponsorshipViewModel(
                ServiceLocator.get(SponsorshipManager.class)));
    }
}
