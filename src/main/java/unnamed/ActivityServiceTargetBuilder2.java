/*
 * Collects the ActivityServiceTarget to be injected and, once it is set, builds an
 * ActivityServiceTargetConsumerFactory bound to the parent PlayerActivityComponent. setInstance
 * must come before buildInjector.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class ActivityServiceTargetBuilder2 extends ActivityServiceTargetSubcomponentBuilder {
  private ActivityServiceTarget activityServiceTarget;
  private PlayerActivityComponent component;

  private ActivityServiceTargetBuilder2(PlayerActivityComponent parent) {
    super();
    this.component = parent;
  }

  ActivityServiceTargetBuilder2(PlayerActivityComponent parent, byte unused) {
    this(parent);
  }

  @Override
  public final AndroidInjector buildInjector() {
    // Calling buildInjector before setInstance ends here. The stored target itself is not passed
    // on; the factory gets only this builder and the component.
    if (activityServiceTarget == null) {
      throw new IllegalStateException(
          ActivityServiceTarget.class.getCanonicalName() + " must be set");
    }
    return new ActivityServiceTargetConsumerFactory(component, this, (byte) 0);
  }

  @Override
  public final void setInstance(Object arg) {
    // A wrong type fails at the cast, before Preconditions.checkNotNull is called.
    this.activityServiceTarget = Preconditions.checkNotNull((ActivityServiceTarget) arg);
  }
}
