/*
 * Checks that FlagsService hands out flags only when a FeatureService is bound through AppHost.
 * The first test polls: it idles the main looper and sleeps up to 20 times, 50 ms apart, about a
 * second in all, before asserting that a snapshot arrived. The second test idles once and accepts
 * an error or no event, but not a Flags value.
 */
package unnamed;

import static org.junit.Assert.*;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.service.feature.FeatureService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.functions.Action1;

/** The feature flags: FlagsService binds FeatureService and hands out its flag snapshot. */
@RunWith(RobolectricTestRunner.class)
public class FlagsServiceTest {

    @Test
    public void flagsArriveThroughTheBoundFeatureService() {
        FeatureService service = AppHost.bind(FeatureService.class);
        FlagsService flagsService = new FlagsService(RuntimeEnvironment.getApplication());
        final List<Flags> seen = new ArrayList<>();
        flagsService.getFlags().subscribe(new Action1<Flags>() {
            @Override
            public void call(Flags flags) {
                seen.add(flags);
            }
        });
        // The loop stops as soon as a snapshot is seen; an interrupt ends the wait early and
        // leaves the outcome to the assertion.
        for (int i = 0; i < 20 && seen.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { break; }
        }
        assertFalse("no flags arrived", seen.isEmpty());
        // Once flags have arrived, the bound service must hold a client.
        assertNotNull(service.getClient());
    }

    @Test
    public void unboundServiceGivesNoFlags() {
        FlagsService flagsService = new FlagsService(RuntimeEnvironment.getApplication());
        final List<Object> events = new ArrayList<>();
        flagsService.getFlags().subscribe(new Action1<Flags>() {
            @Override
            public void call(Flags flags) {
                events.add(flags);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                events.add(error);
            }
        });
        ShadowLooper.idleMainLooper();
        // An error or an empty list both pass; only a delivered Flags fails.
        for (Object e : events) {
            assertFalse("flags without a bound service", e instanceof Flags);
        }
    }
}
