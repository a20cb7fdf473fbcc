package unnamed;

/**
 * Reports the closed share menu as a dismissal unless the tracker already saw an event.
 */
final class ShareDismissListener
  implements ShareCompletionListener
{
  private ShareEventTracker tracker;
  
  ShareDismissListener(ShareEventTracker tracker)
  {
    this.tracker = tracker;
  }
  
  @Override
  public final void onDismiss()
  {
    ShareEventTracker tracker = this.tracker;
    // Only log the dismissal when no other share event was recorded
    if (!tracker.logged) {
      tracker.logger.logDismissed();
    }
  }
}
