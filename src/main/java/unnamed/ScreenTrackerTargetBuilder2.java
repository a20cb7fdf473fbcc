/*
 * Holds the ScreenTrackerTarget from setInstance and builds a ScreenTrackerTargetConsumerFactory.
 * buildInjector throws IllegalStateException until a target is set.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class ScreenTrackerTargetBuilder2 extends ScreenTrackerTargetSubcomponentBuilder {
  private ScreenTrackerTarget screenTrackerTarget;

  /**
   * The parent component is accepted but not stored, because the factory this builder creates
   * takes no component.
   */
  private ScreenTrackerTargetBuilder2(PlayerActivityComponent parent) {}

  ScreenTrackerTargetBuilder2(PlayerActivityComponent parent, byte unused) {
    this(parent);
  }

  @Override
  public final AndroidInjector buildInjector() {
    if (screenTrackerTarget == null) {
      throw new IllegalStateException(
          ScreenTrackerTarget.class.getCanonicalName() + " must be set");
    }
    // Only this builder is passed on.
    return new ScreenTrackerTargetConsumerFactory(this, (byte) 0);
  }

  @Override
  public final void setInstance(Object arg) {
    // A wrong type fails at the cast, before Preconditions.checkNotNull.
    this.screenTrackerTarget = Preconditions.checkNotNull((ScreenTrackerTarget) arg);
  }
}
