package unnamed;

/**
 * Service looked up before the clock and scheduler are read. Its static hooks prepare nothing of
 * their own; createScheduler gives a new single-thread refresh scheduler.
 */
public final class ArtworkModule {
    private static final ArtworkModule INSTANCE = new ArtworkModule();

    public static ArtworkModule getInstance() {
        return INSTANCE;
    }

    public static void initialize() {
    }

    public static void init() {
    }

    public static void prepare() {
    }

    /** The clock the popup timing reads: the system clock. */
    public static Clock clock() {
        return Clock.INSTANCE;
    }

    public static RefreshScheduler createScheduler() {
        return new RefreshScheduler();
    }
}
