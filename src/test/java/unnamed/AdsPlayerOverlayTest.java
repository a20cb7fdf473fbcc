/*
 * Robolectric tests that send ad-slot intents to the core router and check what the player screen
 * shows over the ads. `setUp` resets the `NativeRouter` and wraps it in an `RxResolver`. It
 * registers that resolver with `TestSupport` and registers an `AdSlotManager` with
 * `ServiceLocator`; `tearDown` resets the router again. Each test either opens the whole
 * `NowPlayingActivity` or builds a lone `PlayerAdOverlay` on a `FrameLayout` through `overlay()`.
 * It then puts an ad made by `ad()` into a slot's inventory and drives the slot with `intent()` or
 * the manager. Finally it checks views found in the window or the overlay's fields. Each step
 * idles the main looper first, so posted UI work has run before anything is asserted.
 */
package unnamed;

import static unnamed.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.ads.model.AdSlot;
import com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import javax.inject.Provider;

/**
 * The ads over the full-screen player: NowPlayingActivity follows the player's ad slots, shows the
 * in-player view of an ad that plays, and the sponsored-session panel (its featured offer while
 * the ad is available, its video once accepted); what a slot drops leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsPlayerOverlayTest {
    /**
     * Raw view ids, passed as they are to `findViewById` and `text` for the sponsored-session
     * panel's offer and video views; the tests name no R fields for them.
     */
    static final int OFFER_HEADER = 0x7f130a58;
    static final int OFFER_BUTTON = 0x7f130a5a;
    static final int VIDEO_TITLE = 0x7f130a55;
    static final int VIDEO_SURFACE = 0x7f1306fc;
    static final int VIDEO_OVERLAY = 0x7f130852;

    private Application app;
    private NativeRouter core;
    private RxResolver resolver;
    private AdSlotManager slots;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        resolver = new RxResolver(core);
        TestSupport.registerCore(resolver);
        // The provider makes a mapper with `ObjectMapperFactory` each time `get` is called;
        // `slots` is then read back from the locator, so tests call the registered manager.
        ServiceLocator.register(AdSlotManager.class, new ServiceModule2$3(app, new Provider<Object>() {
            @Override
            public Object get() {
                return ObjectMapperFactory.create();
            }
        }));
        slots = ServiceLocator.get(AdSlotManager.class);
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    /**
     * Builds one ad's JSON for the router's inventory; the id is woven into the title, advertiser
     * and click URL so assertions can tell ads apart, e.g. `ad("audio-1", …)` gives the title
     * "Title of audio-1". `product` lands in `metadata.product_name` and `videoType` in
     * `video_type`; the tests pair "audio_ad" or "sponsored_session" with "video" or "image" to
     * reach each kind of overlay view.
     */
    static ObjectNode ad(String id, String product, String videoType) {
        ObjectNode ad = new com.fasterxml.jackson.databind.ObjectMapper().createObjectNode();
        ad.put("id", id);
        ad.put("title", "Title of " + id);
        ad.put("advertiser", "Advertiser of " + id);
        ad.put("click_url", "https://example.com/" + id);
        ad.put("button_text", "Learn more");
        ad.putObject("metadata").put("product_name", product);
        ad.put("video_type", videoType);
        ad.put("featured_action_type", "button");
        return ad;
    }

    private NowPlayingActivity open() {
        // `setup()` takes the activity through create, start and resume, so its views are laid out
        // before any slot intent arrives.
        Intent intent = NowPlayingActivity.createIntent(app, Flags.EMPTY);
        return Robolectric.buildActivity(NowPlayingActivity.class, intent).setup().get();
    }

    private void intent(String slot, String intent) {
        resolver.resolve(new Request(Request.POST, "sp://ads/v1/slots/" + slot + "/" + intent)).toBlocking().single();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anAdThatPlaysIsShownOverTheNowPlayingScreenUntilItEnds() {
        NowPlayingActivity activity = open();
        core.ads().addToInventory("stream", ad("audio-1", "audio_ad", "video"));
        intent("stream", "fetch");
        assertNull("an available ad isn't shown yet", activity.findViewById(R.id.ad_title));

        // Only `play` puts the ad on screen; the window's decor view is searched from here on, so
        // views outside the content area count too.
        intent("stream", "play");
        View window = activity.getWindow().getDecorView();
        assertEquals("Title of audio-1", text(window, R.id.ad_title));
        assertEquals("Advertiser of audio-1", text(window, R.id.ad_advertiser));
        assertNotNull("the video ad's content", window.findViewById(R.id.video_surface));

        // Completing the slot must take away both the text and the video surface of the ad.
        intent("stream", "complete");
        assertNull(window.findViewById(R.id.ad_title));
        assertNull(window.findViewById(R.id.video_surface));
    }

    /**
     * A tap on a playing ad's video shows its controls over the ad, which covers the player in a
     * picture of the screen; 2 s after they faded in they fade out again.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aTapOnAPlayingAdShowsItsControlsOverTheAd() throws Exception {
        NowPlayingActivity activity = open();
        core.ads().addToInventory("stream", ad("audio-2", "audio_ad", "video"));
        intent("stream", "fetch");
        intent("stream", "play");
        View window = activity.getWindow().getDecorView();
        // The controls are the container that holds the ad's title, i.e. its parent view.
        View controls = (View) window.findViewById(R.id.ad_title).getParent();
        tapShows(window, window.findViewById(R.id.video_surface), controls);
        // `tapShows` has advanced 1.1 s since the tap (10 frames, then 1); these 3 s more bring it
        // to 4.1 s, past the 2 s hold after the fade-in, so the fade-out has finished.
        frames(30);
        assertEquals(View.INVISIBLE, controls.getVisibility());
    }

    /** Lets the animations run for a number of tenths of a second, frame by frame. */
    private static void frames(int tenths) {
        for (int i = 0; i < tenths; i++) {
            // One step is 100 ms of looper time, so `frames(10)` advances 1 s in ten steps and
            // each frame callback runs at its own time.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Taps the surface and lets the fade-in run for a second (the fade-out waits 2 s): the controls
     * show, and in a picture of the screen the ad covers the player.
     */
    private static void tapShows(View window, View surface, View controls) throws Exception {
        // Until the controls are checked, the animations advance only as the test moves the clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        surface.performClick();
        // One second of looper time for the fade-in; the alpha check below allows no delta, so the
        // fade-in must be complete, not just started.
        frames(10);
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(1f, controls.getAlpha(), 0f);
        // `StartScreen.writePng` renders the window into `target/ads-tapped.png`, and the image is
        // read back to inspect real pixels, which needs the native graphics mode set on the
        // calling tests.
        java.awt.image.BufferedImage picture = javax.imageio.ImageIO.read(StartScreen.writePng(window, new java.io.File("target", "ads-tapped.png")));
        // Samples the horizontal centre, three quarters down: on a 480×800 window that is pixel
        // (240, 600), a spot covered by the ad rather than the player controls.
        assertEquals("the ad covers the player", 0xff000000, picture.getRGB(picture.getWidth() / 2, picture.getHeight() * 3 / 4));
        // Then the animations run on by themselves again, starting with the frame pending now.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        // One more frame lets the pending frame run while the choreographer is unpaused, before
        // the caller advances the clock further.
        frames(1);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aSponsoredSessionOffersItsVideoAndPlaysItWhenAccepted() throws Exception {
        NowPlayingActivity activity = open();
        core.ads().addToInventory("watchnow", ad("session-1", "sponsored_session", "video"));
        // Fetched through the manager directly instead of a slot intent; a sponsored session's
        // offer shows as soon as it is available, without `play`.
        slots.fetchSlot(AdSlot.WATCHNOW);
        ShadowLooper.idleMainLooper();
        View window = activity.getWindow().getDecorView();
        assertTrue(text(window, OFFER_HEADER).contains("Advertiser of session-1"));

        window.findViewById(OFFER_BUTTON).performClick();
        ShadowLooper.idleMainLooper();
        // The router records the last event each slot received, so the button's effect is checked
        // at the core rather than only on screen.
        assertEquals("accepting plays the ad", "PLAY", core.ads().slotEvent("watchnow"));
        assertNull("the offer made way for the video", window.findViewById(OFFER_HEADER));
        assertEquals("Advertiser of session-1", text(window, VIDEO_TITLE));
        // The same tap check as for the audio ad, run on the sponsored-session video's own surface
        // and overlay.
        tapShows(window, window.findViewById(VIDEO_SURFACE), window.findViewById(VIDEO_OVERLAY));

        intent("watchnow", "complete");
        assertNull(window.findViewById(VIDEO_TITLE));
    }

    /** An overlay over a plain screen, as the activity makes it. */
    private PlayerAdOverlay overlay(FrameLayout parent) {
        // A bare activity gives `parent` a window, so the overlay's views are attached and
        // clickable.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(parent);
        // The player comes from a plain, connected `Resolver` on the same router, while the
        // player-state stream uses the test's `RxResolver`.
        Resolver plain = new Resolver(core);
        plain.connect();
        PlayerAdOverlay overlay = new PlayerAdOverlay(activity, parent, slots,
                new PlayerFactory().create(plain, "test", "test", "test"),
                new RxPlayerState(resolver).getPlayerState(), AdTrackerFactory.create(null).get());
        // Started before any ad is fetched; later tests check that `stop()` undoes this.
        overlay.start();
        ShadowLooper.idleMainLooper();
        return overlay;
    }

    @Test
    public void aDismissedOfferIsClearedFromItsSlotAndLeaves() {
        FrameLayout parent = new FrameLayout(app);
        PlayerAdOverlay overlay = overlay(parent);
        core.ads().addToInventory("midroll-watchnow", ad("session-2", "sponsored_session", "video"));
        // A fetch alone shows a sponsored session's offer, while the audio ad in the first test
        // waited for `play`.
        intent("midroll-watchnow", "fetch");
        assertTrue(overlay.unit instanceof FeaturedOfferView);
        assertEquals(View.VISIBLE, overlay.panelView.getVisibility());

        overlay.closeButton.performClick();
        ShadowLooper.idleMainLooper();
        // Closing the offer sends "DISCARD" to the router for the slot, which clears it there as
        // well as on screen.
        assertEquals("DISCARD", core.ads().slotEvent("midroll-watchnow"));
        assertNull(overlay.unit);
        assertNull(parent.findViewById(OFFER_HEADER));
        assertEquals(View.GONE, overlay.panelView.getVisibility());
    }

    @Test
    public void aStillSponsoredSessionAdPlaysInTheCompactUnit() {
        FrameLayout parent = new FrameLayout(app);
        PlayerAdOverlay overlay = overlay(parent);
        core.ads().addToInventory("watchnow", ad("session-3", "sponsored_session", "image"));
        intent("watchnow", "fetch");
        intent("watchnow", "play");
        // The message prints the actual unit, so a failure names the class the overlay picked.
        assertTrue(String.valueOf(overlay.unit), overlay.unit instanceof CompactVideoAdView);
    }

    @Test
    public void aStillAdThatPlaysGetsTheStaticViewAndAFailureDropsIt() {
        FrameLayout parent = new FrameLayout(app);
        PlayerAdOverlay overlay = overlay(parent);
        core.ads().addToInventory("preroll", ad("still-1", "audio_ad", "image"));
        intent("preroll", "fetch");
        intent("preroll", "play");
        assertTrue(String.valueOf(overlay.viewBinder), overlay.viewBinder instanceof StaticAdView);
        assertEquals("Title of still-1", text(parent, R.id.ad_title));

        // Called directly, not through a slot intent; it acts synchronously, since the checks
        // below need no idle.
        overlay.onAdFailed();
        assertNull(overlay.viewBinder);
        assertNull(parent.findViewById(R.id.ad_title));
    }

    @Test
    public void stoppingTakesEverythingOffAndIgnoresLaterAds() {
        FrameLayout parent = new FrameLayout(app);
        PlayerAdOverlay overlay = overlay(parent);
        core.ads().addToInventory("preroll", ad("audio-2", "audio_ad", "video"));
        intent("preroll", "fetch");
        intent("preroll", "play");
        assertNotNull(overlay.viewBinder);

        // After `stop()`, the later fetch must leave `unit` unset and add nothing to `layer`,
        // whose child count stays at one.
        overlay.stop();
        assertNull(parent.findViewById(R.id.ad_title));
        core.ads().addToInventory("watchnow", ad("session-4", "sponsored_session", "video"));
        intent("watchnow", "fetch");
        assertNull(overlay.unit);
        assertEquals(1, overlay.layer.getChildCount());
    }

    /** The playlist graph's slot manager gets each of its dependencies from the app graph, typed as it takes them. */
    @Test
    public void theAppGraphGivesTheSlotManagerWhatItTakes() {
        AppComponent component = MusicApplication.component(app);
        // Arguments go in the factory's parameter order; slots the component doesn't fill get
        // providers of null or of the "playlist" string and `Uri`. The cast is needed because the
        // factory's `get()` returns the supertype, and only the four fields asserted below are
        // checked.
        AdSlotManager2 manager = (AdSlotManager2) AdSlotManagerFactory.create(
                AppComponent.sessionStateProvider(component),
                AppComponent.eventSenderProvider(component),
                AppComponent.adSettingsProvider(component),
                () -> null,
                () -> null,
                () -> null,
                AppComponent.adEventLoggerProvider(component),
                AppComponent.adStateProvider(component),
                AppComponent.adManagerProvider(component),
                () -> "playlist",
                () -> android.net.Uri.parse("playlist")).get();
        assertNotNull(manager.eventLogger);
        assertTrue(manager.stateStore instanceof AdStateStore);
        assertTrue(manager.configProvider instanceof AdSlotLoader);
        assertTrue(manager.slotApi instanceof AdSlotManager);
    }
}
