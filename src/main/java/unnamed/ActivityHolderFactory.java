/*
 * Builds ActivityHolders from an activity provider, asking the provider on each get(). Each holder
 * therefore captures whichever activity the graph supplies at that moment.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Wraps the graph's activity in a new ActivityHolder on every get(). */
public final class ActivityHolderFactory implements Factory<ActivityHolder> {
    private final Provider<Activity> activityProvider;

    private ActivityHolderFactory(Provider<Activity> activityProvider) {
        // The check on the provider runs here, once per factory, rather than on each get().
        this.activityProvider = Preconditions3.checkNotNull(activityProvider, "activityProvider");
    }

    public static Factory<ActivityHolder> create(Provider<Activity> activityProvider) {
        return new ActivityHolderFactory(activityProvider);
    }

    @Override
    public ActivityHolder get() {
        return new ActivityHolder(activityProvider.get());
    }
}
