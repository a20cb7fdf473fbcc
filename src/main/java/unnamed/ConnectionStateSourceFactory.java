/*
 * Supplies the dependency graph with ConnectionStateSource objects; the context is taken from the
 * provider only when get() runs, not when the factory is made.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/** The page's view of the device's network connection. */
public final class ConnectionStateSourceFactory implements Factory<ConnectionStateSource> {
    private final Provider<? extends Context> contextProvider;

    private ConnectionStateSourceFactory(Provider<? extends Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<ConnectionStateSource> create(Provider<? extends Context> contextProvider) {
        return new ConnectionStateSourceFactory(contextProvider);
    }

    @Override
    public ConnectionStateSource get() {
        // Each call builds a new source, so two calls return distinct objects over whatever
        // context the provider yields at that time.
        return new ConnectionStateSource(contextProvider.get());
    }
}
