/*
 * Provides a ConnectPreferences wrapper on the context from the graph. Each get() makes a new
 * wrapper, but Android gives back the same "connect" SharedPreferences object within the process,
 * so wrappers see each other's writes.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The connect preferences of the service's context. */
public final class ConnectPreferencesFactory implements Factory<ConnectPreferences> {
    private final Provider<Context> contextProvider;

    private ConnectPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<ConnectPreferences> create(Provider<Context> contextProvider) {
        return new ConnectPreferencesFactory(contextProvider);
    }

    @Override
    public ConnectPreferences get() {
        return new ConnectPreferences(contextProvider.get());
    }
}
