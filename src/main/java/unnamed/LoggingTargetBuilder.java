/*
 * Keeps the LoggingTarget from setInstance and builds a LoggingTargetConsumerFactory for the
 * parent component. Calling buildInjector before a target is set throws IllegalStateException.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class LoggingTargetBuilder extends LoggingTargetSubcomponentBuilder {
  private LoggingTarget loggingTarget;
  private PlayerActivityComponent component;

  private LoggingTargetBuilder(PlayerActivityComponent parent) {
    super();
    this.component = parent;
  }

  LoggingTargetBuilder(PlayerActivityComponent parent, byte unused) {
    this(parent);
  }

  @Override
  public final AndroidInjector buildInjector() {
    if (loggingTarget == null) {
      throw new IllegalStateException(LoggingTarget.class.getCanonicalName() + " must be set");
    }
    // Only this builder and the component go to the factory, which does not read the stored
    // target.
    return new LoggingTargetConsumerFactory(component, this, (byte) 0);
  }

  @Override
  public final void setInstance(Object arg) {
    // A wrong type fails at the cast, before Preconditions.checkNotNull.
    this.loggingTarget = Preconditions.checkNotNull((LoggingTarget) arg);
  }
}
