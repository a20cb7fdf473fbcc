package unnamed;

/**
 * Client event logger of the upsell screens that writes into the given event logger.
 */
public final class ClientEventLoggerImpl extends ClientEventLogger {
    public ClientEventLoggerImpl(EventLogger4 eventLogger) {
        super(eventLogger != null ? eventLogger : new EventLogger4());
    }
}
