/*
 * Singleton Dagger factory: create returns the enum constant, and each get makes a new
 * ScannableTracker.
 */
package unnamed;

import dagger.internal.Factory;

/** Makes a ScannableTracker. */
public enum ScannableTrackerFactory implements Factory<ScannableTracker> {
    INSTANCE;

    public static Factory<ScannableTracker> create() {
        return INSTANCE;
    }

    @Override
    public ScannableTracker get() {
        return new ScannableTracker();
    }
}
