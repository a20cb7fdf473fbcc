/*
 * Builds a new AutoTrialStateStore on each get() over whatever observable the provider gives, for
 * example the change stream from AutoTrialStateObservableFactory.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** Makes the AutoTrialStateStore over the auto-trial state changes. */
public final class AutoTrialStateStoreFactories implements Factory<AutoTrialStateStore> {
    private final Provider<Observable<AutoTrialState>> statesProvider;

    private AutoTrialStateStoreFactories(Provider<Observable<AutoTrialState>> statesProvider) {
        this.statesProvider = statesProvider;
    }

    public static Factory<AutoTrialStateStore> create(Provider<Observable<AutoTrialState>> statesProvider) {
        return new AutoTrialStateStoreFactories(statesProvider);
    }

    @Override
    public AutoTrialStateStore get() {
        // Being a PlayerStateSource, the store fits AutoTrialPresenterFactory's source provider,
        // which wraps it in a PlayerManager.
        return new AutoTrialStateStore(statesProvider.get());
    }
}
