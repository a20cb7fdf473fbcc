/*
 * Collects the SearchFragment that a SearchComponent is built for. build throws
 * IllegalStateException naming that class if setModule was never called.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class HubsComponentBuilder extends SearchFragmentSubcomponentBuilder {

  SearchFragment module;
  private ActivityComponentImpl component;

  private HubsComponentBuilder(ActivityComponentImpl activityComponent) {
    this.component = activityComponent;
  }

  // The byte parameter only distinguishes this overload from the private constructor.
  HubsComponentBuilder(ActivityComponentImpl activityComponent, byte unused) {
    this(activityComponent);
  }

  public final AndroidInjector build() {
    if (this.module == null) {
      throw new IllegalStateException(
          SearchFragment.class.getCanonicalName() + " must be set");
    } else {
      // Each call creates a separate component that reads module back from this builder.
      return new SearchComponent(component, this, (byte) 0);
    }
  }

  public final void setModule(Object instance) {
    // An argument of the wrong type throws ClassCastException before the field changes.
    this.module = Preconditions3.checkNotNull((SearchFragment) instance);
  }
}
