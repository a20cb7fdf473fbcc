/*
 * Collects the FreeTierSettingsModule and builds a FreeTierSettingsComponentImpl. The module is
 * private and only tested for presence; the component reads nothing from it. setInstance(Object)
 * casts before the null check, so a wrong type throws ClassCastException and null throws
 * NullPointerException.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class FreeTierSettingsBuilder
    extends FreeTierSettingsComponentBuilderBase {
  private final ActivityComponentImpl activityComponent;

  private FreeTierSettingsModule settingsModule;

  FreeTierSettingsBuilder(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector buildInjector() {
    // Throws IllegalStateException, naming the module's canonical class, until a
    // FreeTierSettingsModule is set through setInstance(Object).
    if (settingsModule == null) {
      throw new IllegalStateException(
          FreeTierSettingsModule.class.getCanonicalName() + " must be set");
    }
    return new FreeTierSettingsComponentImpl(activityComponent, this);
  }

  @Override
  public void setInstance(Object arg0) {
    this.settingsModule =
        Preconditions.checkNotNull((FreeTierSettingsModule) arg0);
  }
}
