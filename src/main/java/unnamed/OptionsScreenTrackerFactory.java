package unnamed;

import dagger.internal.Factory;

/** The options screen's tracker: a new screen tracker over the app's event log. */
public final class OptionsScreenTrackerFactory implements Factory<ScreenTracker> {
    private OptionsScreenTrackerFactory() {
    }

    public static Factory<ScreenTracker> create() {
        return new OptionsScreenTrackerFactory();
    }

    @Override
    public ScreenTracker get() {
        return new ScreenTracker();
    }
}
