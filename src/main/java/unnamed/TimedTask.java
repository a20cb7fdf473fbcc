/*
 * Wraps a queued Runnable and records its creation, start and end times from
 * SystemClock.elapsedRealtime. It logs itself before and after the run. Exceptions from the task
 * are caught and reported through Assertion.fail instead of reaching the executor.
 */
package unnamed;

import android.os.SystemClock;
import com.google.common.base.Preconditions;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.util.Assertion;

import java.util.Locale;

final class TimedTask implements Runnable {
    private final Runnable task;

    private final long createdTime;

    private long startTime;

    private long endTime;

    public TimedTask(Runnable task) {
        this.task = Preconditions.checkNotNull(task);
        createdTime = SystemClock.elapsedRealtime();
    }

    public final void run() {
        try {
            Logger.error("Before running task: %s", this);
            startTime = SystemClock.elapsedRealtime();
            task.run();
        } catch (Exception e) {
            Logger.error("Error while running a task %s", task);
            Assertion.fail("Failed to run queued task", (Throwable) e);
        } finally {
            // Set in finally, so the end time and the after-run log happen even when the task
            // throws.
            endTime = SystemClock.elapsedRealtime();
            Logger.error("After running task: %s", this);
        }
    }

    @Override
    public final String toString() {
        // TTC is end minus creation, which covers the wait plus the run; TTE is end minus start,
        // the run alone. Created at 100, started at 150 and ended at 170 gives TTC 70 and TTE 20.
        // Before the run, start and end are still 0.
        return String.format(Locale.US, "W={%s}, time={%d, %d, %d, TTC=%d, TTE=%d}]",
                task, createdTime, startTime, endTime,
                endTime - createdTime, endTime - startTime);
    }
}
