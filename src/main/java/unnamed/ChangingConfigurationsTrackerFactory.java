/*
 * Builds a ChangingConfigurationsTracker from the activity and lifecycle providers as a Dagger
 * factory, then runs member injection on it. Each get therefore yields a tracker that has already
 * registered itself with that lifecycle.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChangingConfigurationsTrackerFactory implements Factory<ChangingConfigurationsTracker> {
    private final Provider<Activity> activityProvider;
    private final Provider<CellTracker> lifecycleProvider;
    /**
     * Applied after construction, so injected members are set only once the constructor, including
     * its listener registration, has run.
     */
    private final MembersInjector<ChangingConfigurationsTracker> membersInjector;

    private ChangingConfigurationsTrackerFactory(MembersInjector<ChangingConfigurationsTracker> membersInjector, Provider<Activity> activityProvider, Provider<CellTracker> lifecycleProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static Factory<ChangingConfigurationsTracker> create(MembersInjector<ChangingConfigurationsTracker> membersInjector, Provider<Activity> activityProvider, Provider<CellTracker> lifecycleProvider) {
        return new ChangingConfigurationsTrackerFactory(membersInjector, activityProvider, lifecycleProvider);
    }

    @Override
    public final ChangingConfigurationsTracker get() {
        // injectMembers returns the instance it was given, which lets construction and injection
        // sit in one expression.
        return MembersInjectors.injectMembers(this.membersInjector, new ChangingConfigurationsTracker(this.activityProvider.get(), this.lifecycleProvider.get()));
    }
}
