package unnamed;

/**
 * The media clock the head unit was last told: position and duration in whole seconds, whether it
 * was paused, and when (ms) it was sent. A fresh session has -1/-1, not paused, time 0.
 */
final class FileStore {
    final long positionSeconds;
    final long durationSeconds;
    final boolean paused;
    final long updateTime;

    FileStore() {
        this(-1L, -1L, false, 0L);
    }

    FileStore(long positionSeconds, long durationSeconds, boolean paused, long updateTime) {
        this.positionSeconds = positionSeconds;
        this.durationSeconds = durationSeconds;
        this.paused = paused;
        this.updateTime = updateTime;
    }
}
