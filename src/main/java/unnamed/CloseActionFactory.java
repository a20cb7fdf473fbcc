package unnamed;

public final class CloseActionFactory implements Factory<CloseAction> {
  /**
   * True when assertions are off. Null providers then pass the constructor unchecked.
   */
  private static boolean assertionsDisabled;
  private final Provider2<ActivityRef> activityProvider;
  private final Provider2<NpvEventLogger> loggerProvider;

  static {
    boolean z;
    if (!CloseActionFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private CloseActionFactory(Provider2<ActivityRef> activityProviderr, Provider2<NpvEventLogger> loggerProviderr) {
    if (!assertionsDisabled && activityProviderr == null) {
      throw new AssertionError();
    }
    this.activityProvider = activityProviderr;
    if (!assertionsDisabled && loggerProviderr == null) {
      throw new AssertionError();
    }
    this.loggerProvider = loggerProviderr;
  }

  public static Factory<CloseAction> create(Provider2<ActivityRef> activity, Provider2<NpvEventLogger> logger) {
    return new CloseActionFactory(activity, logger);
  }

  @Override
  public final CloseAction get() {
    // Builds a new CloseAction per call, resolving activity and logger each time.
    return new CloseAction(this.activityProvider.get(), this.loggerProvider.get());
  }
}
