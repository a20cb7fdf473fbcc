/*
 * Provides the stream that reads the connection state, pairing a scheduler with a
 * ConnectionStateSource. Each get() builds a new stream object. Every subscription to its
 * observe() calls the source's isConnected() once, on the given scheduler.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

/** The stream of the page's connection state. */
public final class ConnectionStateObservableFactory implements Factory<ConnectionStateObservable> {
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<ConnectionStateSource> sourceProvider;

    private ConnectionStateObservableFactory(Provider<Scheduler> schedulerProvider, Provider<ConnectionStateSource> sourceProvider) {
        this.schedulerProvider = schedulerProvider;
        this.sourceProvider = sourceProvider;
    }

    public static Factory<ConnectionStateObservable> create(Provider<Scheduler> schedulerProvider, Provider<ConnectionStateSource> sourceProvider) {
        return new ConnectionStateObservableFactory(schedulerProvider, sourceProvider);
    }

    @Override
    public ConnectionStateObservable get() {
        // The scheduler comes first in the constructor, and the source's read runs on it rather
        // than on the caller's thread.
        return new ConnectionStateObservable(schedulerProvider.get(), sourceProvider.get());
    }
}
