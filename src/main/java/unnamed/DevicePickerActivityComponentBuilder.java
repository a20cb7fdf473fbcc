/*
 * Collects an UpsellModule and a DevicePickerActivity, then builds a
 * DevicePickerActivityComponent. Both setters must run before build, which checks each one and
 * throws IllegalStateException naming the missing type. The component reads only the module from
 * this builder; the activity is only checked for presence.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.DevicePickerActivity;
import dagger.android.AndroidInjector;

final class DevicePickerActivityComponentBuilder extends ActivitySubcomponentBuilder {
    UpsellModule module;
    private DevicePickerActivity activity;
    private ApplicationComponent applicationComponent;

    private DevicePickerActivityComponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    DevicePickerActivityComponentBuilder(ApplicationComponent applicationComponent, byte marker) {
        this(applicationComponent);
    }

    /**
     * Returns this so that calls can be chained before build.
     */
    @Override
    public final UpsellModuleBuilder activityModule(UpsellModule upsellModule) {
        this.module = Preconditions3.checkNotNull(upsellModule);
        return this;
    }

    /**
     * The module is checked first, so if both values are missing the message names UpsellModule.
     */
    public final AndroidInjector build() {
        if (this.module == null) {
            throw new IllegalStateException(UpsellModule.class.getCanonicalName() + " must be set");
        }
        if (this.activity == null) {
            throw new IllegalStateException(DevicePickerActivity.class.getCanonicalName() + " must be set");
        }
        return new DevicePickerActivityComponent(this.applicationComponent, this, (byte) 0);
    }

    /**
     * Casts to DevicePickerActivity, so any other HostActivity type throws ClassCastException.
     */
    @Override
    public final void bindInstance(HostActivity hostActivity) {
        this.activity = Preconditions3.checkNotNull((DevicePickerActivity) hostActivity);
    }
}
