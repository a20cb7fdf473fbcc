package unnamed;

/** A moment (Clock.now() milliseconds) taken once, or Long.MAX_VALUE while it is not set. */
public final class TimestampHolder {
    long timestamp = Long.MAX_VALUE;

    /** Takes the moment now. */
    public void mark() {
        timestamp = Clock.now();
    }

    public void clear() {
        timestamp = Long.MAX_VALUE;
    }
}
