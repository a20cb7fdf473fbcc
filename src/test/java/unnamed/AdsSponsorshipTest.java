/*
 * Fetches sponsorships from the core's ads service through SponsorshipManager and checks which
 * context counts as sponsored at a given moment. setUp registers ServerTimeProvider under its
 * contract authority and resets SponsorshipStore, so the manager can record the ad server's time.
 * Replies arrive asynchronously, so each test fetches and then idles the main looper with short
 * sleeps before it asserts. Every test calls cancelRefresh at its end. The tests that shift the
 * core's clock by 500 seconds set it back to zero once they have checked the server time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;
import com.spotify.mobile.android.spotlets.ads.model.SponsorshipAdData;
import com.spotify.music.MainActivity;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sponsorships: the manager fetches them from the ad server's stand-in, answers which context is
 * sponsored now (by the ad server's time) and fetches them again when the server's TTL runs out.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsSponsorshipTest {
    static final ObjectMapper MAPPER = new ObjectMapper();

    private Application app;
    private NativeRouter core;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        core = NativeRouter.getInstance(app);
        // The server time the manager tracks is kept through this provider, so it has to be
        // registered before any fetch.
        Robolectric.setupContentProvider(ServerTimeProvider.class, ServerTimeContract.AUTHORITY);
        SponsorshipStore.reset();
    }

    /**
     * Times are epoch seconds. An end_time of 0 is treated as open-ended: "open" with end 0
     * counts, while "future" with end 0 still waits for its start.
     */
    private static ObjectNode sponsorship(String id, String contextUri, long start, long end) {
        ObjectNode node = MAPPER.createObjectNode();
        node.put("id", id);
        node.put("context_uri", contextUri);
        node.put("start_time", start);
        node.put("end_time", end);
        return node;
    }

    /**
     * Each pass idles the looper and then sleeps 20 ms. idle(5) therefore waits about 100 ms, and
     * idle(100) about 2 seconds.
     */
    private void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void sponsorshipsAreFetchedAndRefreshedByTheServersTtl() throws Exception {
        // Divided by 1000L to get epoch seconds, matching the sponsorship times.
        long now = System.currentTimeMillis() / 1000L;
        core.ads().addSponsorship(sponsorship("s1", "ctx:sponsored", now - 60, 0), null);
        core.ads().setSponsorshipTtl(1L);
        // The core's clock runs 500 seconds ahead. The tracker must land within 5 seconds of now +
        // 500, which shows it uses the server's time rather than the device's.
        core.ads().setClockOffsetSeconds(500L);
        SponsorshipManager manager = new SponsorshipManager(app);
        // The enabled field is set directly, since the getters return nothing while it is false.
        manager.enabled = true;
        manager.fetchSponsorships();
        idle(5);
        assertTrue("the tracker has the ad server's time",
                Math.abs(manager.serverTime.serverTimeSeconds - (now + 500L)) < 5);
        core.ads().setClockOffsetSeconds(0L);
        assertTrue(manager.hasSponsorship("ctx:sponsored"));
        assertFalse(manager.hasSponsorship("ctx:other"));
        assertEquals(1L, manager.sponsorships.getTTLSeconds());

        // Added after the first fetch, so it is found only through a later refetch.
        core.ads().addSponsorship(sponsorship("s2", "ctx:later", now - 60, now + 3600), null);
        // About 2 seconds of waiting outlasts the 1-second TTL, so at least one refetch happens.
        idle(100);
        assertTrue("fetched again after the TTL", manager.hasSponsorship("ctx:later"));
        manager.cancelRefresh();
    }

    /**
     * From the start: with the sponsorships flag on, the app fetches the sponsorships, so the chart
     * page of a sponsored playlist, opened by its link, shows its sponsored header; the manager keeps
     * the ad server's time.
     */
    @Test
    public void withTheFlagOnTheChartPageOfASponsoredPlaylistShowsItsSponsorship() throws Exception {
        // The first catalogue playlist is the sponsored context, open-ended from a minute ago.
        String playlist = core.catalogue().uris("playlist").get(0);
        long now = System.currentTimeMillis() / 1000L;
        core.ads().addSponsorship(sponsorship("s1", playlist, now - 60, 0), null);
        core.ads().setClockOffsetSeconds(500L);
        // The flag is set before bindAppServices, so the app's manager starts with sponsorships
        // enabled.
        TestSupport.flags(Collections.<String, Serializable>singletonMap(FeatureFlagKeys.SPONSORSHIPS.getIdentifier(), Boolean.TRUE));
        AppHost.bindAppServices();
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TestSupport.waitForScreen(activity);
        // The chart page is opened by its view URI: the scheme, then
        // "internal:format_list_chart:", then the playlist URI.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(ViewUri.SCHEME + "internal:format_list_chart:" + playlist)));
        // Waits until the chart fragment is showing and its view holds a SponsoredHeaderView.
        TestSupport.await(() -> StartScreen.shownFragment(activity) instanceof ChartFormatListFragment
                && TestSupport.find(StartScreen.shownFragment(activity).getView(), SponsoredHeaderView.class) != null);
        // This is the manager registered by the app, so its server time comes from the fetch the
        // app made.
        SponsorshipManager manager = ServiceLocator.get(SponsorshipManager.class);
        TestSupport.await(() -> Math.abs(manager.serverTime.serverTimeSeconds - (now + 500L)) < 5);
        core.ads().setClockOffsetSeconds(0L);
        manager.cancelRefresh();
    }

    @Test
    public void onlySponsorshipsInTheirWindowCountAndOnlyWhileEnabled() throws Exception {
        long now = System.currentTimeMillis() / 1000L;
        // "past" ended an hour ago, "future" starts in an hour, and "open" started 10 seconds ago
        // with no end. Only "open" is inside its window.
        core.ads().addSponsorship(sponsorship("past", "ctx:past", now - 7200, now - 3600), null);
        core.ads().addSponsorship(sponsorship("future", "ctx:future", now + 3600, 0), null);
        core.ads().addSponsorship(sponsorship("open", "ctx:open", now - 10, 0), null);
        core.ads().setSponsorshipTtl(3600L);
        SponsorshipManager manager = new SponsorshipManager(app);
        manager.fetchSponsorships();
        idle(5);
        // While the manager is disabled the lookup yields null even though the fetch has landed.
        // Enabling it afterwards needs no refetch.
        assertNull("disabled", manager.getSponsorship("ctx:open"));
        manager.enabled = true;
        assertEquals("open", manager.getSponsorship("ctx:open").getId());
        assertNull(manager.getSponsorship("ctx:past"));
        assertNull(manager.getSponsorship("ctx:future"));
        // An empty context is never sponsored.
        assertFalse(manager.hasSponsorship(""));
        manager.cancelRefresh();

        // isEnabled treats null flags as off.
        assertFalse(SponsorshipManager.isEnabled(null));
        assertTrue(SponsorshipManager.isEnabled(Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.SPONSORSHIPS.getIdentifier(), Boolean.TRUE))));
    }

    @Test
    public void aSponsorshipsAdDataIsFetchedByItsId() throws Exception {
        ObjectNode data = MAPPER.createObjectNode();
        data.put("id", "s1");
        data.put("logo_url", "https://example.com/logo.png");
        // This sponsorship carries ad data, a JSON object with its id and logo_url.
        core.ads().addSponsorship(sponsorship("s1", "ctx:a", 0, 0), data);
        SponsorshipManager manager = new SponsorshipManager(app);
        final List<Object> results = new ArrayList<>();
        SponsorshipCallback<SponsorshipAdData> callback = new SponsorshipCallback<SponsorshipAdData>() {
            @Override
            public void onSuccess(Response response, SponsorshipAdData value) {
                results.add(value.getLogoUrl());
            }

            @Override
            public void onError(Throwable error, ParsingCallbackReceiver.ErrorCause cause) {
                results.add(cause);
            }
        };
        // Three requests are made: "s1" succeeds with its logo URL, "missing" fails with
        // ERROR_STATUS, and the empty id never calls back, which leaves two results.
        manager.fetchSponsorshipAdData("s1", callback);
        manager.fetchSponsorshipAdData("missing", callback);
        manager.fetchSponsorshipAdData("", callback);
        idle(5);
        assertEquals("https://example.com/logo.png", results.get(0));
        assertEquals(ParsingCallbackReceiver.ErrorCause.ERROR_STATUS, results.get(1));
        assertEquals("an empty id sends nothing", 2, results.size());
        manager.cancelRefresh();
    }
}
