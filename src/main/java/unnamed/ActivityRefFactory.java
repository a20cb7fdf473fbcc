/*
 * Wraps the provider's current Activity in a new ActivityRef on each get(). Unlike
 * ActivityFinisher, the ref holds the activity strongly, so the activity stays reachable while the
 * ref does.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The activity a now playing view belongs to, as an ActivityRef. */
public final class ActivityRefFactory implements Factory<ActivityRef> {
    private final Provider<Activity> activity;

    private ActivityRefFactory(Provider<Activity> activity) {
        this.activity = activity;
    }

    public static Factory<ActivityRef> create(Provider<Activity> activity) {
        return new ActivityRefFactory(activity);
    }

    @Override
    public ActivityRef get() {
        return new ActivityRef(activity.get());
    }
}
