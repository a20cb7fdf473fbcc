package unnamed;

import android.os.SystemClock;

/** Measures how long a trial task has been running (elapsed real time, unaffected by clock changes). */
public final class TrialTimer {
    private long startedAt = -1;

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public boolean isRunning() {
        return startedAt >= 0;
    }

    /** Milliseconds since start, or 0 when not started. */
    public long elapsedMillis() {
        return startedAt < 0 ? 0 : SystemClock.elapsedRealtime() - startedAt;
    }
}
