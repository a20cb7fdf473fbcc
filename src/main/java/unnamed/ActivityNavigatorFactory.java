/*
 * Creates a new ActivityNavigator on each get(), around whatever activity the provider returns.
 * The wildcard provider type lets a binding for any Activity subclass feed this factory.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The navigator of the component's activity. */
public final class ActivityNavigatorFactory implements Factory<ActivityNavigator> {
    private final Provider<? extends Activity> activityProvider;

    private ActivityNavigatorFactory(Provider<? extends Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static Factory<ActivityNavigator> create(Provider<? extends Activity> activityProvider) {
        return new ActivityNavigatorFactory(activityProvider);
    }

    @Override
    public ActivityNavigator get() {
        return new ActivityNavigator(activityProvider.get());
    }
}
