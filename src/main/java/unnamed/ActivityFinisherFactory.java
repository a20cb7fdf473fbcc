/*
 * Wraps the provider's current HostActivity in a new ActivityFinisher on each get(). The finisher
 * keeps only a weak reference, so holding it does not keep a finished activity in memory.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivityFinisherFactory implements Factory<ActivityFinisher> {
    private final Provider<HostActivity> activityProvider;

    private ActivityFinisherFactory(Provider<HostActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static Factory<ActivityFinisher> create(Provider<HostActivity> activityProvider) {
        return new ActivityFinisherFactory(activityProvider);
    }

    @Override
    public ActivityFinisher get() {
        return new ActivityFinisher(activityProvider.get());
    }
}
