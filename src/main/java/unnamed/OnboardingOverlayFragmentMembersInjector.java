/*
 * Fills the two injectable fields of an OnboardingOverlayFragment from the providers given once to
 * create. injectMembers rejects a null fragment, then asks each provider for a value on every
 * call, so whether two fragments share one events logger or image loader depends on those
 * providers.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Sets the events logger and the image loader of an OnboardingOverlayFragment. */
public final class OnboardingOverlayFragmentMembersInjector implements MembersInjector<OnboardingOverlayFragment> {
    private final Provider<OnboardingEvents> eventsProvider;
    private final Provider<BitmapLoader> imageLoaderProvider;

    private OnboardingOverlayFragmentMembersInjector(Provider<OnboardingEvents> eventsProvider,
            Provider<BitmapLoader> imageLoaderProvider) {
        this.eventsProvider = eventsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<OnboardingOverlayFragment> create(Provider<OnboardingEvents> eventsProvider,
            Provider<BitmapLoader> imageLoaderProvider) {
        return new OnboardingOverlayFragmentMembersInjector(eventsProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(OnboardingOverlayFragment instance) {
        // The check comes first, so a null fragment fails with this message before any provider is
        // asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.events = eventsProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
    }
}
