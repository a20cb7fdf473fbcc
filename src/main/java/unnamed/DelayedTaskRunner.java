/*
 * Runs at most one delayed task on a handler created on the main looper; posting a new task
 * cancels the one still pending.
 */
package unnamed;

import android.os.Handler;

public final class DelayedTaskRunner {
    private final Handler handler;
    private Runnable pendingTask;

    public DelayedTaskRunner() {
        // new Handler() binds to the calling thread's looper, so construction must happen on the
        // main thread.
        Assertions.assertMainLooper("Not called on main looper");
        this.handler = new Handler();
    }

    public final void cancelPending() {
        if (this.pendingTask != null) {
            this.handler.removeCallbacks(this.pendingTask);
            this.pendingTask = null;
        }
    }

    /**
     * When not active, any pending task is also cancelled and false is returned.
     */
    public final boolean postIfActive(Runnable runnable, long delayMillis) {
        if (ServiceLocator.get(ActiveState.class).isActive()) {
            postDelayed(runnable, delayMillis);
            return true;
        }
        cancelPending();
        return false;
    }

    public final void postDelayed(Runnable runnable, long delayMillis) {
        cancelPending();
        this.pendingTask = runnable;
        this.handler.postDelayed(this.pendingTask, delayMillis);
    }
}
