/*
 * Injects SourceAdapterTarget instances with a source adapter built from the application's logger
 * and time providers, and also passes the time provider to the injector directly. The constructor
 * builds both once, and injectMembers casts each argument and delegates to that injector.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class SourceAdapterTargetConsumerFactory implements SourceAdapterTargetSubcomponent {
  private static boolean assertionsDisabled;

  private Provider<SourceAdapter> source;
  private MembersInjector<SourceAdapterTarget> sink;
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

  private SourceAdapterTargetConsumerFactory(
      PlayerActivityComponent parent, SourceAdapterTargetBuilder builder) {
    this.component = parent;
    // With assertions off for ApplicationComponent the flag is true, and this check is skipped.
    if (!assertionsDisabled && builder == null) {
      throw new AssertionError();
    }
    // Left unwrapped, unlike the DoubleCheck trackers in the logging factories.
    this.source =
        SourceAdapterFactory.create(
            ApplicationComponent.loggerProvider(this.component.component),
            ApplicationComponent.timeProvider(this.component.component));
    this.sink =
        SourceAdapterTargetMembersInjector.create(
            source, ApplicationComponent.timeProvider(this.component.component));
  }

  SourceAdapterTargetConsumerFactory(
      PlayerActivityComponent parent, SourceAdapterTargetBuilder builder, byte unused) {
    this(parent, builder);
  }

  @Override
  public final void injectMembers(Object bus) {
    // Other types throw ClassCastException.
    SourceAdapterTarget arg = (SourceAdapterTarget) bus;
    sink.injectMembers(arg);
  }
}
