/*
 * Runs one tick of a HeartbeatTask: it marks the task not running, calls onTick with the
 * elapsed-realtime clock, and reschedules only when onTick returns true.
 */
package unnamed;

import android.os.SystemClock;

final class HeartbeatRunnable implements Runnable {
  private HeartbeatTask owner;

  private HeartbeatRunnable(HeartbeatTask owner_) {
    owner = owner_;
  }

  HeartbeatRunnable(HeartbeatTask owner_, byte marker) {
    this(owner_);
  }

  @Override
  public final void run() {
    // Clearing running first is what lets setActive(true) pass its same-state check and post the
    // task again.
    owner.running = false;
    long localtimenow_ = SystemClock.elapsedRealtime();
    boolean tickAgain_ = owner.onTick(localtimenow_);
    owner.setActive(tickAgain_);
  }
}
