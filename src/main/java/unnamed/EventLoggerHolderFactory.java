/*
 * Factory that creates a new EventLoggerHolder on each get, wrapping whatever logger the provider
 * returns at that moment. The constructor rejects a null provider only when assertions are
 * enabled, because checksEnabled holds the negated assertion status.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EventLoggerHolderFactory implements Factory<EventLoggerHolder> {
    private static boolean checksEnabled = !EventLoggerHolderFactory.class.desiredAssertionStatus();

    private final Provider<EventLogger2> loggerProvider;

    private EventLoggerHolderFactory(Provider<EventLogger2> loggerProvider) {
        if (!checksEnabled) {
            if (loggerProvider == null) throw new AssertionError();
        }
        this.loggerProvider = loggerProvider;
    }

    public static Factory<EventLoggerHolder> create(Provider<EventLogger2> provider) {
        return new EventLoggerHolderFactory(provider);
    }

    @Override
    public final EventLoggerHolder get() {
        return new EventLoggerHolder(loggerProvider.get());
    }
}
