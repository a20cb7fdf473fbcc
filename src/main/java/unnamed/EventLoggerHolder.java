/*
 * Holds one EventLogger2, fixed at construction, for package code to read.
 */
package unnamed;

public final class EventLoggerHolder {

    final EventLogger2 eventLogger;

    public EventLoggerHolder(EventLogger2 eventLogger) {
        this.eventLogger = eventLogger;
    }
}
