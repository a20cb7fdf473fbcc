/*
 * Dagger factory that builds a new AutoTrialManager on each get() from five providers held since
 * create(). No provider is asked before get(), so making the factory costs nothing, and each
 * manager gets whatever its providers give at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** The page's auto-trial manager. */
public final class AutoTrialManagerFactory implements Factory<AutoTrialManager> {
    private final Provider<?> activityProvider;
    private final Provider<?> lifecycleProvider;
    private final Provider<AutoTrialPreferences> preferencesProvider;
    private final Provider<AutoTrialState> stateProvider;
    private final Provider<TaskActivationTracker> trackerProvider;

    private AutoTrialManagerFactory(Provider<?> activityProvider, Provider<?> lifecycleProvider, Provider<AutoTrialPreferences> preferencesProvider, Provider<AutoTrialState> stateProvider, Provider<TaskActivationTracker> trackerProvider) {
        this.activityProvider = activityProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.preferencesProvider = preferencesProvider;
        this.stateProvider = stateProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * The constructor is private, so this is the only way to make the factory. A null provider is
     * stored as is and throws a NullPointerException only when get() reaches it.
     */
    public static Factory<AutoTrialManager> create(Provider<?> activityProvider, Provider<?> lifecycleProvider, Provider<AutoTrialPreferences> preferencesProvider, Provider<AutoTrialState> stateProvider, Provider<TaskActivationTracker> trackerProvider) {
        return new AutoTrialManagerFactory(activityProvider, lifecycleProvider, preferencesProvider, stateProvider, trackerProvider);
    }

    @Override
    public AutoTrialManager get() {
        // Asks each provider once, in constructor order. If one throws, no manager is made and the
        // providers after it are not asked.
        return new AutoTrialManager(activityProvider.get(), lifecycleProvider.get(), preferencesProvider.get(), stateProvider.get(), trackerProvider.get());
    }
}
