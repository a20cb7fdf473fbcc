/*
 * Checks that the running Application is a MusicApplication that has already built its root
 * component and filled ServiceLocator by the time a Robolectric test method runs. The tests
 * confirm that the component read from the instance is the same one returned by the static lookup.
 * They also check that ServiceLocator returns one RxResolver on repeated calls, a FlagsService for
 * FeatureFlags, the application context, a session-state stream and device info.
 */
package unnamed;

import static org.junit.Assert.*;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.util.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application: it builds the root component and fills ServiceLocator before anything runs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationBuildsRootComponent() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MusicApplication);
        MusicApplication app = (MusicApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.component());
        assertSame(app.component(), MusicApplication.component(app));
    }

    @Test
    public void servicesAreRegisteredAndCreatedOnce() {
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        assertNotNull(resolver);
        // assertSame proves that a second get returns the instance already created, not a newly
        // built resolver.
        assertSame(resolver, ServiceLocator.get(RxResolver.class));
        assertNotNull(ServiceLocator.get(NavigationObservableHolder.class));
        assertTrue(ServiceLocator.get(FeatureFlags.class) instanceof FlagsService);
        assertSame(RuntimeEnvironment.getApplication(), ServiceLocator.get(ApplicationContextHolder.class).context);
    }

    @Test
    public void sessionStateArrivesForTheMainActivity() {
        // The main activity shows its first screen once flags and session state are known.
        com.spotify.mobile.android.service.session.SessionState state = ServiceLocator.get(NavigationObservableHolder.class)
                .sessionState.timeout(5, java.util.concurrent.TimeUnit.SECONDS).toBlocking().first();
        // Reaching this line means first() got a value within the five-second timeout, because on
        // timeout the blocking call throws instead of waiting forever.
        assertNotNull(state);
    }

    @Test
    public void deviceInfoDescribesThePhone() {
        DeviceInfo info = ServiceLocator.get(DeviceInfo.class);
        assertEquals(android.os.Build.MODEL, info.model);
        // Only a lower bound is checked, since the SDK level depends on the Robolectric
        // configuration the test runs under.
        assertTrue(info.sdkVersion >= 16);
    }
}
