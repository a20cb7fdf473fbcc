/*
 * Builds a new AutoTrialTracker on each get(). Its EventSender is derived from the stored provider
 * by AutoTrialLoggerFactory.sender().
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Makes the player graph's auto-trial event reporter (see AutoTrialLoggerFactory). */
public final class AutoTrialTrackerFactory implements Factory<AutoTrialTracker> {
    private final Provider<?> senderProvider;

    private AutoTrialTrackerFactory(Provider<?> senderProvider) {
        this.senderProvider = senderProvider;
    }

    public static Factory<AutoTrialTracker> create(Provider<AutoTrialEvents> eventsProvider, Provider<?> senderProvider) {
        return new AutoTrialTrackerFactory(senderProvider);
    }

    @Override
    public AutoTrialTracker get() {
        // AutoTrialLoggerFactory.sender() is called again on every get(), so each call yields a
        // separate tracker.
        return new AutoTrialTracker(AutoTrialLoggerFactory.sender(senderProvider));
    }
}
