package unnamed;

/**
 * Creates a new holder on every get(), wrapping the provider's current logger.
 */
public final class EventLoggerHolderFactory implements Factory<EventLoggerHolder> {
    private static boolean checksEnabled = !EventLoggerHolderFactory.class.desiredAssertionStatus();

    private final Provider2<EventLogger2> loggerProvider;

    private EventLoggerHolderFactory(Provider2<EventLogger2> loggerProvider) {
        if (!checksEnabled) {
            if (loggerProvider == null) throw new AssertionError();
        }
        this.loggerProvider = loggerProvider;
    }

    public static Factory<EventLoggerHolder> create(Provider2<EventLogger2> provider) {
        return new EventLoggerHolderFactory(provider);
    }

    @Override
    public final Object get() {
        return new EventLoggerHolder(loggerProvider.get());
    }
}
