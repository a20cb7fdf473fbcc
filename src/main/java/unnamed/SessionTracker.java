package unnamed;

import android.os.SystemClock;

/** Follows how long the current session has run. */
public final class SessionTracker implements Tracker {
    private long startedAt = -1;

    @Override
    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void stop() {
        startedAt = -1;
    }

    /** Milliseconds since start, or -1 when not started. */
    public long elapsed() {
        return startedAt < 0 ? -1 : SystemClock.elapsedRealtime() - startedAt;
    }
}
