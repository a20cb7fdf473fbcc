/*
 * Receives an EducationFragment through bindInstance and builds an EducationFragmentSubcomponent
 * for the parent activity component. build throws IllegalStateException if no fragment has been
 * stored.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class EducationFragmentSubcomponentBuilder extends EducationFragmentSubcomponentBuilderBase {
    /**
     * Only checked for presence in build; EducationFragmentSubcomponent does not read it.
     */
    private EducationFragment educationFragment;
    private DevicePickerActivityComponent activityComponent;

    private EducationFragmentSubcomponentBuilder(DevicePickerActivityComponent devicePickerActivityComponent) {
        this.activityComponent = devicePickerActivityComponent;
    }

    EducationFragmentSubcomponentBuilder(DevicePickerActivityComponent devicePickerActivityComponent, byte marker) {
        this(devicePickerActivityComponent);
    }

    public final AndroidInjector build() {
        if (this.educationFragment == null) {
            throw new IllegalStateException(EducationFragment.class.getCanonicalName() + " must be set");
        }
        return new EducationFragmentSubcomponent(this.activityComponent, this, (byte) 0);
    }

    /**
     * Casts to EducationFragment, so any other type throws ClassCastException.
     */
    public final void bindInstance(Object obj) {
        this.educationFragment = Preconditions3.checkNotNull((EducationFragment) obj);
    }
}
