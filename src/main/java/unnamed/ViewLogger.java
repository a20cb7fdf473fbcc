package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

/**
 * Measures how long a view takes to show its data: the time runs while the view is started (not
 * while paused) until the data is loaded, and the load is then logged once into the app's event
 * log with the view URI. The "logged" state survives in the saved instance state, so a recreated
 * view does not log again.
 */
public class ViewLogger {

    private static final String KEY_LOGGED = "ViewLogger.logged";

    private final String viewUri;
    private final Object source;
    private boolean logged;
    private boolean running;
    private long startedAt;
    private long elapsed;

    protected ViewLogger(String viewUri, Bundle savedState, Object source) {
        this.viewUri = viewUri;
        this.source = source;
        this.logged = savedState != null && savedState.getBoolean(KEY_LOGGED, false);
    }

    public static ViewLogger create(String viewUri, Bundle savedState, Object source) {
        return new ViewLogger(viewUri, savedState, source);
    }

    /** Makes a logger and starts its clock. */
    public static ViewLogger start(String viewUri, Bundle savedState, LoggingContext loggingContext) {
        ViewLogger logger = new ViewLogger(viewUri, savedState, loggingContext);
        logger.start();
        return logger;
    }

    public void start() {
        if (!running) {
            running = true;
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        if (running) {
            elapsed += SystemClock.elapsedRealtime() - startedAt;
            running = false;
        }
    }

    public void stop() {
        pause();
    }

    public void onDataLoaded() {
        logLoaded();
    }

    /** Logs the load once, with the time the view has been started. */
    public void logLoaded() {
        if (logged) {
            return;
        }
        pause();
        logged = true;
        new EventLogger3().log(new ViewLoaded(viewUri, elapsed, source));
    }

    public void onViewDestroyed() {
        stop();
    }

    public void saveState(Bundle outState) {
        outState.putBoolean(KEY_LOGGED, logged);
    }

    public boolean isLogged() {
        return logged;
    }

    static final class ViewLoaded extends Event2 {
        ViewLoaded(String viewUri, long millis, Object source) {
            super("view-loaded");
            putParameter("view_uri", viewUri);
            putParameter("load_millis", millis);
            putParameter("source", source == null ? null : source.getClass().getSimpleName());
        }
    }
}
