/*
 * Each get() returns a new, unstarted timer, so callers never share a start time; create also
 * makes a new factory on every call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** A new trial timer (see TrialTimer). */
public final class TrialTimerFactory implements Factory<TrialTimer> {

    private TrialTimerFactory() {
    }

    public static Factory<TrialTimer> create() {
        return new TrialTimerFactory();
    }

    @Override
    public TrialTimer get() {
        return new TrialTimer();
    }
}
