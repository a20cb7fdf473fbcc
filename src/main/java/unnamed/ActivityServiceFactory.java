/*
 * Creates a new ActivityService around the provider's Activity on each get(). Two services may
 * therefore wrap the same activity, and calling finish() through either one finishes that
 * activity.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The activity service of the activity the provider gives. */
public final class ActivityServiceFactory implements Factory<ActivityService> {
    private final Provider<Activity> activity;

    private ActivityServiceFactory(Provider<Activity> activity) {
        this.activity = activity;
    }

    public static Factory<ActivityService> create(Provider<Activity> activity) {
        return new ActivityServiceFactory(activity);
    }

    @Override
    public ActivityService get() {
        return new ActivityService(activity.get());
    }
}
