/*
 * Static shim: its create() forwards the same three providers, in the same order, to
 * AutoTrialPlayerDependenciesFactory.create() and returns that factory.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Another name of AutoTrialPlayerDependenciesFactory. */
public final class AutoTrialPlayerDependenciesFactories {
    /**
     * Private, so the class has no instances.
     */
    private AutoTrialPlayerDependenciesFactories() {
    }

    public static Factory<AutoTrialPlayerDependencies> create(Provider<?> resolverProvider,
            Provider<? extends Context> contextProvider, Provider<?> playerProvider) {
        return AutoTrialPlayerDependenciesFactory.create(resolverProvider, contextProvider, playerProvider);
    }
}
