package unnamed;

import dagger.internal.Factory;

/** Provides the auto-trial event maker (its methods are static; the instance is a handle). */
public final class AutoTrialEventsFactory implements Factory<AutoTrialEvents> {
    private static final AutoTrialEventsFactory INSTANCE = new AutoTrialEventsFactory();

    public static Factory<AutoTrialEvents> create() {
        return INSTANCE;
    }

    @Override
    public AutoTrialEvents get() {
        return new AutoTrialEvents();
    }
}
