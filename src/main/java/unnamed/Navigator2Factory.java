/*
 * Dagger factory whose get() asks both providers and builds a new Navigator2 every time.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Makes a page's Navigator2 from its explicit-content controller and the user's preferences. */
public final class Navigator2Factory implements Factory<Navigator2> {
    private final Provider<?> controllerProvider;
    private final Provider<ExplicitContentPreferences> preferencesProvider;

    private Navigator2Factory(Provider<?> controllerProvider, Provider<ExplicitContentPreferences> preferencesProvider) {
        this.controllerProvider = controllerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<Navigator2> create(Provider<?> controllerProvider, Provider<ExplicitContentPreferences> preferencesProvider) {
        return new Navigator2Factory(controllerProvider, preferencesProvider);
    }

    @Override
    public Navigator2 get() {
        // Building a Navigator2 subscribes to its context items when the controller is an
        // ExplicitContentHandler with a presenter, so each get() for such a controller starts
        // another watch.
        return new Navigator2(controllerProvider.get(), preferencesProvider.get());
    }
}
