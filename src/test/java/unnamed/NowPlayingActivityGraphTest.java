/*
 * Checks the full-screen player activity as its intent opens it, and the fragments its activity
 * graph injects. setUp resets the NativeRouter singleton and registers a resolver on the new core
 * with TestSupport, so app-wide player state follows this test's core. tearDown resets it again so
 * nothing leaks into the next test. play() starts the first catalogue album and blocks until the
 * core answers. The activity then picks its screen from the flags and from whether anything plays:
 * the free-tier flag gives the NFT screen only while a context plays. Other tests call
 * activity.fragmentInjector on new fragments, or drive OverlayCache against a bare OverlayState.
 */
package unnamed;

import static unnamed.TestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity;
import com.spotify.mobile.android.spotlets.player.v2.PlayerMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

import rx.Observable;

/**
 * The full-screen player opened by its intent: NowPlayingActivity is injected through its activity
 * graph (NowPlayingActivityComponent) and shows the standard now playing screen, whose injector
 * comes from the graph's fragment map.
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingActivityGraphTest {
    /**
     * In-process core that serves the player, catalogue and connect requests in these tests.
     */
    private NativeRouter core;

    @Before
    public void setUp() {
        // Reset comes before getInstance so every test starts from a new core instead of the
        // previous test's.
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        // The app-wide player state and resolver follow this test's core.
        final RxResolver resolver = new RxResolver(core);
        TestSupport.registerCore(resolver);
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    /**
     * Plays the first album in the catalogue. The URI is spliced into the JSON body without
     * escaping, and toBlocking().single() waits for the one response, so later reads already see
     * the album playing.
     */
    private String play() {
        String album = core.catalogue().uris("album").get(0);
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        new RxResolver(core).resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes()))
                .toBlocking().single();
        return album;
    }

    /**
     * setup() takes the activity through create, start and resume with the plain EMPTY flags.
     */
    private NowPlayingActivity open() {
        Intent intent = NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY);
        return Robolectric.buildActivity(NowPlayingActivity.class, intent).setup().get();
    }

    @Test
    public void intentOpensTheStandardNowPlayingScreen() {
        String album = play();
        NowPlayingActivity activity = open();
        // Runs the tasks queued on the main looper so the header has taken the player state before
        // its texts are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue("the header names what plays", visibleTexts(activity.getWindow().getDecorView())
                .contains(core.catalogue().name(album)));

        // A null shown mode together with NowPlayingFragment2 in the container means the standard
        // screen, and a non-null fragmentInjector shows that the graph injected the activity.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.now_playing_container);
        assertTrue(String.valueOf(shown), shown instanceof NowPlayingFragment2);
        assertNull(activity.getShownMode());
        assertNotNull(activity.fragmentInjector);

        // The screen follows the player: after a skip it shows the title of the track that plays now.
        RxResolver resolver = new RxResolver(core);
        // The skip request carries an empty JSON object as its body.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/skip_next", null, "{}".getBytes()))
                .toBlocking().single();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The expected title is read from a fresh player state fetch after the skip rather than
        // worked out from the album's track order.
        String title = new RxPlayerState(resolver).fetchPlayerState().toBlocking().first().track().metadata().get("title");
        assertTrue(title + " in " + visibleTexts(activity.getWindow().getDecorView()),
                visibleTexts(activity.getWindow().getDecorView()).contains(title));
    }

    /** As Android would: the app's bound feature service answers MainActivity's binding. */
    private static void bindFeatureService() {
        // Creates a FeatureService with Robolectric and registers its binder with the
        // application's shadow, so a bindService call for this intent connects to that service.
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, com.spotify.mobile.android.service.feature.FeatureService.class);
        com.spotify.mobile.android.service.feature.FeatureService service = Robolectric
                .buildService(com.spotify.mobile.android.service.feature.FeatureService.class, intent).create().get();
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new android.content.ComponentName(app, com.spotify.mobile.android.service.feature.FeatureService.class),
                service.onBind(intent));
    }

    @Test
    public void theNowPlayingLinkOpensTheFullScreenPlayer() throws Exception {
        bindFeatureService();
        // What a promoted track banner does: the player actions open the now playing link.
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Starting from the application context, the started intent is recorded on the
        // application's shadow rather than on an activity.
        com.spotify.mobile.android.ui.actions.LegacyPlayerActions.openNowPlaying(app, Flags.EMPTY);
        Intent link = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(com.spotify.music.MainActivity.class.getName(), link.getComponent().getClassName());

        com.spotify.music.MainActivity main = Robolectric.buildActivity(com.spotify.music.MainActivity.class, link)
                .setup().get();
        Intent player = null;
        // Polls up to 40 times, idling the main looper and then sleeping 50 ms when nothing was
        // started yet, which waits at most about 40 × 50 ms = 2 s for MainActivity to forward to
        // the player. The sleep leaves time for work that does not run on the main looper.
        for (int i = 0; i < 40 && player == null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            player = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
            if (player == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("the link starts the player", player);
        assertEquals(NowPlayingActivity.class.getName(), player.getComponent().getClassName());
        // The forwarded intent is used as is to build the player activity, which must show the
        // standard screen.
        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class, player).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.now_playing_container)
                instanceof NowPlayingFragment2);
    }

    @Test
    public void freeTierFlagsOpenTheFreeTierScreenForWhatPlays() {
        play();
        // A one-entry flag map that turns on the free-tier flag by its identifier.
        Flags freeTier = Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled"));
        Intent intent = NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), freeTier);
        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class, intent).setup().get();

        // With a context playing, the free-tier flag switches the activity to NFT_FORMAT and
        // NftNowPlayingFragment.
        assertEquals(PlayerMode.NFT_FORMAT, activity.getShownMode());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.now_playing_container);
        assertTrue(String.valueOf(shown), shown instanceof NftNowPlayingFragment);
        // A non-null updater shows that the activity graph injected the free-tier fragment too.
        assertNotNull("injected by the activity graph", ((NftNowPlayingFragment) shown).updater);
        // The screen's arguments carry the context that plays.
        assertTrue(shown.getArguments().getString("context_uri").length() > 0);
    }

    @Test
    public void withNothingPlayingTheFreeTierFlagsKeepTheStandardScreen() {
        // play() is not called here, so the same flag meets a player with nothing playing.
        Flags freeTier = Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled"));
        Intent intent = NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), freeTier);
        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class, intent).setup().get();

        assertNull(activity.getShownMode());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.now_playing_container);
        assertTrue(String.valueOf(shown), shown instanceof NowPlayingFragment2);
        // With nothing playing, the context_uri argument is an empty string, not null.
        assertEquals("", shown.getArguments().getString("context_uri"));
    }

    @Test
    public void graphInjectsTheFragmentsItsMapNames() {
        NowPlayingActivity activity = open();

        ShuffleFragment shuffle = new ShuffleFragment();
        activity.fragmentInjector.inject(shuffle);
        // The graph's fragment map covers ShuffleFragment, so its shuffleOnly field gets filled.
        assertNotNull(shuffle.shuffleOnly);

        OverlayHeaderFragment header = new OverlayHeaderFragment();
        activity.fragmentInjector.inject(header);
        assertNotNull(header.state);
        // The header's config reads its title from the "title" key of the overlay texts.
        assertEquals("title", header.config.titleKey());

        OverlayPlaybackFragment playback = new OverlayPlaybackFragment();
        activity.fragmentInjector.inject(playback);
        // The header and playback parts share one overlay state.
        assertTrue(header.state == playback.state);

        OverlayFragment overlay = new OverlayFragment();
        activity.fragmentInjector.inject(overlay);
        assertNotNull(overlay.cache);
        // The overlay fragment gets a state of its own, not the one the header and playback
        // fragments share.
        assertFalse(overlay.state == header.state);
    }

    @Test
    public void shuffleOnlyModeReachesTheShuffleNote() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        ShuffleFragment shuffle = new ShuffleFragment();
        // Injects the shuffle-only source by hand with a supplier of Observable.just(true).
        // commitNow attaches the fragment synchronously, so isShuffleOnly can be checked at once.
        ShuffleFragment.injector(() -> Observable.just(true)).injectMembers(shuffle);
        host.getSupportFragmentManager().beginTransaction().add(shuffle, "shuffle").commitNow();
        assertTrue(shuffle.isShuffleOnly());

        ShuffleFragment normal = new ShuffleFragment();
        // The same path with false must leave the second fragment out of shuffle-only mode.
        ShuffleFragment.injector(() -> Observable.just(false)).injectMembers(normal);
        host.getSupportFragmentManager().beginTransaction().add(normal, "normal").commitNow();
        assertFalse(normal.isShuffleOnly());
    }

    @Test
    public void overlayTextsFollowTheOverlayState() {
        OverlayState state = new OverlayState();
        // Only the state supplier is given a value; the other factory inputs stay null.
        OverlayCache cache = OverlayCacheFactory.create(null, null,
                OverlayStringMapFactory.create(null, null, () -> state, null)).get();
        // After start the cache follows the state; until something is shown, latest() is empty.
        cache.start();
        assertTrue(cache.latest().isEmpty());

        Map<String, String> texts = Collections.singletonMap("title", "Try the trial");
        state.show(texts);
        assertEquals("Try the trial", cache.latest().get("title"));
        // Showing texts also sets the update time, which is checked only to be non-negative.
        assertTrue(cache.updatedAt() >= 0);

        // Hiding the overlay empties the cache's texts.
        state.hide();
        assertTrue(cache.latest().isEmpty());
        // After stop, a later show does not reach the cache.
        cache.stop();
        state.show(texts);
        assertTrue("a stopped cache keeps what it had", cache.latest().isEmpty());
    }

    @Test
    public void overlayShownAgainWithNewTextsGivesTheNewTexts() {
        OverlayState state = new OverlayState();
        OverlayCache cache = OverlayCacheFactory.create(null, null,
                OverlayStringMapFactory.create(null, null, () -> state, null)).get();
        cache.start();
        state.show(Collections.singletonMap("title", "Try the trial"));
        // Showing new texts over texts already shown replaces them, so the cache reports the
        // second title.
        state.show(Collections.singletonMap("title", "Go premium"));
        assertEquals("Go premium", cache.latest().get("title"));
        cache.stop();
    }
}
