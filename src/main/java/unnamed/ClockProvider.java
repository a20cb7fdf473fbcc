package unnamed;

import dagger.internal.Factory;

/** Provides the system Clock: statically (get()) and to the injected classes (create()). */
public final class ClockProvider {

    private static final Factory<Clock> FACTORY = new Factory<Clock>() {
        @Override
        public Clock get() {
            return Clock.INSTANCE;
        }
    };

    private ClockProvider() {
    }

    public static Factory<Clock> create() {
        return FACTORY;
    }

    /** The system clock. */
    public static Clock get() {
        return Clock.INSTANCE;
    }
}
