/*
 * Records the PagedGatedTarget from setInstance and builds a PagedGatedTargetConsumerFactory over
 * the parent component. buildInjector throws IllegalStateException if no target was set.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class PagedGatedTargetBuilder2 extends PagedGatedTargetSubcomponentBuilder {
  private PagedGatedTarget pagedGatedTarget;
  private PlayerActivityComponent component;

  private PagedGatedTargetBuilder2(PlayerActivityComponent parent) {
    super();
    this.component = parent;
  }

  PagedGatedTargetBuilder2(PlayerActivityComponent parent, byte unused) {
    this(parent);
  }

  @Override
  public final AndroidInjector buildInjector() {
    if (pagedGatedTarget == null) {
      throw new IllegalStateException(PagedGatedTarget.class.getCanonicalName() + " must be set");
    }
    // The stored target is not passed; the factory only receives the component and this builder.
    return new PagedGatedTargetConsumerFactory(component, this, (byte) 0);
  }

  @Override
  public final void setInstance(Object arg) {
    // A wrong type fails at the cast, before Preconditions.checkNotNull is called.
    this.pagedGatedTarget = Preconditions.checkNotNull((PagedGatedTarget) arg);
  }
}
