package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The logging dependencies of an injected screen: the event sender and an extra value (the
 * screen's logging context, user name or activity) that the graphs pass along. ConfigFactory
 * reads both providers. As a factory it provides itself.
 */
public final class EventLoggerFactory implements Factory<EventLoggerFactory> {

    public final Provider<? extends EventSender> eventSenderProvider;
    public final Provider<?> extraProvider;

    private EventLoggerFactory(Provider<? extends EventSender> eventSenderProvider, Provider<?> extraProvider) {
        this.eventSenderProvider = eventSenderProvider;
        this.extraProvider = extraProvider;
    }

    private static final Provider<EventSender> NEW_SENDER = new Provider<EventSender>() {
        @Override
        public EventSender get() {
            return new EventSender();
        }
    };

    /** With an extra value (the last provider given); the event sender is a new app sender. */
    public static Factory<EventLoggerFactory> create(Provider<?>... providers) {
        Provider<?> extra = providers.length == 0 ? null : providers[providers.length - 1];
        return new EventLoggerFactory(NEW_SENDER, extra);
    }

    @Override
    public EventLoggerFactory get() {
        return this;
    }
}
