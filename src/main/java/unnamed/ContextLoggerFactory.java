/*
 * Dagger factory that makes a new ContextLogger on each get(), reading the event logger and the
 * Android context from their providers at that moment.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A context logger over the given event log, for the context the provider gives. */
public final class ContextLoggerFactory implements Factory<ContextLogger> {
    private final Provider<EventLogger3> eventLogger;
    private final Provider<? extends Context> context;

    private ContextLoggerFactory(Provider<EventLogger3> eventLogger, Provider<? extends Context> context) {
        this.eventLogger = eventLogger;
        this.context = context;
    }

    /**
     * The constructor is private, so this is the only way to build the factory.
     */
    public static Factory<ContextLogger> create(Provider<EventLogger3> eventLogger, Provider<? extends Context> context) {
        return new ContextLoggerFactory(eventLogger, context);
    }

    @Override
    public ContextLogger get() {
        // A null context is allowed: the logger then records a null context name.
        return new ContextLogger(eventLogger.get(), context.get());
    }
}
