/*
 * Makes a new SourceAdapter on each get(), over the event logger taken from its provider. The
 * adapter stamps updates itself with Clock.now().
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A source adapter over the given event log. */
public final class SourceAdapterFactory implements Factory<SourceAdapter> {
    private final Provider<EventLogger3> eventLogger;

    private SourceAdapterFactory(Provider<EventLogger3> eventLogger) {
        this.eventLogger = eventLogger;
    }

    public static Factory<SourceAdapter> create(Provider<EventLogger3> eventLogger, Provider<Clock> clock) {
        return new SourceAdapterFactory(eventLogger);
    }

    @Override
    public SourceAdapter get() {
        return new SourceAdapter(eventLogger.get());
    }
}
