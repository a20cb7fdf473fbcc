/*
 * Holds the SwipeTracksFragment passed to setComponent and, on build, creates a
 * SwipeTracksFragmentComponent under the NftOnboardingActivityComponent that supplied this
 * builder.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class SwipeTracksFragmentBuilder
    extends SwipeTracksFragmentSubcomponentBuilder {
  private SwipeTracksFragmentBuilder(
      NftOnboardingActivityComponent parent) {
    super();
    parentComponent = parent;

  }

  @Override
  public final AndroidInjector build() {

    // Guards the call order: without a prior setComponent, build throws IllegalStateException
    // naming SwipeTracksFragment.
    if (component == null) {
      throw new IllegalStateException(SwipeTracksFragment.class
          .getCanonicalName() + " must be set");
    }

    return new SwipeTracksFragmentComponent(parentComponent, this, (byte) 0);

  }

  @Override
  public final void setComponent(Object instance) {
    component = Preconditions3.checkNotNull((SwipeTracksFragment) instance);

  }

  SwipeTracksFragment component;

  private NftOnboardingActivityComponent parentComponent;

  SwipeTracksFragmentBuilder(
      NftOnboardingActivityComponent parent, byte ignored) { this(parent); }

}
