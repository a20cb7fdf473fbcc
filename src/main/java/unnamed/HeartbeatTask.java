/*
 * A channel that ticks on the main looper 1000 ms after each activation. setActive posts or
 * removes the runnable, and running tracks whether a tick is pending.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class HeartbeatTask extends CastChannel {
  private Handler handler = new Handler(Looper.getMainLooper());
  private Runnable task = new HeartbeatRunnable(this, (byte) 0);
  private long interval = 1000L;
  protected boolean running;

  public HeartbeatTask(String contract_, String string_) {
    super(contract_, string_);
    // running starts false, so this call returns at once and the task starts out inactive.
    setActive(false);
  }

  @Override
  public void stop() {
    setActive(false);
  }

  protected final void setActive(boolean active_) {
    if (running == active_) {
      // The task is already in the desired state.
      return;
    }
    running = active_;
    if (!active_) {
      handler.removeCallbacks(task);
      return;
    }
    // Each activation posts only once; repeating depends on HeartbeatRunnable calling
    // setActive(true) again.
    handler.postDelayed(task, interval);
  }

  protected abstract boolean onTick(long localTimeNow);
}
