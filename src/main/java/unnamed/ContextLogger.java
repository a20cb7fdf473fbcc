package unnamed;

import android.content.Context;

/** Logs named events of a screen with the name of the context (activity) it runs in. */
public class ContextLogger {
    /** One event of a screen, with the context it happened in. */
    public static final class ContextEvent extends Event2 {
        ContextEvent(String name, String context) {
            super(name);
            putParameter("context", context);
        }
    }

    private final EventLogger3 eventLogger;
    private final String contextName;

    public ContextLogger(EventLogger3 eventLogger, Context context) {
        this.eventLogger = eventLogger;
        this.contextName = context == null ? null : context.getClass().getSimpleName();
    }

    public void log(String eventName) {
        eventLogger.log(new ContextEvent(eventName, contextName));
    }
}
