/*
 * Reads the starting intent's extras from the provider's activity on each get(), falling back to
 * an empty Bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The extras of the intent that started the activity (empty when none). */
public final class ActivityExtrasFactory implements Factory<Bundle> {
    private final Provider<Activity> activityProvider;

    private ActivityExtrasFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static Factory<Bundle> create(Provider<Activity> activityProvider) {
        return new ActivityExtrasFactory(activityProvider);
    }

    @Override
    public Bundle get() {
        Activity activity = activityProvider.get();
        // getIntent() is checked first, because calling getExtras() on a null intent would throw
        // NullPointerException.
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        // The fallback is a fresh Bundle on each call, so writes to it reach neither the intent
        // nor other callers.
        return extras == null ? new Bundle() : extras;
    }
}
