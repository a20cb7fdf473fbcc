package unnamed;

/**
 * Tells when a screen's content source last changed: each update is stamped by the clock and
 * logged.
 */
public class SourceAdapter {
    /** The update of a content source. */
    public static final class SourceUpdatedEvent extends Event2 {
        SourceUpdatedEvent(long time) {
            super("source_updated");
            putParameter("time", time);
        }
    }

    private final EventLogger3 eventLogger;
    private long updatedAt = -1;

    public SourceAdapter(EventLogger3 eventLogger) {
        this.eventLogger = eventLogger;
    }

    public void onSourceUpdated() {
        updatedAt = Clock.now();
        eventLogger.log(new SourceUpdatedEvent(updatedAt));
    }

    /** The time of the last update; -1 before any. */
    public long updatedAt() {
        return updatedAt;
    }
}
