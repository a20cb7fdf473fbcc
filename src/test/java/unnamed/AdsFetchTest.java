/*
 * Tests the ad fetch paths against a fresh native router per test. It covers creative fetches
 * timed by flag-driven timeouts and their logged fetch times, tracking pings and their error
 * events, and the server time read through a content provider. It also covers sponsorship parsing
 * and fetching, and the ads upsell dialog end to end. setUp resets the router and registers a
 * resolver over it, so code under test reaches this test's router. Results are checked through the
 * most recent entries of the event log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.spotlets.ads.model.Sponsorship;
import com.spotify.mobile.android.spotlets.ads.model.Sponsorships;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.dynamicupsell.UpsellResponse;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.functions.Action1;
import rx.observers.TestSubscriber;

/**
 * Fetching for ads: an upsell creative picked within its timeout and the fetch time logged,
 * tracking URLs fired through the core, the ad server's time, and the sponsorships' rules.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsFetchTest {
    /**
     * One mapper, reused to parse sponsorship JSON and to build the stored creatives and
     * sponsorships handed to the core.
     */
    static final ObjectMapper MAPPER = new ObjectMapper();

    private Application app;
    private NativeRouter core;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Reset before getInstance so each test gets a router with no state left over from an
        // earlier one.
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        final RxResolver resolver = new RxResolver(core);
        // Registered so that code looking up an RxResolver reaches this test's router.
        TestSupport.register(RxResolver.class, resolver);
    }

    /** Flags whose string values the test sets. */
    static FeatureFlags flags(final Map<String, String> values) {
        // getFlags is always empty, so only getFlag reads the test's values. A key missing from
        // the map is emitted as a null value.
        return new FeatureFlags() {
            @Override
            public Observable<Flags> getFlags() {
                return Observable.just(Flags.EMPTY);
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T extends Serializable> Observable<T> getFlag(FlagKey<T> flagKey) {
                return Observable.just((T) values.get(flagKey.getIdentifier()));
            }
        };
    }

    /**
     * Both flag values are strings, as the provider reads them. The timer's timestamp is the point
     * from which the fetch measures its elapsed time.
     */
    private TimedCreativeFetch fetch(String timeout, String maxWait, TimestampHolder timer) {
        Map<String, String> values = new HashMap<>();
        values.put(FeatureFlagKeys.UPSELL_CREATIVE_TIMEOUT.getIdentifier(), timeout);
        values.put(FeatureFlagKeys.UPSELL_CREATIVE_MAX_WAIT.getIdentifier(), maxWait);
        return new TimedCreativeFetch(new CreativeTimeoutProvider(flags(values)), timer);
    }

    private CreativeViewModel creative() {
        return CreativeViewModel.builderWithDefaults(app).id("creative-1").lineItemId("line-1").build();
    }

    /**
     * Throws IndexOutOfBoundsException on an empty log, so callers must log something first.
     */
    private static Event2 lastEvent() {
        List<Event2> events = EventLogger3.recentEvents();
        return events.get(events.size() - 1);
    }

    @Test
    public void aCreativeInTimeIsPickedAndItsFetchTimeLoggedOnce() {
        TimestampHolder timer = new TimestampHolder();
        // mark stamps the start now, so an immediate response stays well inside the timeout flag
        // of 5.
        timer.mark();
        TimedCreativeFetch fetch = fetch("5", "5", timer);
        CreativeViewModel creative = creative();
        UpsellResponse response = new UpsellResponse(Collections.singletonMap(Reason.ADS.mAdSlotName, creative));
        TestSubscriber<UpsellResponse> subscriber = new TestSubscriber<>();
        fetch.fetchCreative(Observable.just(response), Reason.ADS).subscribe(subscriber);

        subscriber.assertValue(response);
        assertSame(creative, fetch.getCreative());
        assertSame(Reason.ADS, fetch.getReason());
        // Elapsed time is in milliseconds and must stay below 5000 with the timeout flag at 5.
        assertTrue(fetch.getElapsedTime() < 5000);

        FetchTimeTracker tracker = new FetchTimeTracker(new EventLogger3(), fetch);
        tracker.logFetchTime(true);
        Event2 logged = lastEvent();
        assertEquals("fetch_time", logged.getParameter("event"));
        assertEquals("creative-1", logged.getParameter("creative_id"));
        assertEquals("line-1", logged.getParameter("line_item_id"));
        assertEquals(Reason.ADS.mAdSlotName, logged.getParameter("metadata0"));
        // metadata2 carries the displayed argument as a string.
        assertEquals("true", logged.getParameter("metadata2"));
        // Clearing and counting before the second call shows that a tracker logs only once,
        // whatever the second argument is.
        TestSupport.clearEventLog();
        int count = EventLogger3.recentEvents().size();
        tracker.logFetchTime(false);
        assertEquals("logged once", count, EventLogger3.recentEvents().size());
    }

    @Test
    public void aCreativePastItsMaximumWaitTimesOutAndIsLoggedAsNotDisplayed() {
        TimestampHolder timer = new TimestampHolder();
        // The start is set 10000 ms in the past, so the fetch is already late when the response
        // arrives.
        timer.timestamp = Clock.now() - 10000L;
        // A maximum wait of -1 gives no grace, so the late response errors with TimeoutException.
        TimedCreativeFetch fetch = fetch("5", "-1", timer);
        UpsellResponse response = new UpsellResponse(Collections.singletonMap(Reason.ADS.mAdSlotName, creative()));
        TestSubscriber<UpsellResponse> subscriber = new TestSubscriber<>();
        fetch.fetchCreative(Observable.just(response), Reason.ADS).subscribe(subscriber);

        subscriber.assertError(TimeoutException.class);
        FetchTimeTracker tracker = new FetchTimeTracker(new EventLogger3(), fetch);
        // Handing the timeout error to the handler logs the fetch time with displayed false.
        new TimeoutHandler(tracker).call(subscriber.getOnErrorEvents().get(0));
        assertEquals("fetch_time", lastEvent().getParameter("event"));
        assertEquals("false", lastEvent().getParameter("metadata2"));
    }

    @Test
    public void aLateCreativeWithinTheMaximumWaitStillPasses() {
        TimestampHolder timer = new TimestampHolder();
        timer.timestamp = Clock.now() - 10000L;
        // Same late start as above, but a maximum wait of 100000 lets the response through, and
        // the elapsed time still counts from the past start.
        TimedCreativeFetch fetch = fetch("5", "100000", timer);
        UpsellResponse response = new UpsellResponse(Collections.singletonMap(Reason.ADS.mAdSlotName, creative()));
        TestSubscriber<UpsellResponse> subscriber = new TestSubscriber<>();
        fetch.fetchCreative(Observable.just(response), Reason.ADS).subscribe(subscriber);
        subscriber.assertValue(response);
        assertTrue(fetch.getElapsedTime() >= 10000L);
    }

    @Test
    public void timeoutFlagsAreReadAsNumbers() {
        CreativeTimeoutProvider provider = new CreativeTimeoutProvider(flags(new HashMap<String, String>()));
        TimeoutParser parser = new TimeoutParser(provider);
        // Examples: an empty string gives the default 5, 2.9 is truncated to 2, and a non-number
        // gives 0.
        assertEquals(Long.valueOf(5L), parser.call(""));
        assertEquals(Long.valueOf(2L), parser.call("2.9"));
        assertEquals(Long.valueOf(0L), parser.call("soon"));
        assertFalse(StringChecks.isNumber("1e3x"));
        assertTrue(StringChecks.isNumber("-1"));
        // A non-timeout error passed to the handler must not throw; nothing else is asserted.
        new TimeoutHandler(new FetchTimeTracker(new EventLogger3(), fetch("5", "5", new TimestampHolder()))).call(new IllegalStateException());
    }

    @Test
    public void trackingUrlsAreFiredThroughTheCore() {
        final List<Integer> errors = new ArrayList<>();
        AdsRegistry.sendTrackingRequest("https://example.com/pixel", new TrackingUrlLogger("https://example.com/pixel"),
                new Action1<Integer>() {
                    @Override
                    public void call(Integer status) {
                        errors.add(status);
                    }
                });
        // The first ping reaches the core, and the error action is never called.
        assertEquals(Collections.singletonList("https://example.com/pixel"), core.ads().trackingPings());
        assertTrue(errors.isEmpty());
        // An empty URL must not be fired, so the ping count stays at 1.
        AdsRegistry.sendTrackingRequest("", new TrackingUrlLogger(""), new TrackingErrorAction(new EventLogger3(), "x", ""));
        assertEquals("an empty URL is not fired", 1, core.ads().trackingPings().size());
    }

    @Test
    public void aFailedTrackingRequestIsLoggedAsAnAdError() {
        // 503 stands for any failed status. The event records it as a string, together with the
        // error type and the URL.
        new TrackingErrorAction(new EventLogger3(), "failed to fire click tracking", "https://example.com/click").call(503);
        Event2 logged = lastEvent();
        assertEquals("ad_error", logged.getName());
        assertEquals("promoted_track_error", logged.getParameter("type"));
        assertEquals("503", logged.getParameter("status_code"));
        assertEquals("https://example.com/click", logged.getParameter("url"));
    }

    @Test
    public void theAdServersTimeIsReadThroughItsProvider() throws Exception {
        // The provider is registered under the contract's authority so the loader's query reaches
        // it.
        Robolectric.setupContentProvider(ServerTimeProvider.class, ServerTimeContract.AUTHORITY);
        // The core's ad clock runs 1000 seconds ahead, so the expected value is the current time
        // in seconds plus 1000.
        core.ads().setClockOffsetSeconds(1000L);
        final long[] received = {0L};
        new ServerTimeLoader(app).fetchServerTime(new ServerTimeCallback() {
            @Override
            public void onTimeReceived(long serverTime) {
                received[0] = serverTime;
            }

            @Override
            public void onFailure() {
                received[0] = -1L;
            }
        });
        // Polls up to 100 times, 20 ms apart, running main-looper tasks so the callback can be
        // delivered. A value of 0 means no answer yet, and -1 means a failure.
        for (int i = 0; i < 100 && received[0] == 0L; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        long expected = System.currentTimeMillis() / 1000L + 1000L;
        // A tolerance under 5 seconds absorbs the polling delay and any second boundary crossed
        // meanwhile.
        assertTrue("server time " + received[0], Math.abs(received[0] - expected) < 5);
    }

    private static Sponsorships sponsorships(String json) throws Exception {
        return MAPPER.readValue(json, Sponsorships.class);
    }

    @Test
    public void sponsorshipsAreFoundByContextAndKeepTheirDisplayState() throws Exception {
        // start_time and ttl are read as given, and lookups for an unknown or null context give
        // null.
        Sponsorships first = sponsorships("{\"sponsorships\":[{\"id\":\"s1\",\"context_uri\":\"ctx:a\",\"start_time\":10,\"end_time\":0}],\"ttl\":60}");
        Sponsorship a = first.getSponsorship("ctx:a");
        assertEquals("s1", a.getId());
        assertEquals(10L, a.getStartTimeSeconds());
        assertNull(first.getSponsorship("ctx:b"));
        assertNull(first.getSponsorship(null));
        assertEquals(60L, first.getTTLSeconds());
        // Marked displayed so the next list has a state to carry over.
        a.setDisplayed(true);

        Sponsorships second = sponsorships("{\"sponsorships\":[{\"id\":\"s1\",\"context_uri\":\"ctx:a\"},{\"id\":\"s2\",\"context_uri\":\"ctx:b\"}]}");
        // Display state is copied to the matching sponsorship, so s1 stays displayed and the new
        // s2 starts not displayed. The list has no ttl, so it takes the default.
        second.preserveDisplayState(first);
        assertTrue(second.getSponsorship("ctx:a").isDisplayed());
        assertFalse(second.getSponsorship("ctx:b").isDisplayed());
        assertEquals(Sponsorships.DEFAULT_TTL_SECONDS, second.getTTLSeconds());
        // A null previous list must be accepted without throwing.
        second.preserveDisplayState(null);
    }

    @Test
    public void theSponsorshipListComesFromTheAdServerWithItsTtl() throws Exception {
        // The core serves one sponsorship with its metadata, and a TTL of 120 that comes back as
        // the MC-TTL header.
        core.ads().addSponsorship((com.fasterxml.jackson.databind.node.ObjectNode) MAPPER.readTree(
                "{\"id\":\"s1\",\"context_uri\":\"ctx:a\",\"start_time\":1,\"end_time\":0}"),
                (com.fasterxml.jackson.databind.node.ObjectNode) MAPPER.readTree("{\"id\":\"s1\",\"logo_url\":\"https://example.com/logo.png\"}"));
        core.ads().setSponsorshipTtl(120L);
        // Reset so getFetcher builds a fetcher over this test's router instead of returning one
        // kept from an earlier test.
        SponsorshipStore.reset();
        final SponsorshipFetcher fetcher = SponsorshipStore.getFetcher(app);
        final List<Object> results = new ArrayList<>();
        SponsorshipCallback<Sponsorships> callback = new SponsorshipCallback<Sponsorships>() {
            @Override
            public void onSuccess(com.spotify.cosmos.router.Response response, Sponsorships value) {
                results.add(response.getHeaders().get("MC-TTL"));
                results.add(value);
            }

            @Override
            public void onError(Throwable error, com.spotify.mobile.android.cosmos.ParsingCallbackReceiver.ErrorCause cause) {
                results.add(cause);
            }
        };
        // Sets up the fetcher as if it had issued the request itself. This lets the test check
        // that the receiver's completion clears the pending flag and brings the count back to 0.
        fetcher.requestPending = true;
        synchronized (fetcher.lock) {
            fetcher.requestCount++;
        }
        fetcher.getResolver().resolve(com.spotify.mobile.android.cosmos.RequestBuilder.get("hm://sponsoredplaylist/v1/sponsored").build(),
                new SponsorshipsResponseReceiver(fetcher, fetcher.getHandler(), Sponsorships.class, callback));
        // Runs the delivery posted to the main looper so the callback fills results before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertEquals("120", results.get(0));
        assertEquals("s1", ((Sponsorships) results.get(1)).getSponsorship("ctx:a").getId());
        assertFalse(fetcher.requestPending);
        assertEquals(0, fetcher.pendingRequests());
    }
    /** Waits for the activity the dialog opens once its creative fetch is done. */
    private static android.content.Intent nextStarted(android.app.Activity from) throws Exception {
        // Polls up to 200 times, idling the main looper and sleeping 10 ms after each miss. null
        // means nothing was started within that time.
        android.content.Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            ShadowLooper.idleMainLooper();
            started = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(10);
            }
        }
        return started;
    }

    /**
     * The ads upsell as a screen opens it (UpsellDialogs, as the player's showAdsUpsell does):
     * the creative the store's service loaded for the ad slot is picked within its timeout
     * (TimedCreativeFetch), the dialog shows it, and its fetch time is logged as displayed.
     */
    @Test
    public void theAdsUpsellShowsTheStoresCreativeForItsSlotAndLogsItsFetchTime() throws Exception {
        // Binds the app's services so the dialog code and the data store service can find them.
        AppHost.bindAppServices();
        // One stored creative for the ads slot, whose id, line item and title the checks below
        // look for.
        core.premium().setStoredCreatives(Collections.<com.fasterxml.jackson.databind.JsonNode>singletonList(MAPPER.readTree(
                "{\"slot\":\"" + Reason.ADS.mAdSlotName + "\",\"id\":\"ad-creative\",\"line_item_id\":\"line-7\","
                        + "\"type\":\"image\",\"title\":\"Music without ads\"}")));
        // Running the refresh action loads the stored creative, which the count check confirms
        // before the dialog opens.
        Robolectric.buildIntentService(com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService.class,
                com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService.createIntent(app,
                        com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService.ACTION_REFRESH))
                .create().handleIntent();
        assertEquals(1, core.premium().creativeCount());

        android.support.v4.app.FragmentActivity screen = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        // The dialog is opened by reason alone, with empty flags and the two optional arguments
        // null.
        UpsellDialogs.create(Flags.EMPTY, Reason.ADS, null, null).show(screen);
        android.content.Intent dialog = nextStarted(screen);
        assertNotNull("the upsell dialog opens", dialog);
        // The reason travels in the dialog intent's type extra.
        assertEquals(Reason.ADS, dialog.getSerializableExtra("type"));
        com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity shown = Robolectric.buildActivity(
                com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity.class, dialog).setup().get();
        // An image creative must give an ImageCardFragment at this id, showing the creative's
        // title.
        android.support.v4.app.Fragment card = shown.getSupportFragmentManager().findFragmentById(0x7f110003);
        assertTrue(String.valueOf(card), card instanceof ImageCardFragment);
        assertEquals("Music without ads", ((android.widget.TextView) card.getView().findViewById(R.id.title)).getText().toString());

        Event2 logged = null;
        // Scans all recent events and keeps the last fetch_time event for this creative, since
        // earlier tests may have left other events.
        for (Event2 event : EventLogger3.recentEvents()) {
            if ("fetch_time".equals(event.getParameter("event")) && "ad-creative".equals(event.getParameter("creative_id"))) {
                logged = event;
            }
        }
        assertNotNull("the fetch time is logged", logged);
        assertEquals("line-7", logged.getParameter("line_item_id"));
        assertEquals("true", logged.getParameter("metadata2"));
    }

    /** A free account's empty store: the dialog opens with its own card for the reason and no fetch time. */
    @Test
    public void withoutACreativeForItsSlotTheDialogShowsItsOwnCard() throws Exception {
        AppHost.bindAppServices();
        // The count taken after clearing marks where this test's own events begin.
        TestSupport.clearEventLog();
        int events = EventLogger3.recentEvents().size();
        android.support.v4.app.FragmentActivity screen = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        UpsellDialogs.create(Flags.EMPTY, Reason.ADS, null, null).show(screen);
        android.content.Intent dialog = nextStarted(screen);
        assertNotNull("the upsell dialog opens", dialog);
        // With nothing stored for the slot, the intent carries no creative extra.
        assertNull(dialog.getStringExtra("creative"));
        com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity shown = Robolectric.buildActivity(
                com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity.class, dialog).setup().get();
        android.support.v4.app.Fragment card = shown.getSupportFragmentManager().findFragmentById(0x7f110003);
        assertTrue(String.valueOf(card), card instanceof UpsellCardFragment);
        // The fallback card is driven by the reason's own presenter.
        assertTrue(((UpsellCardFragment) card).model.presenter instanceof ReasonCardPresenter);
        // Only events after the count are checked, so events from earlier tests cannot fail this
        // one.
        for (Event2 event : EventLogger3.recentEvents().subList(events, EventLogger3.recentEvents().size())) {
            assertFalse("nothing was displayed from the store", "fetch_time".equals(event.getParameter("event")));
        }
    }
}
