/*
 * Creates a new StartupTimer on each get() call. It passes the Timer provider itself rather than a
 * Timer, so each start() can fetch a new one.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartupTimerFactory implements Factory<StartupTimer> {
    /**
     * Inverse of desiredAssertionStatus; when assertions are enabled, the constructor rejects a
     * null provider.
     */
    private static boolean assertionsDisabled;
    private final Provider<Timer> timerProvider;

    static {
        boolean z;
        if (StartupTimerFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private StartupTimerFactory(Provider<Timer> timerProvider) {
        if (!assertionsDisabled && timerProvider == null) {
            throw new AssertionError();
        }
        this.timerProvider = timerProvider;
    }

    public static Factory<StartupTimer> create(Provider<Timer> timerProvider) {
        return new StartupTimerFactory(timerProvider);
    }

    @Override
    public StartupTimer get() {
        return new StartupTimer(this.timerProvider);
    }
}
