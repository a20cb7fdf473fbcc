package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Makes the tracker of an instant premium activation on the session watch; the activation flag is
 * the process-wide one, and events go through the app's event sender.
 */
public final class PremiumActivationTrackerFactory implements Factory<PremiumActivationTracker> {
    private final Provider<PremiumSessionObservable> sessionProvider;

    private PremiumActivationTrackerFactory(Provider<PremiumSessionObservable> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static Factory<PremiumActivationTracker> create(Provider<PremiumSessionObservable> sessionProvider,
            Provider<?> second, Provider<AutoTrialEvents> events, Provider<?> fourth) {
        return new PremiumActivationTrackerFactory(sessionProvider);
    }

    @Override
    public PremiumActivationTracker get() {
        return new PremiumActivationTracker(sessionProvider.get(), ServiceLocator.get(ActivationFlag.class),
                ServiceLocator.get(EventSender.class));
    }
}
