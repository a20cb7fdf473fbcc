package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Whether the app is active, that is has a started activity. Until it is registered with the
 * Application it counts as active; after that it follows the activities' start and stop.
 */
public class ActiveState implements Application.ActivityLifecycleCallbacks {
    private boolean registered;
    private int startedActivities;

    public ActiveState() {
    }

    public final synchronized void register(Application application) {
        if (!registered) {
            registered = true;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public final synchronized boolean isActive() {
        return !registered || startedActivities > 0;
    }

    @Override
    public final synchronized void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public final synchronized void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
