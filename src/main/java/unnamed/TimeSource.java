package unnamed;

/** The wall-clock time that time stamps shown to the user are compared with. */
public class TimeSource {

    /** Milliseconds since the epoch, now. */
    public static long now() {
        return System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return now();
    }
}
