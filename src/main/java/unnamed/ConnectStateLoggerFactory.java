/*
 * Provides a new ConnectStateLogger on every get(), built on the context from the graph. The
 * one-argument constructor it uses gives each logger its own new ClientEventLogger.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides a new device picker event logger for the graph's context. */
public final class ConnectStateLoggerFactory implements Factory<ConnectStateLogger> {
    private final Provider<Context> contextProvider;

    private ConnectStateLoggerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<ConnectStateLogger> create(Provider<Context> contextProvider) {
        return new ConnectStateLoggerFactory(contextProvider);
    }

    @Override
    public ConnectStateLogger get() {
        return new ConnectStateLogger(contextProvider.get());
    }
}
