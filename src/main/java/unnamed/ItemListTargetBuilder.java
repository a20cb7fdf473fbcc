/*
 * Holds the ItemListTarget passed to setInstance and builds an ItemListTargetConsumerFactory for
 * the parent component. buildInjector fails with IllegalStateException until a non-null target is
 * set.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class ItemListTargetBuilder extends ItemListTargetSubcomponentBuilder {
  private ItemListTarget itemListTarget;
  private PlayerActivityComponent component;

  private ItemListTargetBuilder(PlayerActivityComponent parent) {
    super();
    this.component = parent;
  }

  ItemListTargetBuilder(PlayerActivityComponent parent, byte unused) {
    this(parent);
  }

  @Override
  public final AndroidInjector buildInjector() {
    if (itemListTarget == null) {
      throw new IllegalStateException(ItemListTarget.class.getCanonicalName() + " must be set");
    }
    // Only the component and this builder are handed on; the stored target is not.
    return new ItemListTargetConsumerFactory(component, this, (byte) 0);
  }

  @Override
  public final void setInstance(Object arg) {
    // A wrong type fails at the cast, before Preconditions.checkNotNull runs.
    this.itemListTarget = Preconditions.checkNotNull((ItemListTarget) arg);
  }
}
