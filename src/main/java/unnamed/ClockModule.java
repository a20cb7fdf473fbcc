package unnamed;

/**
 * Holder of the clock service. instance() gives the shared module; the service locator creates
 * its own through the public constructor. Time itself is read from Clock.
 */
public final class ClockModule {
    private static final ClockModule INSTANCE = new ClockModule();

    public ClockModule() {
    }

    public static ClockModule instance() {
        return INSTANCE;
    }
}
