/*
 * Builds AutoTrialController objects for the dependency graph. create() passes the five providers
 * through a precondition check once, and every get() asks each provider in turn and hands the
 * results to the controller's constructor in the same order. Nothing is cached, so two controllers
 * share a part only when a provider returns the same instance twice.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import dagger.internal.Factory;
import javax.inject.Provider;

/** A new AutoTrialController on every get(), from the providers of its five parts. */
public final class AutoTrialControllerFactory implements Factory<AutoTrialController> {
    /**
     * The provider is untyped, and get() casts its value to Flags, so a provider giving another
     * type fails with ClassCastException at get(), not when the factory is created.
     */
    private final Provider<?> flagsProvider;
    private final Provider<LifecycleSource> screenProvider;
    private final Provider<AutoTrialPreferences> preferencesProvider;
    private final Provider<AutoTrialEligibility> eligibilityProvider;
    private final Provider<TaskActivationTracker> trackerProvider;

    private AutoTrialControllerFactory(Provider<?> flagsProvider, Provider<LifecycleSource> screenProvider,
            Provider<AutoTrialPreferences> preferencesProvider, Provider<AutoTrialEligibility> eligibilityProvider,
            Provider<TaskActivationTracker> trackerProvider) {
        // Each provider goes through Preconditions3.checkNotNull, and the value that call returns
        // is what gets stored.
        this.flagsProvider = Preconditions3.checkNotNull(flagsProvider);
        this.screenProvider = Preconditions3.checkNotNull(screenProvider);
        this.preferencesProvider = Preconditions3.checkNotNull(preferencesProvider);
        this.eligibilityProvider = Preconditions3.checkNotNull(eligibilityProvider);
        this.trackerProvider = Preconditions3.checkNotNull(trackerProvider);
    }

    public static Factory<AutoTrialController> create(Provider<?> flagsProvider, Provider<LifecycleSource> screenProvider,
            Provider<AutoTrialPreferences> preferencesProvider, Provider<AutoTrialEligibility> eligibilityProvider,
            Provider<TaskActivationTracker> trackerProvider) {
        return new AutoTrialControllerFactory(flagsProvider, screenProvider, preferencesProvider, eligibilityProvider,
                trackerProvider);
    }

    @Override
    public AutoTrialController get() {
        return new AutoTrialController((Flags) flagsProvider.get(), screenProvider.get(), preferencesProvider.get(),
                eligibilityProvider.get(), trackerProvider.get());
    }
}
