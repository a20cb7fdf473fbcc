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
    static final String MAIN_ACTIVITY = "com.spotify.music.MainActivity";
    static final String WEB_SCREEN = "unnamed.ScreensaverAdWebViewFragment";

    private Application app;
    private NativeRouter core;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        core = NativeRouter.getInstance(app);
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        AppHost.bindAppServices();
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
        intent.setClass(app, main);
        return Robolectric.buildActivity(main, intent).setup();
    }

    @Test
    public void aScreensaverAdIsShownOverTheMainScreenAndBackClosesIt() throws Exception {
        core.ads().addToInventory("mobile-screensaver", AdsSlotsTest.ad("saver-9", "other"));
        ActivityController<? extends Activity> controller = launch(new Intent(Intent.ACTION_MAIN));
        FragmentActivity activity = (FragmentActivity) controller.get();
        Fragment ad = null;
        for (int i = 0; i < 40 && ad == null; i++) {
            ShadowLooper.idleMainLooper();
            ad = activity.getSupportFragmentManager().findFragmentByTag(ScreensaverAdFragment.TAG);
        }
        assertNotNull("the ready ad is shown", ad);
        assertEquals("saver-9", ad.getArguments().getString(ScreensaverAdFragment.ARG_AD_ID));
        assertSame(activity.findViewById(R.id.ads_fullscreen_fragment_container), ad.getView().getParent());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ScreensaverAdFragment.TAG));
        boolean logged = false;
        for (Event2 event : EventLogger3.recentEvents()) {
            logged |= "ad_request".equals(event.getName()) && "tapped_native_back_button".equals(event.getParameter("reason"));
        }
        assertTrue("the close is logged with its reason", logged);
        assertEquals("the slot is released", "", core.ads().slotEvent("mobile-screensaver"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theScreensaverAdsWebScreenOpensTheAdsPage() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ScreensaverAdFragment.WEB_VIEW_LINK));
        intent.putExtra(BaseWebFragment.ARG_URL, "https://example.com/landing");
        ActivityController<? extends Activity> controller = launch(intent);
        FragmentActivity activity = (FragmentActivity) controller.get();
        Fragment shown = null;
        for (int i = 0; i < 40 && (shown == null || !WEB_SCREEN.equals(shown.getClass().getName())); i++) {
            ShadowLooper.idleMainLooper();
            shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        assertEquals(WEB_SCREEN, shown.getClass().getName());
        BaseWebFragment web = (BaseWebFragment) shown;
        assertEquals("https://example.com/landing", Shadows.shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(FeatureIdentifiers.SCREENSAVER_AD_WEB_VIEW, ((FragmentCallbacks) web).getFeatureIdentifier());
        controller.pause().stop().destroy();
    }
}
