package unnamed;

import com.spotify.base.java.logging.Logger;

final class LoggingErrorAction implements rmi<Throwable> {

    enum LogLevel {
        DEBUG, INFO, ERROR
    }

    private final LogLevel level;
    private final String message;


    LoggingErrorAction(LogLevel level, String message) {
        this.level = level;
        this.message = (String) ekz.a(message);
    }

    @Override
    public void call(Throwable t) {
        // Each level logs exactly once; a null level logs nothing.
        if (level == LogLevel.DEBUG) {
            Logger.debug(t, message);
        } else if (level == LogLevel.INFO) {
            Logger.info(t, message);
        } else if (level == LogLevel.ERROR) {
            Logger.error(t, message);
        }
    }
}
