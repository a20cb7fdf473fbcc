package unnamed;

/**
 * Click tracker of an upsell's primary action that logs through the given event logger.
 */
public final class ClickTrackerImpl extends ClickTracker2 {
    private final EventLogger3 eventLogger;

    public ClickTrackerImpl(EventLogger3 eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public void logClick(Object item, Object option) {
        (eventLogger != null ? eventLogger : new EventLogger3()).log(new Click(item, option));
    }
}
