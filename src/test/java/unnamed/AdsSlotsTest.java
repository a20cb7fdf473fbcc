/*
 * Drives ad slots through the app's AdSlotManager and the rules from AdRules against the core's
 * ads inventory. It checks both the core's per-slot event string and the events the app side
 * receives. setUp resets the router and registers an RxResolver over it. It then registers
 * factories for AdSlotManager, TakeoverManager and AdRules in the ServiceLocator and takes the
 * slot manager from there. The rule tests read AdRules and TakeoverManager from the same locator,
 * so the takeover manager they check is the one the rules act on. The remaining tests build single
 * services straight from the ServiceModule2 factories. The ad helper is shared with
 * AdsScreensTest.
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
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Optional;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.spotlets.ads.api.SlotApi;
import com.spotify.mobile.android.spotlets.ads.model.Ad;
import com.spotify.mobile.android.spotlets.ads.model.AdProduct;
import com.spotify.mobile.android.spotlets.ads.model.AdSlot;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;
import com.spotify.mobile.android.spotlets.ads.rules.AdRules;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import rx.Subscription;
import rx.observers.TestSubscriber;

/**
 * The ad slots and their rules through the app's own code (AdSlotManager as ServiceModule2
 * registers it, the rules AdRules makes), against the ad server's stand-in in the core.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsSlotsTest {
    /**
     * A single mapper shared by the ad builder and slotEvent, both for building JSON trees and for
     * treeToValue.
     */
    static final ObjectMapper MAPPER = new ObjectMapper();

    private Application app;
    private NativeRouter core;
    private AdSlotManager slots;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Reset comes before getInstance, so each test takes the router after the reset.
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        final RxResolver resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
        // The provider builds a new mapper from ObjectMapperFactory on each get().
        ServiceLocator.register(AdSlotManager.class, new ServiceModule2$3(app, new Provider<Object>() {
            @Override
            public Object get() {
                return ObjectMapperFactory.create();
            }
        }));
        // The factory returns a new TakeoverManager. The takeover test reads it back through
        // ServiceLocator.
        ServiceLocator.register(TakeoverManager.class, new ServiceFactory<TakeoverManager>() {
            @Override
            public TakeoverManager create() {
                return new TakeoverManager();
            }
        });
        ServiceLocator.register(AdRules.class, new ServiceModule2$26());
        slots = ServiceLocator.get(AdSlotManager.class);
    }

    /**
     * Builds an ad whose click_url and image_url are a fixed prefix plus the id. For example,
     * ad("ad-1", "audio_ad") carries id "ad-1", title "Title of ad-1" and metadata.product_name
     * "audio_ad".
     */
    static ObjectNode ad(String id, String productName) {
        ObjectNode ad = MAPPER.createObjectNode();
        ad.put("id", id);
        ad.put("title", "Title of " + id);
        ad.put("advertiser", "Advertiser of " + id);
        ad.put("click_url", "https://example.com/" + id);
        ad.put("button_text", "Learn more");
        ad.putObject("metadata").put("product_name", productName).put("image_url", "https://example.com/" + id + ".png");
        return ad;
    }

    /**
     * Reads the core's latest event string for the slot, such as "AVAILABLE" or "DISCARD".
     */
    private String event(AdSlot slot) {
        return core.ads().slotEvent(slot.getSlotId());
    }

    @Test
    public void fetchFillsTheSlotAndClearDiscardsItsAd() {
        core.ads().addToInventory("preroll", ad("ad-1", "audio_ad"));
        TestSubscriber<AdSlotEvent> events = new TestSubscriber<>();
        // Subscribing before the fetch records both transitions. The count of exactly two also
        // shows that subscribing itself emits nothing here.
        slots.subscribe(AdSlot.PREROLL.getSlotId()).subscribe(events);

        slots.fetchSlot(AdSlot.PREROLL);
        assertEquals("AVAILABLE", event(AdSlot.PREROLL));
        slots.clearSlot(AdSlot.PREROLL);
        assertEquals("DISCARD", event(AdSlot.PREROLL));

        List<AdSlotEvent> seen = events.getOnNextEvents();
        assertEquals(2, seen.size());
        assertEquals(AdSlotEvent.Event.AVAILABLE, seen.get(0).getEvent());
        assertEquals("ad-1", seen.get(0).getAd().id());
        assertEquals(AdSlotEvent.Event.DISCARD, seen.get(1).getEvent());
    }

    @Test
    public void anIntentTheCoreRefusesIsNotAccepted() {
        // With an empty inventory, FETCH still gets a response, but accepted() reads it as
        // refused.
        Response empty = slots.sendIntent(AdSlot.PREROLL.getSlotId(), SlotApi.Intent.FETCH).toBlocking().single();
        assertFalse("nothing in the inventory", AdSlotHandler.accepted(empty));
        core.ads().addToInventory("preroll", ad("ad-1", "audio_ad"));
        Response filled = slots.sendIntent(AdSlot.PREROLL.getSlotId(), SlotApi.Intent.FETCH).toBlocking().single();
        assertTrue(AdSlotHandler.accepted(filled));
        // The combiner gives true for two accepted responses and false as soon as one of them is
        // refused.
        assertTrue(new AdSlotHandler.SlotRequestCombiner().call(filled, filled));
        assertFalse(new AdSlotHandler.SlotRequestCombiner().call(filled, empty));
    }

    @Test
    public void screensaverListenersGetTheAdThatBecomesAvailable() {
        core.ads().addToInventory("mobile-screensaver", ad("saver-1", "other"));
        final List<Ad> ready = new ArrayList<>();
        ScreensaverAdListener listener = new ScreensaverAdListener() {
            @Override
            public void onAdReady(Ad ad) {
                ready.add(ad);
            }
        };
        // The ad is already in the inventory, so adding the listener delivers it at once, and the
        // size check right after needs no waiting.
        slots.addScreensaverAdListener(listener);
        assertEquals(1, ready.size());
        assertEquals("saver-1", ready.get(0).id());
        assertSame(ready.get(0), slots.lastAd());

        // The releaser is called with a null argument and empties the screensaver slot in the
        // core.
        new ScreensaverSlotReleaser().call(null);
        assertEquals("released slot is empty", "", event(AdSlot.MOBILE_SCREENSAVER));
        slots.removeScreensaverAdListener(listener);
        // After removal, a new fetch must not reach the old listener, so ready stays at one ad.
        core.ads().addToInventory("mobile-screensaver", ad("saver-2", "other"));
        slots.fetchSlot(AdSlot.MOBILE_SCREENSAVER);
        assertEquals("no listener after removal", 1, ready.size());
    }

    @Test
    public void prerollRuleClearsThePrerollOnceWhileAnyBlockingStateIsActive() {
        AdRules rules = ServiceLocator.get(AdRules.class);
        core.ads().addToInventory("preroll", ad("ad-1", "audio_ad"));
        slots.fetchSlot(AdSlot.PREROLL);

        // Turning a blocking state on discards the preroll already fetched and disables the rule.
        rules.setState(AdRules.StateType.PREROLL_BLOCKED, true);
        assertEquals("DISCARD", event(AdSlot.PREROLL));
        PrerollRule preroll = (PrerollRule) rules.rules().get(PrerollRule.class);
        assertTrue(preroll.isDisabled());

        core.ads().addToInventory("preroll", ad("ad-2", "audio_ad"));
        slots.fetchSlot(AdSlot.PREROLL);
        // A second blocking state while the rule is already disabled leaves the newly fetched ad
        // AVAILABLE, so clearing happens only on entering the blocked state.
        rules.setState(AdRules.StateType.PREROLL_PAUSED, true);
        assertEquals("a second state clears nothing more", "AVAILABLE", event(AdSlot.PREROLL));

        // Both blocking states must be off again before the rule is re-enabled.
        rules.setState(AdRules.StateType.PREROLL_BLOCKED, false);
        rules.setState(AdRules.StateType.PREROLL_PAUSED, false);
        assertTrue(preroll.isEnabled());
        rules.setState(AdRules.StateType.WATCHNOW_BLOCKED, true);
        assertTrue("other states don't touch the preroll rule", preroll.isEnabled());
    }

    @Test
    public void midrollRuleDisablesTheWatchNowSlotWhileBlocked() {
        AdRules rules = ServiceLocator.get(AdRules.class);
        assertTrue(core.ads().isSlotEnabled("midroll-watchnow"));
        // WATCHNOW_BLOCKED flips the core's enabled flag for the watch-now slot, and a disabled
        // slot leaves its event empty even after a fetch.
        rules.setState(AdRules.StateType.WATCHNOW_BLOCKED, true);
        assertFalse(core.ads().isSlotEnabled("midroll-watchnow"));

        core.ads().addToInventory("midroll-watchnow", ad("mid-1", "audio_ad"));
        slots.fetchSlot(AdSlot.MIDROLL_WATCHNOW);
        assertEquals("a disabled slot is not filled", "", event(AdSlot.MIDROLL_WATCHNOW));

        rules.setState(AdRules.StateType.WATCHNOW_BLOCKED, false);
        assertTrue(core.ads().isSlotEnabled("midroll-watchnow"));
    }

    @Test
    public void takeoverRuleBlocksAndAllowsTheTakeover() {
        AdRules rules = ServiceLocator.get(AdRules.class);
        TakeoverManager takeover = ServiceLocator.get(TakeoverManager.class);
        assertTrue(takeover.isTakeoverAllowed());
        // Setting the block twice and clearing it once allows the takeover again, so the state is
        // a plain flag rather than a counter.
        rules.setState(AdRules.StateType.TAKEOVER_BLOCKED, true);
        assertFalse(takeover.isTakeoverAllowed());
        rules.setState(AdRules.StateType.TAKEOVER_BLOCKED, true);
        assertFalse(takeover.isTakeoverAllowed());
        rules.setState(AdRules.StateType.TAKEOVER_BLOCKED, false);
        assertTrue(takeover.isTakeoverAllowed());
    }

    @Test
    public void playbackRuleHoldsAdPlaybackBack() {
        AdRules rules = ServiceLocator.get(AdRules.class);
        rules.setState(AdRules.StateType.PLAYBACK_BLOCKED, true);
        // isAllowed reflects PLAYBACK_BLOCKED directly, turning false and back to true.
        assertFalse(rules.isAllowed(PlaybackRule.RULE));
        rules.setState(AdRules.StateType.PLAYBACK_BLOCKED, false);
        assertTrue(rules.isAllowed(PlaybackRule.RULE));
    }

    @Test
    public void adBreakHolderFollowsTheProductThatPlays() {
        // The holder's product stream starts with absent before any ad plays.
        AdBreakHolder holder = new ServiceModule2$15().create();
        TestSubscriber<Optional<AdProduct>> products = new TestSubscriber<>();
        holder.adProduct().subscribe(products);
        assertEquals(Optional.absent(), products.getOnNextEvents().get(0));

        core.ads().addToInventory("stream", ad("audio-1", "audio_ad"));
        slots.fetchSlot(AdSlot.STREAM);
        // PLAY on the stream slot starts the core's ad break, and the latest product then becomes
        // AUDIO_AD from the ad's metadata.
        slots.sendIntent(AdSlot.STREAM.getSlotId(), SlotApi.Intent.PLAY).toBlocking().single();
        assertEquals("STARTED", core.ads().adBreak());
        List<Optional<AdProduct>> seen = products.getOnNextEvents();
        assertEquals(Optional.of(AdProduct.AUDIO_AD), seen.get(seen.size() - 1));

        core.ads().addToInventory("stream", ad("session-1", "sponsored_session"));
        // A sponsored_session ad is played through valueOf("PLAY"), the same intent. Completing
        // the slot by a raw POST through a fresh resolver then drops the product back to absent.
        slots.sendIntent(AdSlot.STREAM.getSlotId(), SlotApi.Intent.valueOf("PLAY")).toBlocking().single();
        Response complete = new RxResolver(core).resolve(new com.spotify.cosmos.router.Request("POST", "sp://ads/v1/slots/stream/complete")).toBlocking().single();
        assertTrue(AdSlotHandler.accepted(complete));
        seen = products.getOnNextEvents();
        assertEquals(Optional.absent(), seen.get(seen.size() - 1));
    }

    @Test
    public void adProductsAreNamedByTheAdsMetadata() {
        // The product comes from the ad's metadata product_name. An unknown name and a missing one
        // both map to OTHER.
        assertEquals(AdProduct.SPONSORED_SESSION, AdProductMapper.fromEvent(slotEvent("sponsored_session")));
        assertEquals(AdProduct.MOBILE_VIDEO_TAKEOVER, AdProductMapper.fromEvent(slotEvent("mobile_video_takeover")));
        assertEquals(AdProduct.AUDIO_AD, AdProductMapper.fromEvent(slotEvent("audio_ad")));
        assertEquals(AdProduct.OTHER, AdProductMapper.fromEvent(slotEvent("something")));
        assertEquals(AdProduct.OTHER, AdProductMapper.fromEvent(slotEvent(null)));
    }

    /**
     * Builds a PLAY event around an ad whose product_name is replaced. A null removes the key
     * instead of setting it to JSON null.
     */
    private static AdSlotEvent slotEvent(String productName) {
        ObjectNode node = MAPPER.createObjectNode();
        node.put("event", "PLAY");
        ObjectNode ad = ad("x", "audio_ad");
        if (productName == null) {
            ((ObjectNode) ad.get("metadata")).remove("product_name");
        } else {
            ((ObjectNode) ad.get("metadata")).put("product_name", productName);
        }
        node.set("ad", ad);
        try {
            return MAPPER.treeToValue(node, AdSlotEvent.class);
        } catch (Exception e) {
            // A conversion failure becomes an AssertionError, so the calling test fails with the
            // Jackson cause attached.
            throw new AssertionError(e);
        }
    }

    @Test
    public void adsSettingsFollowTheAccountsProductValues() {
        // The settings built from the app emit TRUE first. isAdsValue treats "1" as ads and treats
        // "0" or null as no ads.
        AdsSettings settings = new ServiceModule2$9(app).create();
        assertEquals(Boolean.TRUE, settings.adsEnabled().toBlocking().first());
        assertTrue(AdsSettings.isAdsValue("1"));
        assertFalse(AdsSettings.isAdsValue("0"));
        assertFalse(AdsSettings.isAdsValue(null));
    }

    @Test
    public void slotStoreSharesOneSubscriptionPerSlot() {
        AdSlotStore store = new ServiceModule2$16().create();
        // The store hands out the same observable for repeated calls on one slot, so every reader
        // shares one subscription.
        assertSame(store.events(AdSlot.PREROLL), store.events(AdSlot.PREROLL));
        core.ads().addToInventory("preroll", ad("ad-9", "audio_ad"));
        TestSubscriber<AdSlotEvent> first = new TestSubscriber<>();
        Subscription s = store.events(AdSlot.PREROLL).subscribe(first);
        slots.fetchSlot(AdSlot.PREROLL);
        TestSubscriber<AdSlotEvent> late = new TestSubscriber<>();
        store.events(AdSlot.PREROLL).subscribe(late);
        // A reader joining after the fetch receives the latest event, AVAILABLE, as its first
        // item.
        assertEquals("a late reader gets the latest event first", AdSlotEvent.Event.AVAILABLE, late.getOnNextEvents().get(0).getEvent());
        // The first reader's first item has a null event, which it received before any fetch
        // happened.
        assertNull(first.getOnNextEvents().get(0).getEvent());
        s.unsubscribe();
    }

    @Test
    public void adRequestsCarryThePageAndSlot() {
        // The builder's fields are set directly, and build() copies them into the config.
        AdRequestConfigBuilder builder = new AdRequestConfigBuilder();
        builder.viewUri = "page";
        builder.slotId = "preroll";
        builder.enabled = true;
        AdRequestConfig config = builder.build();
        assertEquals("page", config.viewUri);
        assertEquals("preroll", config.slotId);
        assertTrue(config.enabled);
        assertNotNull(config.toString());
    }
}
