/*
 * Robolectric tests for RunningPartnerService. One test starts the service and catches its local
 * banner broadcast. The other checks which URIs the static isRunningContext accepts. Before each
 * test the router is reset and a resolver over it is handed to TestSupport.registerCore, and after
 * each test the router is reset again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.spotlets.running.partners.RunningPartnerService;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The running partner banner service, as the now playing view starts it. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingRunningPartnerTest {
    private NativeRouter core;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        final RxResolver resolver = new RxResolver(core);
        TestSupport.registerCore(resolver);
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    @Test
    public void theServiceAnswersTheNowPlayingViewWithTheBannerBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        final List<Intent> banners = new ArrayList<>();
        // The receiver is registered before the service starts, so the broadcast it sends on start
        // is not missed.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                banners.add(intent);
            }
        }, new IntentFilter(RunningPartnerService.BANNER_ACTION));
        // startCommand is called with flags 0 and start id 1, after create(), as the framework
        // would do.
        Robolectric.buildService(RunningPartnerService.class, new Intent(context, RunningPartnerService.class))
                .create().startCommand(0, 1);
        // Idling the main looper lets the local broadcast reach the receiver before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing plays in a fresh core: no running context, so the banner is hidden.
        assertEquals(1, banners.size());
        // The default is true, so a broadcast without the extra fails here instead of passing as
        // hidden.
        assertFalse(banners.get(0).getBooleanExtra(RunningPartnerService.EXTRA_VISIBLE, true));
    }

    @Test
    public void onlyRunningLinksCountAsRunningContexts() {
        // Category links count as running contexts both with and without a tempo suffix. An album
        // URI and null do not.
        assertTrue(RunningPartnerService.isRunningContext(ViewUri.SCHEME + "running:category:easy"));
        assertTrue(RunningPartnerService.isRunningContext(ViewUri.SCHEME + "running:category:easy:tempo:160"));
        assertFalse(RunningPartnerService.isRunningContext(core.catalogue().uris("album").get(0)));
        assertFalse(RunningPartnerService.isRunningContext(null));
    }
}
