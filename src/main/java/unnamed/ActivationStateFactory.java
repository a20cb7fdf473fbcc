/*
 * Builds an ActivationState from three providers, asking each one again on every get(), so nothing
 * is cached in this factory. create() also receives providers for the scheduler and the lifecycle
 * source. It hands both to Preconditions3.checkNotNull and keeps neither, so get() never uses
 * them.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A new ActivationState on every get(). The graph also hands in its scheduler and the screen's
 * lifecycle source; the state needs neither, so they are only checked to be there.
 */
public final class ActivationStateFactory implements Factory<ActivationState> {
    private final Provider<AutoTrialPreferences> preferencesProvider;
    private final Provider<AutoTrialState> trialStateProvider;
    private final Provider<TaskActivationTracker> trackerProvider;

    private ActivationStateFactory(Provider<AutoTrialPreferences> preferencesProvider,
            Provider<AutoTrialState> trialStateProvider, Provider<TaskActivationTracker> trackerProvider) {
        // Each provider goes through Preconditions3.checkNotNull with its own field name, and the
        // value it returns is what gets stored.
        this.preferencesProvider = Preconditions3.checkNotNull(preferencesProvider, "preferencesProvider");
        this.trialStateProvider = Preconditions3.checkNotNull(trialStateProvider, "trialStateProvider");
        this.trackerProvider = Preconditions3.checkNotNull(trackerProvider, "trackerProvider");
    }

    public static Factory<ActivationState> create(Provider<?> schedulerProvider, Provider<?> lifecycleProvider,
            Provider<AutoTrialPreferences> preferencesProvider, Provider<AutoTrialState> trialStateProvider,
            Provider<TaskActivationTracker> trackerProvider) {
        Preconditions3.checkNotNull(schedulerProvider, "schedulerProvider");
        Preconditions3.checkNotNull(lifecycleProvider, "lifecycleProvider");
        return new ActivationStateFactory(preferencesProvider, trialStateProvider, trackerProvider);
    }

    @Override
    public ActivationState get() {
        // Providers are asked in this order: preferences, trial state, tracker. If a provider
        // hands out a shared instance, several states share that object.
        return new ActivationState(preferencesProvider.get(), trialStateProvider.get(), trackerProvider.get());
    }
}
