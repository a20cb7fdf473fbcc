/*
 * Holds the DevicePickerFragment that a device picker subcomponent is built around, along with the
 * activity component whose providers it draws on. setInstance(Object) must store a non-null
 * fragment before buildInjector() is called, and the built subcomponent reads that fragment
 * directly.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class DevicePickerSubcomponentBuilderImpl extends DevicePickerSubcomponentBuilder {
  /**
   * Package-visible because the subcomponent reads it to bind the fragment, and null until
   * setInstance succeeds.
   */
  DevicePickerFragment dependency;
  private ActivityComponentImpl activityComponent;

  private DevicePickerSubcomponentBuilderImpl(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Delegates to the private constructor and ignores the byte argument.
   */
  DevicePickerSubcomponentBuilderImpl(ActivityComponentImpl activityComponent, byte b) {
    this(activityComponent);
  }

  /**
   * Throws IllegalStateException when no fragment was set through setInstance(Object). Otherwise it creates
   * the subcomponent from this builder.
   */
  public final AndroidInjector buildInjector() {
    if (dependency == null) {
      throw new IllegalStateException(DevicePickerFragment.class.getCanonicalName() + " must be set");
    } else {
      return new DevicePickerSubcomponentImpl(this.activityComponent, this, (byte) 0);
    }
  }

  public final void setInstance(Object obj) {
    // Another type fails the cast with ClassCastException, and null throws from checkNotNull.
    this.dependency = Preconditions.checkNotNull((DevicePickerFragment) obj);
  }
}
