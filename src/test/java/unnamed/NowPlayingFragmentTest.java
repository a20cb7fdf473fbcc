/*
 * Checks NowPlayingFragment inside PlayerActivity against an in-process core. setUp resets the
 * core singleton and registers this test's resolver with TestSupport, so the screen's player state
 * comes from the same core the tests drive. post() and state() send requests to the core and read
 * its player state, blocking until they get an answer. idle() drains the main looper so the views
 * catch up. open() builds the activity from its intent and returns the fragment in R.id.container.
 * The tests then check the texts, seek bar, visibility, banners and connect button, and what
 * happens on recreate, destroy and restart. BannerManager, ConnectViewController and
 * FullScreenSwitchHelper are also exercised directly.
 */
package unnamed;

import static unnamed.TestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.player.PlayerViews;
import com.spotify.mobile.android.spotlets.running.partners.RunningPartnerService;
import com.spotify.mobile.android.spotlets.waze.WazeService;
import com.spotify.mobile.android.ui.activity.PlayerActivity;
import com.spotify.mobile.android.ui.view.snackbar.SnackBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The full-screen now playing screen (NowPlayingFragment) as the player activity shows it: injected
 * through the activity's graph, it follows the core's player (track, title, duration, position),
 * seeks on release of the seek bar and shows the banners the navigation and running services send.
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingFragmentTest {
    private NativeRouter core;
    /**
     * Resolver on this test's core that every request here goes through.
     */
    private RxResolver resolver;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        final RxResolver shared = resolver;
        // Registering the resolver makes the app-wide player pieces the screen uses follow this
        // same core.
        TestSupport.registerCore(shared);
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    /**
     * Blocks on single(), so once post returns, the core has already handled the request.
     */
    private void post(String uri, String body) {
        resolver.resolve(new Request(Request.POST, uri, null, body.getBytes())).toBlocking().single();
    }

    private String playAlbum() {
        String album = core.catalogue().uris("album").get(0);
        post("sp://player/v2/main/play", "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}");
        return album;
    }

    private PlayerState state() {
        // Takes the first emitted player state, which is the state at the time of the call.
        return new RxPlayerState(resolver).fetchPlayerState().toBlocking().first();
    }

    /**
     * Each pass runs the tasks queued at that moment; a task can post more, so five passes cover a
     * few such rounds.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * out is an optional one-slot array through which a caller can also get the activity; pass
     * null to skip it. The cast is checked first so a wrong fragment fails with its own
     * description.
     */
    private NowPlayingFragment open(PlayerActivity[] out) {
        Intent intent = PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        idle();
        if (out != null) {
            out[0] = activity;
        }
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof NowPlayingFragment);
        return (NowPlayingFragment) shown;
    }

    @Test
    public void playerActivityShowsWhatPlaysAndFollowsASkip() {
        playAlbum();
        NowPlayingFragment screen = open(null);
        // The flag store being set shows that the activity graph injected the fragment.
        assertNotNull("injected by the activity graph", screen.featureFlagStore);

        PlayerViews views = (PlayerViews) screen.getView();
        PlayerState playing = state();
        String title = playing.track().metadata().get("title");
        assertEquals(View.VISIBLE, views.getVisibility());
        assertTrue(title + " in " + visibleTexts(views), visibleTexts(views).contains(title));
        // The seek bar's maximum is the track duration cast to int.
        assertEquals((int) playing.duration(), views.seekBar.getMax());

        post("sp://player/v2/main/skip_next", "{}");
        idle();
        String next = state().track().metadata().get("title");
        // The skip must land on a track with a different title, otherwise the text check after it
        // would prove nothing.
        assertFalse(next.equals(title));
        assertTrue(next + " in " + visibleTexts(views), visibleTexts(views).contains(next));
    }

    @Test
    public void releasingTheSeekBarSeeksThePlayer() {
        playAlbum();
        NowPlayingFragment screen = open(null);
        PlayerViews views = (PlayerViews) screen.getView();
        // Aims at the middle of the track: a 200000 ms duration gives a target of 100000.
        int target = (int) (state().duration() / 2);
        views.seekBar.setProgress(target);
        // Calls the release handler directly, as letting go of the seek bar would.
        views.seekBarTracker.onStopTrackingTouch(views.seekBar);
        idle();
        long position = state().positionAsOfTimestamp();
        // Playback moves on between the seek and the read, so a drift of under 2000 ms is
        // accepted.
        assertTrue("position " + position, Math.abs(position - target) < 2000);
    }

    @Test
    public void withNothingPlayingTheScreenIsHidden() {
        NowPlayingFragment screen = open(null);
        // A null track hides the whole screen.
        screen.setTrack(null);
        assertEquals(View.GONE, screen.getView().getVisibility());
    }

    @Test
    public void bannersFollowTheServicesBroadcasts() {
        playAlbum();
        PlayerActivity[] activity = new PlayerActivity[1];
        NowPlayingFragment screen = open(activity);
        android.support.v4.content.LocalBroadcastManager broadcasts =
                android.support.v4.content.LocalBroadcastManager.getInstance(activity[0]);
        // Sends a visible navigation banner with a distance through the activity's local
        // broadcasts, the way the navigation service would.
        broadcasts.sendBroadcast(new Intent(WazeService.BANNER_ACTION)
                .putExtra(WazeService.EXTRA_VISIBLE, true)
                .putExtra(WazeService.EXTRA_DISTANCE_DISPLAY, "300 m"));
        idle();
        SnackBar bar = (SnackBar) screen.getView().findViewById(R.id.snackbar);
        // Banners stay hidden until enabled.
        assertFalse(visibleTexts(bar).contains("300 m"));
        Bundle saved = new Bundle();
        // Even while hidden, the navigation banner counts as shown in the saved state.
        screen.onSaveInstanceState(saved);
        assertEquals("navigation", saved.getString("banner_manager_shown"));

        // Hiding both the running and the navigation banners leaves no banner to record in the
        // saved state.
        broadcasts.sendBroadcast(new Intent(RunningPartnerService.BANNER_ACTION)
                .putExtra(RunningPartnerService.EXTRA_VISIBLE, false));
        broadcasts.sendBroadcast(new Intent(WazeService.BANNER_ACTION)
                .putExtra(WazeService.EXTRA_VISIBLE, false));
        idle();
        Bundle after = new Bundle();
        screen.onSaveInstanceState(after);
        assertNull(after.getString("banner_manager_shown"));
    }

    @Test
    public void bannerManagerShowsOnlyWhileEnabled() {
        PlayerActivity host = Robolectric.buildActivity(PlayerActivity.class,
                PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY)).setup().get();
        SnackBar bar = new SnackBar(host);
        BannerManager banners = new BannerManager(bar, host.getSupportFragmentManager());
        // While disabled, the manager keeps a visible banner without showing its text.
        banners.setEnabled(false);
        banners.handleWazeIntent(new Intent(WazeService.BANNER_ACTION)
                .putExtra(WazeService.EXTRA_VISIBLE, true).putExtra(WazeService.EXTRA_DISTANCE_DISPLAY, "1 km"));
        assertFalse(visibleTexts(bar).contains("1 km"));
        // Enabling shows the banner it held, and a later hide intent clears it, so getShown
        // returns null.
        banners.setEnabled(true);
        assertTrue(visibleTexts(bar).contains("1 km"));
        banners.handleWazeIntent(new Intent(WazeService.BANNER_ACTION).putExtra(WazeService.EXTRA_VISIBLE, false));
        assertFalse(visibleTexts(bar).contains("1 km"));
        assertNull(banners.getShown());
    }

    @Test
    public void aRecreatedPlayerInjectsAndRestoresTheScreen() {
        playAlbum();
        String title = state().track().metadata().get("title");
        org.robolectric.android.controller.ActivityController<PlayerActivity> controller = Robolectric.buildActivity(
                PlayerActivity.class, PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY)).setup();
        idle();
        // recreate destroys the activity and builds a new one from its saved state; the new
        // fragment must be injected again and show the same title.
        controller.recreate();
        idle();
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof NowPlayingFragment);
        assertNotNull("injected again", ((NowPlayingFragment) shown).featureFlagStore);
        assertTrue(visibleTexts(shown.getView()).contains(title));
    }

    @Test
    public void destroyingThePlayerTakesTheHeadUnitOutOfItsContainer() {
        playAlbum();
        org.robolectric.android.controller.ActivityController<PlayerActivity> controller = Robolectric.buildActivity(
                PlayerActivity.class, PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY)).setup();
        idle();
        android.view.ViewGroup head = (android.view.ViewGroup) controller.get().findViewById(R.id.player_fullscreen_head_unit);
        // After setup the head unit container holds one child; destroying the activity must leave
        // it empty.
        assertEquals(1, head.getChildCount());
        controller.pause().stop().destroy();
        assertEquals(0, head.getChildCount());
    }

    @Test
    public void aSpeakerThatComesInReachWhileThePlayerIsAwayShowsOnReturn() {
        playAlbum();
        org.robolectric.android.controller.ActivityController<PlayerActivity> controller = Robolectric.buildActivity(
                PlayerActivity.class, PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY)).setup();
        idle();
        PlayerViews views = (PlayerViews) controller.get().getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // With no speaker in reach, the connect view is hidden.
        assertEquals(View.GONE, views.connectView.getVisibility());
        controller.pause().stop();
        // The speaker is added while the activity is stopped, so only the restart and resume can
        // bring it onto the screen.
        core.connect().addDevice("kitchen", "Kitchen", "SPEAKER");
        controller.restart().resume();
        idle();
        assertEquals(View.VISIBLE, views.connectView.getVisibility());
    }

    @Test
    public void theConnectButtonShowsTheTechsInReachAndHidesWithNone() {
        PlayerActivity host = Robolectric.buildActivity(PlayerActivity.class,
                PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY)).setup().get();
        com.spotify.mobile.android.spotlets.connect.view.ConnectView button =
                new com.spotify.mobile.android.spotlets.connect.view.ConnectView(host);
        ConnectViewController controller = new ConnectViewController(button);
        // AVAILABLE with the CAST tech shows the button; NOT_AVAILABLE with no techs hides it
        // again.
        CollectionClientFactory.showConnectState(controller,
                com.spotify.mobile.android.connect.ConnectManager.ConnectState.AVAILABLE, null,
                java.util.EnumSet.of(com.spotify.mobile.android.spotlets.connect.Tech.CAST));
        assertEquals(View.VISIBLE, button.getVisibility());
        CollectionClientFactory.showConnectState(controller,
                com.spotify.mobile.android.connect.ConnectManager.ConnectState.NOT_AVAILABLE, null,
                java.util.EnumSet.noneOf(com.spotify.mobile.android.spotlets.connect.Tech.class));
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void theVideoSwitchStateSurvivesARestart() {
        com.spotify.mobile.android.spotlets.videoplayer.FullScreenSwitchHelper helper =
                com.spotify.mobile.android.spotlets.videoplayer.FullScreenSwitchHelper.create(null);
        assertFalse(helper.wasVideo());
        helper.isVideo = true;
        playAlbum();
        Bundle saved = new Bundle();
        // The state is saved with the flag set by hand, a live player state and true as the last
        // argument. A helper created from that bundle then reports both wasVideo and wasForced.
        helper.saveState(saved, null, state(), true);
        com.spotify.mobile.android.spotlets.videoplayer.FullScreenSwitchHelper restored =
                com.spotify.mobile.android.spotlets.videoplayer.FullScreenSwitchHelper.create(saved);
        assertTrue(restored.wasVideo());
        assertTrue(restored.wasForced());
    }
}
