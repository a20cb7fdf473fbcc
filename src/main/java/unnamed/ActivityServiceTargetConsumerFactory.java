/*
 * Injects ActivityServiceTarget instances with the parent component's activity service provider.
 * The constructor wires that provider into a members injector once, and every injectMembers call
 * casts its argument and hands it to that injector.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ActivityServiceTargetConsumerFactory implements ActivityServiceTargetSubcomponent {
  private static boolean assertionsDisabled;

  private Provider<ActivityService> source;
  private MembersInjector<ActivityServiceTarget> sink;
  private PlayerActivityComponent component;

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

  private ActivityServiceTargetConsumerFactory(
      PlayerActivityComponent parent, ActivityServiceTargetBuilder2 builder) {
    this.component = parent;
    // The flag is true when assertions are off, so this null-builder check runs only when they are
    // on.
    if (!assertionsDisabled && builder == null) {
      throw new AssertionError();
    }
    this.source = this.component.activityServiceProvider;
    this.sink = ActivityServiceTargetMembersInjector.create(source);
  }

  ActivityServiceTargetConsumerFactory(
      PlayerActivityComponent parent, ActivityServiceTargetBuilder2 builder, byte unused) {
    this(parent, builder);
  }

  @Override
  public final void injectMembers(Object view) {
    // An object of another type throws ClassCastException here.
    ActivityServiceTarget arg = (ActivityServiceTarget) view;
    sink.injectMembers(arg);
  }
}
