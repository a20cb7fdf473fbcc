/*
 * Supplies an Action0 that finishes an activity when it is called.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.functions.Action0;

/** Dismissing a modal finishes its activity. */
public final class DismissActionFactory implements Factory<Action0> {
    private final Provider<Activity> activityProvider;

    private DismissActionFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static Factory<Action0> create(Provider<Activity> activityProvider) {
        return new DismissActionFactory(activityProvider);
    }

    @Override
    public Action0 get() {
        // The activity is fetched once per get and captured, so each action finishes the activity
        // that existed when it was made.
        final Activity activity = activityProvider.get();
        return new Action0() {
            @Override
            public void call() {
                activity.finish();
            }
        };
    }
}
