/*
 * On close, logs a "close-player" event first and then finishes the activity held by the
 * ActivityRef.
 */
package unnamed;

public final class CloseAction implements CloseListener {
  private final ActivityRef activity;
  private final NpvEventLogger logger;

  public CloseAction(ActivityRef activityProvider, NpvEventLogger loggerProvider) {
    this.activity = activityProvider;
    this.logger = loggerProvider;
  }

  @Override
  public final void close() {
    logger.logEvent("close-player");
    activity.activity.finish();
  }
}
