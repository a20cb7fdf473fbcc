/*
 * Collects the FreeTierProfileModule and builds a FreeTierProfileComponentImpl, which reads it
 * through the package-visible profileModule field. setInstance(Object) casts first, so a wrong
 * type throws ClassCastException, and checkNotNull rejects null with NullPointerException.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class FreeTierProfileBuilder
    extends FreeTierProfileComponentBuilderBase {
  private final ActivityComponentImpl activityComponent;

  FreeTierProfileModule profileModule;

  FreeTierProfileBuilder(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector buildInjector() {
    // Throws IllegalStateException, naming the module's canonical class, until a
    // FreeTierProfileModule is set through setInstance(Object).
    if (profileModule == null) {
      throw new IllegalStateException(
          FreeTierProfileModule.class.getCanonicalName() + " must be set");
    }
    return new FreeTierProfileComponentImpl(activityComponent, this);
  }

  @Override
  public void setInstance(Object arg0) {
    this.profileModule =
        Preconditions.checkNotNull((FreeTierProfileModule) arg0);
  }
}
