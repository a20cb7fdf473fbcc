package unnamed;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the device picker's connection to the connect service: the activity's own when it is
 * a HostActivity that has one, else a new one named after the activity.
 */
public final class DevicePickerContext_Factory implements Factory<CurationNavigator> {
    private final Provider<Activity> activityProvider;

    private DevicePickerContext_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static Factory<CurationNavigator> create(Provider<Activity> activityProvider) {
        return new DevicePickerContext_Factory(activityProvider);
    }

    @Override
    public CurationNavigator get() {
        Activity activity = activityProvider.get();
        if (activity instanceof HostActivity && ((HostActivity) activity).curationNavigator != null) {
            return ((HostActivity) activity).curationNavigator;
        }
        return new CurationNavigator(activity, activity.getClass().getSimpleName());
    }
}
