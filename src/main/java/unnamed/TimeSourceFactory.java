/*
 * Dagger factory handing out a new wall-clock TimeSource on each get(); it has no dependencies, so
 * create takes none.
 */
package unnamed;

import dagger.internal.Factory;

/** The wall-clock time source. */
public final class TimeSourceFactory implements Factory<TimeSource> {
    private TimeSourceFactory() {
    }

    public static Factory<TimeSource> create() {
        return new TimeSourceFactory();
    }

    @Override
    public TimeSource get() {
        return new TimeSource();
    }
}
