package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Makes the auto-trial dialog's event reporter. It sends through the graph's event sender when
 * the second provider gives one, else through the app's.
 */
public final class AutoTrialLoggerFactory implements Factory<AutoTrialLogger> {
    private final Provider<?> senderProvider;

    private AutoTrialLoggerFactory(Provider<?> senderProvider) {
        this.senderProvider = senderProvider;
    }

    public static Factory<AutoTrialLogger> create(Provider<AutoTrialEvents> eventsProvider, Provider<?> senderProvider) {
        return new AutoTrialLoggerFactory(senderProvider);
    }

    static EventSender sender(Provider<?> provider) {
        Object value = null;
        try {
            value = provider == null ? null : provider.get();
        } catch (RuntimeException e) {
            value = null;
        }
        return value instanceof EventSender ? (EventSender) value : ServiceLocator.get(EventSender.class);
    }

    @Override
    public AutoTrialLogger get() {
        return new AutoTrialLogger(sender(senderProvider));
    }
}
