/*
 * Holds the DevicePickerFragment to be injected and, on build, creates a
 * DevicePickerFragmentSubcomponent under the activity component that made this builder.
 * bindInstance must run first, or build throws IllegalStateException.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class DevicePickerFragmentSubcomponentBuilder extends DevicePickerFragmentSubcomponentBuilderBase {
    /**
     * Package-visible because DevicePickerFragmentSubcomponent reads it directly to wrap the
     * fragment in a provider.
     */
    DevicePickerFragment devicePickerFragment;
    private DevicePickerActivityComponent activityComponent;

    private DevicePickerFragmentSubcomponentBuilder(DevicePickerActivityComponent devicePickerActivityComponent) {
        this.activityComponent = devicePickerActivityComponent;
    }

    DevicePickerFragmentSubcomponentBuilder(DevicePickerActivityComponent devicePickerActivityComponent, byte marker) {
        this(devicePickerActivityComponent);
    }

    public final AndroidInjector build() {
        if (this.devicePickerFragment == null) {
            throw new IllegalStateException(DevicePickerFragment.class.getCanonicalName() + " must be set");
        }
        return new DevicePickerFragmentSubcomponent(this.activityComponent, this, (byte) 0);
    }

    /**
     * Casts to DevicePickerFragment, so any other type throws ClassCastException.
     */
    public final void bindInstance(Object obj) {
        this.devicePickerFragment = Preconditions3.checkNotNull((DevicePickerFragment) obj);
    }
}
