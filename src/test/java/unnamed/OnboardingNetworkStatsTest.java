package unnamed;

import static unnamed.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.music.spotlets.nft.gravity.networkstats.ui.NetworkStatsOnboardingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The network statistics screen: its activity builds its own graph, which injects the screen with
 * the limit's controller and the usage's refresher; a picked limit is set in the core.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingNetworkStatsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Resets the router so the core's stored limit starts fresh in each test; the tests expect
        // 0 before any pick.
        NativeRouter.reset();
    }

    /**
     * The screen is the fragment in android.R.id.content; the cast throws ClassCastException if
     * another fragment is shown there.
     */
    private static NetworkStatsPresenter screen(ActivityController<NetworkStatsOnboardingActivity> controller) {
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        return (NetworkStatsPresenter) fragment;
    }

    /**
     * Reads the limit the core holds by blocking on the first response; the body is returned as a
     * string and matched by substring.
     */
    private static String coreLimit() {
        Response limit = ServiceLocator.get(RxResolver.class)
                .resolve(RequestBuilder.get("sp://netstat/v1/limit").build()).toBlocking().first();
        return new String(limit.getBody());
    }

    @Test
    public void theLimitScreenIsInjectedByItsGraphAndSetsThePickedLimit() {
        ActivityController<NetworkStatsOnboardingActivity> controller = Robolectric.buildActivity(
                NetworkStatsOnboardingActivity.class, NetworkStatsOnboardingActivity.createIntent(app, true)).setup();
        // Settled after setup, before the injected fields are read.
        settle();
        NetworkStatsPresenter screen = screen(controller);
        assertNotNull(screen.handler);
        assertNotNull(screen.refresh);
        assertTrue(screen.usedBytes >= 0);
        assertEquals(0L, screen.limitBytes);
        // With the flag true, the screen makes one button for each entry of LIMITS.
        assertEquals(NetworkStatsPresenter.LIMITS.length, screen.limitButtons.size());

        // Clicking the first button must set both the screen's limit and the core's limit to
        // LIMITS[0].
        screen.limitButtons.get(0).performClick();
        settle();
        assertEquals(NetworkStatsPresenter.LIMITS[0], screen.limitBytes);
        assertTrue(coreLimit().contains(String.valueOf(NetworkStatsPresenter.LIMITS[0])));
        controller.pause().stop().destroy();
    }

    @Test
    public void aNegativeLimitIsRefusedAndTheUsageScreenOffersNoLimits() {
        ActivityController<NetworkStatsOnboardingActivity> controller = Robolectric.buildActivity(
                NetworkStatsOnboardingActivity.class, NetworkStatsOnboardingActivity.createIntent(app, false)).setup();
        settle();
        NetworkStatsPresenter screen = screen(controller);
        assertTrue(screen.limitButtons.isEmpty());
        // A negative limit is refused: the screen shows "!" and the core keeps "limit_bytes" at 0.
        screen.handler.setLimit(-1);
        settle();
        assertEquals("!", screen.limit.getText().toString());
        assertTrue(coreLimit().contains("\"limit_bytes\":0"));
        controller.pause().stop().destroy();
    }
}
