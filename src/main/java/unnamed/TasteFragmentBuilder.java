/*
 * Holds the TasteFragment given to setComponent and, on build, creates a TasteFragmentComponent
 * under the NftOnboardingActivityComponent that created this builder.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class TasteFragmentBuilder
    extends TasteFragmentSubcomponentBuilder {
  private TasteFragmentBuilder(NftOnboardingActivityComponent parent) {
    super();
    parentComponent = parent;

  }

  @Override
  public final AndroidInjector build() {

    // Building before setComponent throws IllegalStateException naming TasteFragment.
    if (component == null) {
      throw new IllegalStateException(TasteFragment.class
          .getCanonicalName() + " must be set");
    }

    return new TasteFragmentComponent(parentComponent, this, (byte) 0);

  }

  @Override
  public final void setComponent(Object instance) {
    component = Preconditions3.checkNotNull((TasteFragment) instance);

  }

  private TasteFragment component;

  private NftOnboardingActivityComponent parentComponent;

  TasteFragmentBuilder(NftOnboardingActivityComponent parent,
      byte ignored) { this(parent); }

}
