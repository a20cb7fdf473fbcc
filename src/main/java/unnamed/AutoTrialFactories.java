/*
 * A static forwarder that cannot be instantiated. Its create() passes all four providers unchanged
 * to AutoTrialEndCardCallbacksFactory.create and returns that factory.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Another name of AutoTrialEndCardCallbacksFactory, used by the activity-level graph. */
public final class AutoTrialFactories {
    private AutoTrialFactories() {
    }

    /**
     * Only the context provider affects the result, because the target factory ignores the other
     * three.
     */
    public static Factory<AutoTrialEndCardCallbacks> create(Provider<? extends Context> contextProvider, Provider<?> second,
            Provider<?> third, Provider<?> fourth) {
        return AutoTrialEndCardCallbacksFactory.create(contextProvider, second, third, fourth);
    }
}
