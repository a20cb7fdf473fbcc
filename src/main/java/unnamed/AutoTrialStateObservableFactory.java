/*
 * Wraps the ServiceLocator's single AutoTrialState as a change stream, built anew on each get().
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** The changes of the process-wide auto-trial state. */
public final class AutoTrialStateObservableFactory implements Factory<Observable<AutoTrialState>> {
    private static final AutoTrialStateObservableFactory INSTANCE = new AutoTrialStateObservableFactory();

    public static Factory<Observable<AutoTrialState>> create(Provider<? extends Context> contextProvider) {
        return INSTANCE;
    }

    @Override
    public Observable<AutoTrialState> get() {
        // The BehaviorSubject behind changes() replays the latest update, so each subscriber gets
        // the state at once.
        return AutoTrialStateFactory.create(null, null).get().changes();
    }
}
