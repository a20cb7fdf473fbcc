/*
 * A Dagger factory that builds a ShareLogger from a logger provider and a tracker provider; the
 * static create method wraps the two providers for the graph.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** The page's share logger. */
public final class ShareLoggerFactory implements Factory<ShareLogger> {
    private final Provider<?> loggerProvider;
    private final Provider<?> trackerProvider;

    private ShareLoggerFactory(Provider<?> loggerProvider, Provider<?> trackerProvider) {
        this.loggerProvider = loggerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static Factory<ShareLogger> create(Provider<?> loggerProvider, Provider<?> trackerProvider) {
        return new ShareLoggerFactory(loggerProvider, trackerProvider);
    }

    /**
     * Asks both providers again on every call and returns a new ShareLogger each time; nothing is
     * cached here.
     */
    @Override
    public ShareLogger get() {
        return new ShareLogger(loggerProvider.get(), trackerProvider.get());
    }
}
