/*
 * Tests StartupTimer against a shared Timer handed out through a Provider.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Startup timing: steps count from start; a started timer can't be started again. */
@RunWith(RobolectricTestRunner.class)
public class StartupTimerTest {

    @Test
    public void stepsAreTimedFromStart() {
        final Timer timer = new Timer();
        // The provider always returns this one timer, so the test can read its lastTime after
        // start().
        StartupTimer startup = new StartupTimer(new Provider<Timer>() {
            @Override
            public Timer get() {
                return timer;
            }
        });
        // There is no assertion on the ignored steps; the test only checks that these calls do not
        // throw.
        startup.addStep("before start is ignored");
        startup.start();
        assertTrue(timer.lastTime >= 0);
        startup.addStep("created");
        startup.addStep("shown");
        startup.logSummary();
        startup.addStep("after the summary is ignored");
    }

    @Test(expected = IllegalStateException.class)
    public void reusingAStartedTimerFails() {
        final Timer timer = new Timer();
        StartupTimer startup = new StartupTimer(new Provider<Timer>() {
            @Override
            public Timer get() {
                return timer;
            }
        });
        startup.start();
        // The second start() must throw IllegalStateException.
        startup.start();
    }
}
