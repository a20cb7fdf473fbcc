/*
 * Dagger factory that builds a fresh CloseAction on every get() from the activity and logger
 * providers.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CloseActionFactory implements Factory<CloseAction> {
  private static boolean assertionsDisabled;
  private final Provider<ActivityRef> activityProvider;
  private final Provider<NpvEventLogger> loggerProvider;

  static {
    boolean z;
    // Set once at class load: true when assertions are off for this class, which turns the
    // constructor's null checks into no-ops.
    if (!CloseActionFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private CloseActionFactory(Provider<ActivityRef> activityProviderr, Provider<NpvEventLogger> loggerProviderr) {
    if (!assertionsDisabled && activityProviderr == null) {
      throw new AssertionError();
    }
    this.activityProvider = activityProviderr;
    if (!assertionsDisabled && loggerProviderr == null) {
      throw new AssertionError();
    }
    this.loggerProvider = loggerProviderr;
  }

  public static Factory<CloseAction> create(Provider<ActivityRef> activity, Provider<NpvEventLogger> logger) {
    return new CloseActionFactory(activity, logger);
  }

  @Override
  public final CloseAction get() {
    // Both providers are queried on each call, so each CloseAction gets whatever those providers
    // return at that moment.
    return new CloseAction(this.activityProvider.get(), this.loggerProvider.get());
  }
}
