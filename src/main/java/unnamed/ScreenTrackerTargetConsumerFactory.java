/*
 * Injects ScreenTrackerTarget instances with a DoubleCheck-memoized screen tracker built without
 * any component input. Each factory therefore holds its own tracker provider, which returns one
 * tracker on every get.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

final class ScreenTrackerTargetConsumerFactory implements ScreenTrackerTargetSubcomponent {
  private static boolean assertionsDisabled;

  private Provider<ScreenTracker> source;
  private MembersInjector<ScreenTrackerTarget> sink;

  // Follows the application component's assertion status for the builder check.
  static {
    boolean z;
    if (!ApplicationComponent.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private ScreenTrackerTargetConsumerFactory(ScreenTrackerTargetBuilder2 builder) {
    // Runs only when ApplicationComponent assertions are on, since assertionsDisabled is then
    // false.
    if (!assertionsDisabled && builder == null) {
      throw new AssertionError();
    }
    this.source = DoubleCheck.provider(ScreenTrackerFactory.create());
    this.sink = ScreenTrackerTargetMembersInjector.create(source);
  }

  ScreenTrackerTargetConsumerFactory(ScreenTrackerTargetBuilder2 builder, byte unused) {
    this(builder);
  }

  @Override
  public final void injectMembers(Object obj) {
    // Other types throw ClassCastException before the sink is reached.
    ScreenTrackerTarget arg = (ScreenTrackerTarget) obj;
    sink.injectMembers(arg);
  }
}
