/*
 * Dagger factory that checks the logger provider once and wraps a fresh logger from it in each new
 * AlbumState.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** A new AlbumState per get() over the page's event logger. */
public final class AlbumStateFactory implements Factory<AlbumState> {
    private final Provider<EventLogger> logger;

    private AlbumStateFactory(Provider<EventLogger> logger) {
        // A null provider fails here, at creation, rather than at the first get().
        this.logger = Preconditions2.checkNotNull(logger);
    }

    public static Factory<AlbumState> create(Provider<EventLogger> logger) {
        return new AlbumStateFactory(logger);
    }

    @Override
    public AlbumState get() {
        return new AlbumState(logger.get());
    }
}
