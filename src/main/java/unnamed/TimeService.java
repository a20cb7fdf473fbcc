package unnamed;

/** The clock of the time stamps shown on cards ("2 hours ago"); one per process. */
public final class TimeService {

    private static final TimeService INSTANCE = new TimeService();

    public static TimeService instance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return TimeSource.now();
    }
}
