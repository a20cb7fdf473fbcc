/*
 * Static pass-through: create returns whatever AutoTrialStateObservableFactory.create gives for
 * the same context provider, and the private constructor prevents instances.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** Another name of AutoTrialStateObservableFactory. */
public final class ObservableFactories {
    private ObservableFactories() {
    }

    public static Factory<Observable<AutoTrialState>> create(Provider<? extends Context> contextProvider) {
        return AutoTrialStateObservableFactory.create(contextProvider);
    }
}
