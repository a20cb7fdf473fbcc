/*
 * Makes an AutoTrialEventSource on every get(), wrapping whatever observable of auto-trial states
 * the provider returns at that moment.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** Makes the AutoTrialEventSource over the auto-trial state changes. */
public final class AutoTrialEventSourceFactory implements Factory<AutoTrialEventSource> {
    private final Provider<Observable<AutoTrialState>> statesProvider;

    private AutoTrialEventSourceFactory(Provider<Observable<AutoTrialState>> statesProvider) {
        // The provider is stored without a null check, so a null provider only fails, with a
        // NullPointerException, when get() is called.
        this.statesProvider = statesProvider;
    }

    public static Factory<AutoTrialEventSource> create(Provider<Observable<AutoTrialState>> statesProvider) {
        return new AutoTrialEventSourceFactory(statesProvider);
    }

    @Override
    public AutoTrialEventSource get() {
        return new AutoTrialEventSource(statesProvider.get());
    }
}
