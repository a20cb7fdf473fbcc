/*
 * Builds and runs member injection for two activities. Each builder is made on the app's root
 * component, given a module wrapping the same activity, then create(activity) gives the component
 * whose inject(activity) fills the activity's fields.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.DevicePickerActivity;
import com.spotify.mobile.android.ui.activity.VolumeWidgetActivity;

/** Joins the device picker and the volume widget to their graphs, built on the app's root component. */
public final class ConnectActivities {
    private ConnectActivities() {
    }

    public static void inject(DevicePickerActivity activity) {
        // The device picker's builder is typed for ApplicationComponent, so the root component is
        // cast to it here; the volume widget's builder takes the root component as it is.
        ActivitySubcomponentBuilder builder = new DevicePickerActivityComponentBuilder(
                (ApplicationComponent) MusicApplication.component(activity), (byte) 0);
        builder.activityModule(new UpsellModule(activity));
        builder.create(activity).inject(activity);
    }

    public static void inject(VolumeWidgetActivity activity) {
        ViewModuleBuilder builder = new VolumeWidgetComponentBuilder(MusicApplication.component(activity), (byte) 0);
        builder.setViewModule(new ViewModule(activity));
        builder.create(activity).inject(activity);
    }
}
