/*
 * Holds the OptionsFragment given to setInstance and builds an OptionsFragmentConsumerFactory. The
 * fragment field is package-visible because that factory reads it directly.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class OptionsFragmentBuilder extends OptionsFragmentSubcomponentBuilder {
  OptionsFragment optionsFragment;
  private PlayerActivityComponent component;

  private OptionsFragmentBuilder(PlayerActivityComponent parent) {
    super();
    this.component = parent;
  }

  OptionsFragmentBuilder(PlayerActivityComponent parent, byte unused) {
    this(parent);
  }

  @Override
  public final AndroidInjector buildInjector() {
    // The factory reads the fragment from this builder, so the fragment must be set before this
    // point.
    if (optionsFragment == null) {
      throw new IllegalStateException(OptionsFragment.class.getCanonicalName() + " must be set");
    }
    return new OptionsFragmentConsumerFactory(component, this, (byte) 0);
  }

  @Override
  public final void setInstance(Object arg) {
    // A wrong type fails at the cast, before Preconditions.checkNotNull.
    this.optionsFragment = Preconditions.checkNotNull((OptionsFragment) arg);
  }
}
