/*
 * Runs app-shell jobs against the core router, which NativeRouter.reset clears before and after
 * each test, so endpoints, crash reports and offline state do not carry over. The tests cover the
 * app's HTTP client holding back webgate requests after a Retry-After and the webgate token
 * source. They also cover crash reporting from worker threads, the precache sync on offline mode,
 * the start page's debug URL dialog and the shortcut installer service. Flags are set through a
 * freshly bound FeatureService client before launch, and launch always opens the start URI. Where
 * results arrive on other threads, tests poll up to 40 rounds, draining the looper and sleeping 50
 * ms, about two seconds in all.
 */
package unnamed;

import static unnamed.TestSupport.waitForScreen;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.Call;
import com.spotify.cosmos.core.Catalogue;
import com.spotify.cosmos.core.Endpoints;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.core.Reply;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.service.OfflineStateController;
import com.spotify.mobile.android.service.feature.FeatureService;
import com.spotify.mobile.android.shortcut.ShortcutInstallerService;
import com.spotify.music.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * App-shell jobs reached from the running app: the precache observer's session subscriber
 * (SessionObserver, attached by MainActivity through PrecacheHost), the start page's debug
 * release-history dialog (DebugReleaseHistoryDialog via the toolbar's DebugMenuRunnable) and the
 * background services graph (ServiceComponentImpl through the service it injects).
 */
@RunWith(RobolectricTestRunner.class)
public class AppShellJobsTest {
    /**
     * Core endpoint that lists the precache candidate playlists, each with an availability value.
     */
    private static final String SYNC_CANDIDATES = "sp://nft/v1/offline/resources";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    @Test
    public void theAppsHttpClientHoldsBackWebgateRequestsUntilTheirRetryAfterPasses() throws Exception {
        // A one-element array so the interceptor lambda can count the requests that reach it.
        final int[] sent = {0};
        // The app's client, with the network answering 503 and Retry-After: 60.
        okhttp3.OkHttpClient client = MusicApplication.component(app).get(okhttp3.OkHttpClient.class).newBuilder()
                .addInterceptor(chain -> {
                    // The interceptor answers every request itself with 503 and Retry-After 60, so
                    // no network is used and every count here is exact.
                    sent[0]++;
                    return new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                            .code(503).message("busy").header("Retry-After", "60")
                            .body(okhttp3.ResponseBody.create(null, "")).build();
                }).build();
        // The webgate URL the settings provider holds once the resolver stored its default.
        String webgate = "https://api.service.example/v1/";
        // The first webgate request reaches the interceptor and gets its 503, which starts a
        // 60-second hold for that host.
        assertEquals(503, client.newCall(new okhttp3.Request.Builder().url(webgate + "a").build()).execute().code());
        // The second webgate request falls inside the hold and is answered 429 without reaching
        // the interceptor.
        assertEquals(429, client.newCall(new okhttp3.Request.Builder().url(webgate + "b").build()).execute().code());
        // A different host is not held, so its request reaches the interceptor and gets the 503.
        assertEquals(503, client.newCall(new okhttp3.Request.Builder().url("https://other.example/v1/a").build()).execute().code());
        // Two requests were sent, "a" and the other host; "b" was held back.
        assertEquals(2, sent[0]);
    }

    @Test
    public void theShareGraphsTokenSourceGivesTheCoresWebgateToken() throws Exception {
        // Built through the generated factory, with the webgate helper provider taken from the
        // application component.
        WebgateTokenSource source = (WebgateTokenSource) WebgateTokenSource_Factory.create(
                Components.webgateHelperProvider(MusicApplication.component(app))).get();
        String token = source.tokenObservable().toBlocking().single();
        // Asks the core directly with renew=false, so the existing token is read and not replaced
        // before the comparison.
        Response core = ServiceLocator.get(RxResolver.class)
                .resolve(new Request(Request.GET, "sp://webgate/v1/token?renew=false")).toBlocking().first();
        assertEquals(token, JsonParcels.mapper().readTree(core.getBody()).path("accessToken").asText());
    }

    @Test
    public void anUncaughtExceptionOnAnAppThreadIsReportedToTheCoreOnce() throws Exception {
        // The exception escapes the worker thread, so the app's uncaught-exception handler reports
        // it. join() makes the report exist before it is read.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("crash on a worker");
        });
        thread.start();
        thread.join();
        List<JsonNode> reports = NativeRouter.getInstance(app).crashReports();
        // Exactly one report is expected, marked with runtime "java" and with the exception
        // message in its context.
        assertEquals(1, reports.size());
        assertEquals("java", reports.get(0).path("runtime").asText());
        assertTrue(reports.get(0).path("context").asText().contains("crash on a worker"));
    }

    @Test
    public void offlineModeSwitchedOnInTheCoreReachesThePrecacheObserverWhichSyncsOnWifi() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active, connected Wi-Fi network, so the precache sync is allowed to start.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Map<String, Serializable> values = new HashMap<String, Serializable>();
        // Turns on both the offline-mode and precache flags before launch, so MainActivity
        // attaches the precache observer.
        values.put("mo-enabled", Boolean.TRUE);
        values.put("mo-precache", Boolean.TRUE);
        setFlags(values);
        MainActivity activity = launch();
        assertNotNull(waitForScreen(activity));
        // Before offline mode is switched on, no candidate may show availability "yes".
        assertFalse("nothing is synced while online", anySynced());

        ServiceLocator.get(OfflineStateController.class).setOfflineMode(true).subscribe();
        // Polls up to 40 times, draining the looper and sleeping 50 ms, because the sync starts on
        // another thread.
        for (int i = 0; i < 40 && !anySynced(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue("offline mode on a fixed line starts the precache sync", anySynced());
    }

    @Test
    public void debugMenuOfTheStartPageLoadsTheChosenUrlAndKeepsItInTheHistory() throws Exception {
        Map<String, Serializable> values = new HashMap<String, Serializable>();
        // Turns on the start page and gives its debug menu flag the value "A", so the toolbar has
        // the debug entry.
        values.put(FeatureFlagKeys.START_PAGE.getIdentifier(), Boolean.TRUE);
        values.put(FlagKeys.START_PAGE_DEBUG_MENU.getIdentifier(), "A");
        setFlags(values);
        final String chosen = "hm://intro/v1/debug-release";
        // Reads the real hub once, so the chosen URL's handler can answer with a body the start
        // page can show.
        final JsonNode hub = JsonParcels.mapper().readTree(resolve(new Request(Request.GET, "hm://intro/v1/hub")).getBody());
        final List<String> asked = new ArrayList<String>();
        // Records each URI asked at the chosen endpoint, so the test can see that the start page
        // loaded it.
        NativeRouter.getInstance(app).endpoints().add("GET", chosen, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                asked.add(call.request.getUri());
                return Reply.ok(hub);
            }
        });
        MainActivity activity = launch();
        Fragment shown = waitForScreen(activity);
        assertTrue(String.valueOf(shown), shown instanceof StartPageFragment);

        // A menu built on the activity and filled by the start page, so its items can be triggered
        // directly.
        ToolbarMenu menu = new ToolbarMenu(activity);
        ((StartPageFragment) shown).configureToolbarMenu(menu);
        assertTrue("the debug entry", menu.performIdentifierAction(2131951642, 0));
        ShadowLooper.idleMainLooper();
        // The dialog is found by its "DEBUG" tag after the looper drain commits it.
        DebugReleaseHistoryDialog dialog = (DebugReleaseHistoryDialog) shown.getFragmentManager().findFragmentByTag("DEBUG");
        assertNotNull("the release history dialog", dialog);
        ((AutoCompleteTextView) dialog.getDialog().findViewById(2131952076)).setText(chosen);
        ((SpotifyDialog) dialog.getDialog()).button.performClick();
        // The load happens off the main thread, so the test polls until the handler has been
        // asked.
        for (int i = 0; i < 40 && asked.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertFalse("the start page loads the chosen URL", asked.isEmpty());
        // startsWith allows a query string after the chosen URL.
        assertTrue(asked.get(0), asked.get(0).startsWith(chosen));

        // Reopens the dialog; the URL just loaded must be the first history entry.
        assertTrue(menu.performIdentifierAction(2131951642, 0));
        ShadowLooper.idleMainLooper();
        DebugReleaseHistoryDialog again = (DebugReleaseHistoryDialog) shown.getFragmentManager().findFragmentByTag("DEBUG");
        ListAdapter history = ((AutoCompleteTextView) again.getDialog().findViewById(2131952076)).getAdapter();
        assertEquals("the chosen URL is kept in the history", chosen, history.getItem(0));
    }

    @Test
    public void shortcutServiceInjectedByTheServicesGraphPutsALinkShortcutOnTheLauncher() {
        String uri = Catalogue.load().uris("playlist").get(0);
        // create() and handleIntent() run onHandleIntent on the test thread, so the broadcast is
        // already sent when get() returns.
        ShortcutInstallerService service = Robolectric.buildIntentService(ShortcutInstallerService.class,
                ShortcutInstallerService.createIntent(app, uri, "Mix")).create().handleIntent().get();
        assertNotNull("FollowFlags from ServiceComponentImpl", service.followFlags);
        Intent install = null;
        // Keeps the last install broadcast if more than one was sent.
        for (Intent sent : Shadows.shadowOf(app).getBroadcastIntents()) {
            if (ShortcutInstallerService.ACTION_INSTALL_SHORTCUT.equals(sent.getAction())) {
                install = sent;
            }
        }
        assertNotNull("the launcher is asked to install a shortcut", install);
        assertEquals("Mix", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // The shortcut's intent opens the playlist URI in MainActivity.
        Intent open = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(uri, open.getDataString());
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    private static void setFlags(Map<String, Serializable> values) {
        // Each call creates and binds a new FeatureService through AppHost, then sets the flags
        // through its client.
        AppHost.bind(FeatureService.class).getClient().setFlags(Flags.of(values));
    }

    private static MainActivity launch() {
        // The start link itself: a launch without one reopens the screen an earlier test left.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(MainActivity.START_URI));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Blocks for the core's first response to the request.
     */
    private static Response resolve(Request request) {
        return ServiceLocator.get(RxResolver.class).resolve(request).toBlocking().first();
    }

    /** Whether the core has downloaded any precache candidate (availability "yes"). */
    private static boolean anySynced() throws Exception {
        JsonNode playlists = JsonParcels.mapper().readTree(resolve(new Request(Request.GET, SYNC_CANDIDATES)).getBody())
                .path("playlists");
        // Fails when the candidate list is empty, so a false result always means none were
        // downloaded, not that there were none.
        assertTrue("the core has precache candidates", playlists.size() > 0);
        for (JsonNode playlist : playlists) {
            if ("yes".equals(playlist.path("availability").asText())) {
                return true;
            }
        }
        return false;
    }
}
