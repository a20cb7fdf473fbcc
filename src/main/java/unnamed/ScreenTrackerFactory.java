package unnamed;

import dagger.internal.Factory;

/** A new screen tracker over the app's event log. */
public final class ScreenTrackerFactory implements Factory<ScreenTracker> {
    private ScreenTrackerFactory() {
    }

    public static Factory<ScreenTracker> create() {
        return new ScreenTrackerFactory();
    }

    @Override
    public ScreenTracker get() {
        return new ScreenTracker();
    }
}
