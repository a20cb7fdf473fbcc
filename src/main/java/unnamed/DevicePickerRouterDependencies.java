package unnamed;

import com.spotify.mobile.android.ui.activity.DevicePickerActivity;

import dagger.internal.Factory;

/** The id of the device picker's fragment container, where the router puts its pages. */
public final class DevicePickerRouterDependencies implements Factory<Integer> {
    private static final DevicePickerRouterDependencies INSTANCE = new DevicePickerRouterDependencies();

    public static Factory<Integer> create() {
        return INSTANCE;
    }

    @Override
    public Integer get() {
        return DevicePickerActivity.CONTAINER_ID;
    }
}
