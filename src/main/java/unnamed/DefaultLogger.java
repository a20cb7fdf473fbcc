package unnamed;

/** Logs the events no other logger of a screen takes, by name, to the app's event log. */
public class DefaultLogger {
    /** An event logged by name only. */
    public static final class NamedEvent extends Event2 {
        NamedEvent(String name) {
            super(name);
        }
    }

    private final EventLogger3 eventLogger;

    public DefaultLogger(EventLogger3 eventLogger) {
        this.eventLogger = eventLogger;
    }

    public void log(String eventName) {
        eventLogger.log(new NamedEvent(eventName));
    }
}
