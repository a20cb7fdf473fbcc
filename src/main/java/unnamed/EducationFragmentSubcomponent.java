/*
 * Injects an EducationFragment with the EducationNavigator provider taken from the parent
 * DevicePickerActivityComponent. The navigator's session provider chain is built in the parent and
 * reused here rather than rebuilt.
 */
package unnamed;
import dagger.MembersInjector;

final class EducationFragmentSubcomponent implements EducationFragmentInjector {
    /**
     * True when assertions are not enabled for the ApplicationComponent class; in that case the
     * builder null check is skipped.
     */
    private static boolean assertionsDisabled;
    private MembersInjector<EducationFragment> educationFragmentInjector;
    private DevicePickerActivityComponent activityComponent;

    static {
        boolean disabled;
        if (!ApplicationComponent.class.desiredAssertionStatus()) {
            disabled = true;
        } else {
            disabled = false;
        }
        assertionsDisabled = disabled;
    }

    /**
     * The builder is only checked for null, and only when assertions are enabled; none of its
     * fields is read.
     */
    private EducationFragmentSubcomponent(DevicePickerActivityComponent devicePickerActivityComponent, EducationFragmentSubcomponentBuilder educationFragmentSubcomponentBuilder) {
        this.activityComponent = devicePickerActivityComponent;
        if (!assertionsDisabled && educationFragmentSubcomponentBuilder == null) {
            throw new AssertionError();
        }
        this.educationFragmentInjector = EducationFragmentMembersInjector.create(this.activityComponent.educationNavigatorProvider);
    }

    EducationFragmentSubcomponent(DevicePickerActivityComponent devicePickerActivityComponent, EducationFragmentSubcomponentBuilder educationFragmentSubcomponentBuilder, byte marker) {
        this(devicePickerActivityComponent, educationFragmentSubcomponentBuilder);
    }

    /**
     * Casts to EducationFragment, so any other type throws ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        this.educationFragmentInjector.injectMembers((EducationFragment) obj);
    }
}
