/*
 * Injects LightLoggingTarget instances with a screen tracker, a time source and a context logger,
 * plus the application's tracking config. The three providers are created once in the constructor,
 * and DoubleCheck makes each of them return one instance per factory.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

final class LightLoggingTargetConsumerFactory implements LightLoggingTargetSubcomponent {
  private static boolean enabledFlag;

  private Provider<ScreenTracker> screenTrackerProvider;
  private Provider<TimeSource> timeSourceProvider;
  private Provider<ContextLogger> contextLoggerProvider;
  private MembersInjector<LightLoggingTarget> sink;
  private PlayerActivityComponent component;

  // Follows the application component's assertion status for the builder check.
  static {
    boolean z;
    if (!ApplicationComponent.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    enabledFlag = z;
  }

  private LightLoggingTargetConsumerFactory(
      PlayerActivityComponent parent, LightLoggingTargetBuilder builder) {
    this.component = parent;
    // The null-builder check runs only when assertions are enabled, since enabledFlag is true when
    // they are off.
    if (!enabledFlag && builder == null) {
      throw new AssertionError();
    }
    this.screenTrackerProvider = DoubleCheck.provider(ScreenTrackerFactory.create());
    this.timeSourceProvider = DoubleCheck.provider(TimeSourceFactory.create());
    // Combines the application log target with the parent's context provider.
    this.contextLoggerProvider =
        DoubleCheck.provider(ContextLoggerFactory.create(
            ApplicationComponent.logTargetProvider(this.component.component),
            this.component.contextProvider));
    // Differs from LoggingTargetConsumerFactory only in taking no default logger.
    this.sink =
        LightLoggingTargetMembersInjector.create(
            this.screenTrackerProvider,
            ApplicationComponent.trackingConfigProvider(this.component.component),
            timeSourceProvider,
            contextLoggerProvider);
  }

  LightLoggingTargetConsumerFactory(
      PlayerActivityComponent parent, LightLoggingTargetBuilder builder, byte unused) {
    this(parent, builder);
  }

  @Override
  public final void injectMembers(Object spotlet) {
    // Arguments that are not a LightLoggingTarget throw ClassCastException.
    LightLoggingTarget arg = (LightLoggingTarget) spotlet;
    sink.injectMembers(arg);
  }
}
