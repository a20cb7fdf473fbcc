/*
 * Collects the EducationFragment and then builds an EducationComponentImpl over the activity
 * component. setInstance(Object) casts before checking, so a non-fragment throws
 * ClassCastException and null throws NullPointerException from checkNotNull; the stored fragment
 * is only tested for presence.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class EducationComponentBuilder extends EducationComponentBuilderBase {
  private final ActivityComponentImpl activityComponent;

  private EducationFragment fragment;

  EducationComponentBuilder(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Throws IllegalStateException, naming the fragment's canonical class, unless an
   * EducationFragment was set through setInstance(Object) first.
   */
  @Override
  public AndroidInjector buildInjector() {
    if (fragment == null) {
      throw new IllegalStateException(EducationFragment.class.getCanonicalName() + " must be set");
    }
    return new EducationComponentImpl(activityComponent, this);
  }

  @Override
  public void setInstance(Object arg0) {
    this.fragment = Preconditions.checkNotNull((EducationFragment) arg0);
  }
}
