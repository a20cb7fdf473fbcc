/*
 * Runs the main activity under Robolectric with a screensaver ad placed in the core's
 * "mobile-screensaver" inventory, then checks what the user sees and what back and a tap do. A
 * third test opens the ad's web screen directly through its link. Every test builds the activity
 * through launch, which binds the app services and points the given intent at the main activity.
 * The two ad tests go through launchWithAd, which returns only once the ad fragment and the start
 * screen are both showing. Each test ends by pausing, stopping and destroying its controller.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.spotify.cosmos.core.NativeRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The screensaver ad as the main activity shows it (an ad the core makes ready is shown over the
 * screens; back closes it), and the web screen an ad's page opens in, reached by its link.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsScreensTest {
    /**
     * Loaded by name with Class.forName, so launch needs an unchecked cast, which is why it
     * carries the SuppressWarnings.
     */
    static final String MAIN_ACTIVITY = "com.spotify.music.MainActivity";
    /**
     * Compared by class name against the fragment in android.R.id.content rather than with
     * instanceof.
     */
    static final String WEB_SCREEN = "unnamed.ScreensaverAdWebViewFragment";

    private Application app;
    private NativeRouter core;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The router handle used to seed the ad inventory and to read slot events back.
        core = NativeRouter.getInstance(app);
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        // Must run before buildActivity, because setup() drives create, start and resume in one
        // call.
        AppHost.bindAppServices();
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
        // setClass keeps the caller's action, data and extras and only fixes the target, so the
        // same helper serves both ACTION_MAIN and the VIEW link.
        intent.setClass(app, main);
        return Robolectric.buildActivity(main, intent).setup();
    }

    /**
     * From the start: a ready screensaver ad is shown full-screen over the start screen (its opaque
     * area hides the screen under it in a picture), and back closes it.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aScreensaverAdIsShownOverTheMainScreenAndBackClosesIt() throws Exception {
        ActivityController<? extends Activity> controller = launchWithAd("saver-9");
        FragmentActivity activity = (FragmentActivity) controller.get();
        // Renders the decor view to a PNG under target and reads it back. This needs the NATIVE
        // graphics mode, so that real pixels are drawn.
        java.awt.image.BufferedImage picture = javax.imageio.ImageIO.read(
                StartScreen.writePng(activity.getWindow().getDecorView(), new java.io.File("target", "ads-screensaver.png")));
        // Checks every column of the rows from a tenth to half the height. For example, an
        // 800-pixel-tall picture gives rows 80 to 399, each of which must be opaque black
        // 0xff000000.
        for (int y = picture.getHeight() / 10; y < picture.getHeight() / 2; y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                assertEquals("the ad covers the screen at " + x + "," + y, 0xff000000, picture.getRGB(x, y));
            }
        }

        activity.onBackPressed();
        // Idling the main looper lets the fragment removal that back triggers commit before the
        // lookup.
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ScreensaverAdFragment.TAG));
        boolean logged = false;
        // The |= keeps logged true once any event has both the ad_request name and the back-button
        // reason, whatever follows it.
        for (Event2 event : EventLogger3.recentEvents()) {
            logged |= "ad_request".equals(event.getName()) && "tapped_native_back_button".equals(event.getParameter("reason"));
        }
        assertTrue("the close is logged with its reason", logged);
        assertEquals("the slot is released", "", core.ads().slotEvent("mobile-screensaver"));
        controller.pause().stop().destroy();
    }

    /** From the start: a tap in the middle of the screen goes to the screensaver ad, not the start screen under it. */
    @Test
    public void aTapOverTheStartScreenOpensTheScreensaverAdsPage() throws Exception {
        ActivityController<? extends Activity> controller = launchWithAd("saver-8");
        View window = controller.get().getWindow().getDecorView();
        // The tap lands at half the width and a third of the height, inside the band the first
        // test shows the ad covering, so it must reach the ad.
        TestSupport.tap(window, window.getWidth() / 2, window.getHeight() / 3);
        // The tap must start an activity whose data is the ad's web link and whose URL extra is
        // the click_url that AdsSlotsTest.ad built for "saver-8".
        Intent page = TestSupport.firstStarted(controller.get());
        assertEquals(ScreensaverAdFragment.WEB_VIEW_LINK, page.getDataString());
        assertEquals("https://example.com/saver-8", page.getStringExtra(BaseWebFragment.ARG_URL));
        controller.pause().stop().destroy();
    }

    /** The main activity launched while the core has a screensaver ad ready, once the ad and the start screen show. */
    private ActivityController<? extends Activity> launchWithAd(String id) throws Exception {
        // The inventory is filled before launch, so the ad is already ready when the activity
        // starts.
        core.ads().addToInventory("mobile-screensaver", AdsSlotsTest.ad(id, "other"));
        ActivityController<? extends Activity> controller = launch(new Intent(Intent.ACTION_MAIN));
        FragmentActivity activity = (FragmentActivity) controller.get();
        Fragment ad = null;
        // Gives the looper at most 40 passes and stops early once the ad fragment appears.
        for (int i = 0; i < 40 && ad == null; i++) {
            ShadowLooper.idleMainLooper();
            ad = activity.getSupportFragmentManager().findFragmentByTag(ScreensaverAdFragment.TAG);
        }
        assertNotNull("the ready ad is shown", ad);
        assertEquals(id, ad.getArguments().getString(ScreensaverAdFragment.ARG_AD_ID));
        // The ad's view hangs in the full-screen container, so it lies over the screens instead of
        // replacing them.
        assertSame(activity.findViewById(R.id.ads_fullscreen_fragment_container), ad.getView().getParent());
        TestSupport.waitForScreen((com.spotify.music.MainActivity) activity);
        return controller;
    }

    @Test
    public void theScreensaverAdsWebScreenOpensTheAdsPage() throws Exception {
        // A VIEW intent whose data is the ad web link opens the web screen directly, with the
        // landing page passed as the URL extra.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ScreensaverAdFragment.WEB_VIEW_LINK));
        intent.putExtra(BaseWebFragment.ARG_URL, "https://example.com/landing");
        ActivityController<? extends Activity> controller = launch(intent);
        FragmentActivity activity = (FragmentActivity) controller.get();
        Fragment shown = null;
        // Keeps idling while nothing is shown or another fragment fills the content, for at most
        // 40 passes.
        for (int i = 0; i < 40 && (shown == null || !WEB_SCREEN.equals(shown.getClass().getName())); i++) {
            ShadowLooper.idleMainLooper();
            shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        assertEquals(WEB_SCREEN, shown.getClass().getName());
        BaseWebFragment web = (BaseWebFragment) shown;
        // The web view's shadow shows that the URL extra is what the screen actually loaded.
        assertEquals("https://example.com/landing", Shadows.shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(FeatureIdentifiers.SCREENSAVER_AD_WEB_VIEW, ((FragmentCallbacks) web).getFeatureIdentifier());
        controller.pause().stop().destroy();
    }
}
