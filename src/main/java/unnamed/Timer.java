package unnamed;

/** A stopwatch over the clock's time since boot: lastTime is the last reading, -1 before start. */
public final class Timer {
    long lastTime = -1;
}
