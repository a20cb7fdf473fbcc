/*
 * One enum constant serves as the factory; get still returns a new formatter on each call.
 */
package unnamed;

import dagger.internal.Factory;

/** Provides a RunningTrackFormatter. */
public enum RunningTrackFormatterFactory implements Factory<RunningTrackFormatter> {
    INSTANCE;

    public static Factory<RunningTrackFormatter> create() {
        return INSTANCE;
    }

    @Override
    public RunningTrackFormatter get() {
        return new RunningTrackFormatter();
    }
}
