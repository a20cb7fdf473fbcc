package unnamed;

import android.os.Bundle;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The key of the offer an upsell card was opened with, from the card's arguments ("offer": the
 * offer's ad targeting key); null when the card names none.
 */
public final class ProvideFragmentBundleFactory implements Factory<String> {
    public static final String ARG_OFFER = "offer";

    private final Provider<Bundle> bundleProvider;

    private ProvideFragmentBundleFactory(Provider<Bundle> bundleProvider) {
        this.bundleProvider = bundleProvider;
    }

    public static Factory<String> create(Provider<Bundle> bundleProvider) {
        return new ProvideFragmentBundleFactory(bundleProvider);
    }

    @Override
    public String get() {
        return bundleProvider.get().getString(ARG_OFFER);
    }
}
