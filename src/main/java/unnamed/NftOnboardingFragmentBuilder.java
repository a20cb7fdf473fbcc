/*
 * Holds the NftOnboardingFragment passed to setComponent and, on build, creates an
 * NftOnboardingFragmentComponent under the NftOnboardingActivityComponent that supplied this
 * builder. Each provider call in that component yields a fresh builder.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class NftOnboardingFragmentBuilder
    extends NftOnboardingFragmentSubcomponentBuilder {
  private NftOnboardingFragmentBuilder(
      NftOnboardingActivityComponent parent) {
    super();
    parentComponent = parent;

  }

  @Override
  public final AndroidInjector build() {

    // Calling build before setComponent throws IllegalStateException naming the fragment class.
    if (component == null) {
      throw new IllegalStateException(NftOnboardingFragment.class
          .getCanonicalName() + " must be set");
    }

    return new NftOnboardingFragmentComponent(parentComponent, this, (byte) 0);

  }

  @Override
  public final void setComponent(Object instance) {
    component = Preconditions3.checkNotNull((NftOnboardingFragment) instance);

  }

  NftOnboardingFragment component;

  private NftOnboardingActivityComponent parentComponent;

  NftOnboardingFragmentBuilder(
      NftOnboardingActivityComponent parent, byte ignored) { this(parent); }

}
