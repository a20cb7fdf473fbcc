/*
 * Keeps the SourceAdapterTarget given to setInstance and builds a
 * SourceAdapterTargetConsumerFactory for the parent PlayerActivityComponent. buildInjector throws
 * IllegalStateException while the target is unset.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class SourceAdapterTargetBuilder extends SourceAdapterTargetSubcomponentBuilder {
  private SourceAdapterTarget sourceAdapterTarget;
  private PlayerActivityComponent component;

  private SourceAdapterTargetBuilder(PlayerActivityComponent parent) {
    super();
    this.component = parent;
  }

  SourceAdapterTargetBuilder(PlayerActivityComponent parent, byte unused) {
    this(parent);
  }

  @Override
  public final AndroidInjector buildInjector() {
    if (sourceAdapterTarget == null) {
      throw new IllegalStateException(
          SourceAdapterTarget.class.getCanonicalName() + " must be set");
    }
    // The stored target is only checked, not passed; the factory gets the component and this
    // builder.
    return new SourceAdapterTargetConsumerFactory(component, this, (byte) 0);
  }

  @Override
  public final void setInstance(Object arg) {
    // A wrong type fails at the cast, before Preconditions.checkNotNull is called.
    this.sourceAdapterTarget = Preconditions.checkNotNull((SourceAdapterTarget) arg);
  }
}
