/*
 * Provides the page's ConnectionManager by wrapping the connection state stream that the graph
 * provides. Each get() builds a new manager around whatever stream instance the provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** The page's connection manager. */
public final class ConnectionManagerFactory implements Factory<ConnectionManager> {
    private final Provider<ConnectionStateObservable> observableProvider;

    private ConnectionManagerFactory(Provider<ConnectionStateObservable> observableProvider) {
        this.observableProvider = observableProvider;
    }

    public static Factory<ConnectionManager> create(Provider<ConnectionStateObservable> observableProvider) {
        return new ConnectionManagerFactory(observableProvider);
    }

    @Override
    public ConnectionManager get() {
        return new ConnectionManager(observableProvider.get());
    }
}
