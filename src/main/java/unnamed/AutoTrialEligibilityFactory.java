package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new AutoTrialEligibility on every get(), over the trial preferences. The graphs also hand in
 * their session and scheduler; the rule needs neither, so they are only checked to be there.
 */
public final class AutoTrialEligibilityFactory implements Factory<AutoTrialEligibility> {
    private final Provider<AutoTrialPreferences> preferencesProvider;

    private AutoTrialEligibilityFactory(Provider<AutoTrialPreferences> preferencesProvider) {
        this.preferencesProvider = Preconditions3.checkNotNull(preferencesProvider);
    }

    public static Factory<AutoTrialEligibility> create(Provider<AutoTrialPreferences> preferencesProvider,
            Provider<?> sessionProvider, Provider<?> schedulerProvider) {
        Preconditions3.checkNotNull(sessionProvider);
        Preconditions3.checkNotNull(schedulerProvider);
        return new AutoTrialEligibilityFactory(preferencesProvider);
    }

    @Override
    public AutoTrialEligibility get() {
        return new AutoTrialEligibility(preferencesProvider.get());
    }
}
