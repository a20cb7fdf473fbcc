/*
 * Dagger factory that builds a new ScannableDataSource on each get from whatever its untyped
 * provider yields.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the scannables data source with the app's event logger. */
public final class ScannableDataSourceFactory implements Factory<ScannableDataSource> {
    private final Provider<?> eventLoggerProvider;

    private ScannableDataSourceFactory(Provider<?> eventLoggerProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
    }

    public static Factory<ScannableDataSource> create(Provider<?> eventLoggerProvider) {
        return new ScannableDataSourceFactory(eventLoggerProvider);
    }

    @Override
    public ScannableDataSource get() {
        // A null provider, or a value that isn't an EventLogger3, passes null, and the data source
        // then makes its own EventLogger3.
        Object logger = eventLoggerProvider == null ? null : eventLoggerProvider.get();
        return new ScannableDataSource(logger instanceof EventLogger3 ? (EventLogger3) logger : null);
    }
}
