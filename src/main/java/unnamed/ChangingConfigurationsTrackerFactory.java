package unnamed;

import android.app.Activity;

import dagger.internal.MembersInjectors;

public final class ChangingConfigurationsTrackerFactory implements pqq<ChangingConfigurationsTracker> {
    private final qvv<Activity> activityProvider;
    private final qvv<CellTracker> lifecycleProvider;
    private final pqa<ChangingConfigurationsTracker> membersInjector;

    private ChangingConfigurationsTrackerFactory(pqa<ChangingConfigurationsTracker> membersInjector, qvv<Activity> activityProvider, qvv<CellTracker> lifecycleProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static pqq<ChangingConfigurationsTracker> create(pqa<ChangingConfigurationsTracker> membersInjector, qvv<Activity> activityProvider, qvv<CellTracker> lifecycleProvider) {
        return new ChangingConfigurationsTrackerFactory(membersInjector, activityProvider, lifecycleProvider);
    }

    @Override
    public final ChangingConfigurationsTracker get() {
        // The tracker adds itself to the lifecycle inside its constructor, before member injection
        // runs. Each get() registers another tracker.
        return MembersInjectors.injectMembers(this.membersInjector, new ChangingConfigurationsTracker(this.activityProvider.get(), this.lifecycleProvider.get()));
    }
}
