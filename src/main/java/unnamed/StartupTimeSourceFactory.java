package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A new, unstarted timer for each startup measurement; it reads the app clock's time since boot. */
public final class StartupTimeSourceFactory implements Factory<Timer> {
    private StartupTimeSourceFactory() {
    }

    public static Factory<Timer> create(Provider<?> clockProvider) {
        return new StartupTimeSourceFactory();
    }

    @Override
    public Timer get() {
        return new Timer();
    }
}
