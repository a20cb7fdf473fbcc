package unnamed;

/** Logs what the user does on the running page. */
public class RunningLogger {

    static final String SECTION = "running";

    private final EventLogger eventLogger;

    public RunningLogger(EventLogger eventLogger) {
        this.eventLogger = Preconditions2.checkNotNull(eventLogger);
    }

    public void logItemClicked(String uri, int position) {
        eventLogger.sendEvent(uri, "hit", SECTION, "running-page", null, position);
    }
}
