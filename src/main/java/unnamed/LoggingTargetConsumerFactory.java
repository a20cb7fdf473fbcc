/*
 * Injects LoggingTarget instances from five inputs: the application's tracking config plus four
 * DoubleCheck-memoized providers, which are a screen tracker, a time source, a context logger and
 * a default logger. The providers are created once in the constructor, so each memoized one yields
 * a single object for the factory's lifetime.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

final class LoggingTargetConsumerFactory implements LoggingTargetSubcomponent {
  /**
   * True when ApplicationComponent assertions are off, which disables the builder assertion.
   */
  private static boolean enabledFlag;

  private Provider<ScreenTracker> screenTrackerProvider;
  private Provider<TimeSource> timeSourceProvider;
  private Provider<ContextLogger> contextLoggerProvider;
  private Provider<DefaultLogger> defaultLoggerProvider;
  private MembersInjector<LoggingTarget> sink;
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

  private LoggingTargetConsumerFactory(
      PlayerActivityComponent parent, LoggingTargetBuilder builder) {
    this.component = parent;
    if (!enabledFlag && builder == null) {
      throw new AssertionError();
    }
    this.screenTrackerProvider = DoubleCheck.provider(ScreenTrackerFactory.create());
    this.timeSourceProvider = DoubleCheck.provider(TimeSourceFactory.create());
    // Needs the parent's context provider as well as the application log target.
    this.contextLoggerProvider =
        DoubleCheck.provider(ContextLoggerFactory.create(
            ApplicationComponent.logTargetProvider(this.component.component),
            this.component.contextProvider));
    // The default logger is the one input that LightLoggingTargetConsumerFactory does not build.
    this.defaultLoggerProvider = DoubleCheck.provider(DefaultLoggerFactory.create());
    // Argument order matters: the members injector receives the tracking config second, between
    // the tracker and the time source.
    this.sink =
        LoggingTargetMembersInjector.create(
            this.screenTrackerProvider,
            ApplicationComponent.trackingConfigProvider(this.component.component),
            timeSourceProvider,
            contextLoggerProvider,
            defaultLoggerProvider);
  }

  LoggingTargetConsumerFactory(
      PlayerActivityComponent parent, LoggingTargetBuilder builder, byte unused) {
    this(parent, builder);
  }

  @Override
  public final void injectMembers(Object msg) {
    LoggingTarget arg = (LoggingTarget) msg;
    sink.injectMembers(arg);
  }
}
