/*
 * Stores the LightLoggingTarget given to setInstance and, in buildInjector, creates a
 * LightLoggingTargetConsumerFactory tied to the parent PlayerActivityComponent. buildInjector
 * throws IllegalStateException while no target has been set.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class LightLoggingTargetBuilder extends LightLoggingTargetSubcomponentBuilder {
  private LightLoggingTarget lightLoggingTarget;
  private PlayerActivityComponent component;

  private LightLoggingTargetBuilder(PlayerActivityComponent parent) {
    super();
    this.component = parent;
  }

  LightLoggingTargetBuilder(PlayerActivityComponent parent, byte unused) {
    this(parent);
  }

  @Override
  public final AndroidInjector buildInjector() {
    if (lightLoggingTarget == null) {
      throw new IllegalStateException(
          LightLoggingTarget.class.getCanonicalName() + " must be set");
    }
    // The (byte) 0 only selects the package-visible constructor; the stored target is not passed
    // on.
    return new LightLoggingTargetConsumerFactory(component, this, (byte) 0);
  }

  @Override
  public final void setInstance(Object arg) {
    // A wrong type fails at the cast, before Preconditions.checkNotNull.
    this.lightLoggingTarget = Preconditions.checkNotNull((LightLoggingTarget) arg);
  }
}
