/*
 * Builds a new OnboardingRepository on every get, passing the HostActivity the provider returns as
 * its Context, so no two get calls share step, picks or ratings; only the completed flag is
 * shared, through the preferences file.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the onboarding state of the graph's activity. */
public final class OnboardingRepositoryFactory implements Factory<OnboardingRepository> {
    private final Provider<HostActivity> activityProvider;

    private OnboardingRepositoryFactory(Provider<HostActivity> activityProvider) {
        this.activityProvider = Preconditions3.checkNotNull(activityProvider, "activityProvider");
    }

    public static Factory<OnboardingRepository> create(Provider<HostActivity> activityProvider) {
        return new OnboardingRepositoryFactory(activityProvider);
    }

    @Override
    public OnboardingRepository get() {
        return new OnboardingRepository(activityProvider.get());
    }
}
