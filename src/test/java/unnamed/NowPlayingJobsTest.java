package unnamed;

import static unnamed.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity;
import com.spotify.mobile.android.spotlets.player.v2.controls.view.SeekbarView;
import com.spotify.mobile.android.spotlets.player.v2.pager.view.TrackCarouselView;
import com.spotify.mobile.android.spotlets.player.views.MarqueeTextView;
import com.spotify.mobile.android.ui.activity.PlayerActivity;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.queue.PlayerQueueUtil;
import com.spotify.mobile.android.cosmos.player.v2.queue.RxQueueManager;
import com.spotify.mobile.android.spotlets.player.queue.EditablePlayQueueActivity;
import com.spotify.music.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The full-screen player's controls as NowPlayingActivity's graph builds them: the track carousel
 * (TrackCarouselAdapter), its skip presenter (SkipButtonPresenter) and the seek bar
 * (SeekController), each working on the core stand-in's player; and the player notification of a
 * running tempo context (TempoNotificationViews), and the immersive mode (ImmersiveModeController).
 * The player activity's full-screen player shows the now playing bar (NowPlayingBar) as its head unit.
 * The queue link opens the editable play queue (EditablePlayQueueInjector2), whose presenter
 * (PlayQueuePresenter) runs the queue list. The collection's radio link lists the saved stations
 * (RadioStationAdapter), and so does the radio hub that the radio root link opens. While a
 * station plays, the full-screen player shows the radio thumbs (RadioThumbsPresenter) as its
 * navigation unit. Free-tier flags open the free-tier screen, built by its own graph
 * (NowPlayingScreenComponentImpl), whose controls (NowPlayingBinder) drive the player.
 * The now playing view link opens the player activity (PlayerActivityComponent, NowPlayingFragment)
 * with its shuffle and repeat buttons (ShuffleRepeatPresenter); the main service runs autoplay
 * (AutoPlayController, AutoPlayNotificationReceiver) and its radio notification's thumbs the radio
 * actions service (RadioActionsServiceInjector); the running link launches tempo detection
 * (TempoLauncher, MotionTempoController); the saved stations and party links show their screens;
 * the main screen's mini player (MiniPlayerView) shows what plays and opens the full-screen player.
 * A tap toggles the full-screen player's controls (OverlayHidingFrameLayout); a thumb up in a
 * station records up; the tempo notification's buttons change the tempo; a video track's carousel
 * page plays its video (VideoSurfaceManager).
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingJobsTest {
    /**
     * Router rebuilt for every test; its catalogue() supplies the album, track, artist, playlist
     * and show URIs and names that all tests play and compare against.
     */
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        // Reset before getInstance so the new router starts with no playing context, queue or
        // saved stations left over from an earlier test.
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        // The resolver is handed to TestSupport before any activity or service is built in the
        // test body.
        TestSupport.registerCore(resolver);
    }

    @After
    public void tearDown() {
        // Reset again after the test so nothing it played or saved outlives it.
        NativeRouter.reset();
        // Stand-ins a test registered (flags) go with it.
        ServiceLocator.clear();
    }

    /**
     * Plays the catalogue's first album, then opens the now playing screen with empty flags; the
     * play request is resolved to completion first, so the screen is built while a track already
     * plays.
     */
    private NowPlayingActivity playAndOpen() {
        String album = core.catalogue().uris("album").get(0);
        // The play body names only the context URI and passes empty play_options, so the player
        // starts at the context's first track.
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        // toBlocking().single() waits for exactly one reply, so the player has the context before
        // the activity reads it.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes()))
                .toBlocking().single();
        Intent intent = NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY);
        // setup() drives the activity through create, start, resume and visibility, so its views
        // are attached and measured.
        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class, intent).setup().get();
        // Runs the main-thread work queued during setup, such as binding the player state into the
        // views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Fetches a fresh player state on every call with a new RxPlayerState and takes its first
     * emission, so a check made right after a click sees the router's current state, not a cached
     * one.
     */
    private PlayerState state() {
        return new RxPlayerState(resolver).fetchPlayerState().toBlocking().first();
    }

    /** Swipes the carousel to the given page and lets it come to rest. */
    private static void swipe(TrackCarouselView carousel, int page) {
        carousel.smoothScrollToPosition(page);
        // Polls at most 100 times with 20 ms of looper time each, about two seconds in all, and
        // stops as soon as the scroll state is idle; if it never settles, the loop still ends and
        // the final idle below runs.
        for (int i = 0; i < 100 && carousel.getScrollState() != TrackCarouselView.SCROLL_STATE_IDLE; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // A last full idle runs whatever the settled page posted, such as the skip it asks of the
        // player.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theCarouselShowsThePlayingTrackAndEachSwipeSkipsOneTrack() {
        NowPlayingActivity activity = playAndOpen();
        TrackCarouselView carousel = find(activity.getWindow().getDecorView(), TrackCarouselView.class);
        assertNotNull("the screen shows the track carousel", carousel);
        // The adapter holds the tracks around what plays, the current one at the carousel's index.
        assertTrue(carousel.getAdapter().getItemCount() >= 2);
        assertTrue(carousel.getCurrentIndex() >= 0);
        assertNotNull("the graph joins the skip presenter", carousel.skipButtonPresenter);
        // The album is read back from the player's context rather than from playAndOpen, so the
        // track list matches what actually plays.
        String album = state().contextUri();
        java.util.List<String> tracks = core.catalogue().tracksOf(album);
        // Playback starts on the album's first track.
        assertEquals(tracks.get(0), state().track().uri());

        // Next, next, previous: each swipe moves one track, and the carousel follows the player.
        int[] steps = {1, 1, -1};
        // Track indices expected after each step: starting at track 0, +1 gives 1, +1 gives 2, and
        // -1 gives 1 again.
        int[] expected = {1, 2, 1};
        for (int i = 0; i < steps.length; i++) {
            // The target page is computed from the carousel's current index each time, so each
            // step is relative to where the carousel now is, not to the first page.
            swipe(carousel, carousel.getCurrentIndex() + steps[i]);
            assertEquals(tracks.get(expected[i]), state().track().uri());
            // The item at the carousel's current index must be the playing track, so the carousel
            // has followed the player's skip.
            assertEquals(tracks.get(expected[i]), ((TrackCarouselAdapter) carousel.getAdapter()).getItem(carousel.getCurrentIndex()).uri());
        }
    }

    /** A touch on the screen from (x, fromY) to (toX, y) over some moves, as a finger gives it. */
    private static void touch(View root, float x, float toX, float y) {
        // Every event of the gesture shares this down time, as a MotionEvent stream for one
        // gesture needs.
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves, each at i/5 of the way from x to toX: for x = 100 and toX = 500 the moves
        // land at 180, 260, 340, 420 and 500; with x equal to toX they stay in place, giving a
        // tap.
        for (int i = 1; i <= 5; i++) {
            // Ten ms of looper time pass before each move, so the moves carry increasing event
            // times.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x + (toX - x) * i / 5, y, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, toX, y, 0));
        // A second of looper time after the release lets work the gesture posted with a delay run
        // before the caller checks the result.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void aTapTogglesThePlayersControlsAndImmersiveModeWhileASwipeStillSkips() throws Exception {
        NowPlayingActivity activity = playAndOpen();
        View root = activity.getWindow().getDecorView();
        ViewGroup frame = (ViewGroup) activity.findViewById(R.id.trackpager);
        // The controls are the track pager frame's last child, the one drawn over the carousel.
        View controls = frame.getChildAt(frame.getChildCount() - 1);
        // A point centred across and a third of the way down the screen.
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 3f;
        assertEquals(View.VISIBLE, controls.getVisibility());

        // A tap with no movement hides the controls and sets the system UI flags to 3846.
        touch(root, x, x, y);
        assertEquals(View.INVISIBLE, controls.getVisibility());
        assertEquals(3846, root.getSystemUiVisibility());
        // A second tap shows the controls again.
        touch(root, x, x, y);
        assertEquals(View.VISIBLE, controls.getVisibility());
        // A tap on one of the controls' buttons is the button's.
        int[] button = new int[2];
        // The first ImageButton inside the controls; its on-screen top-left corner is written into
        // the array.
        find(controls, android.widget.ImageButton.class).getLocationOnScreen(button);
        // Tapping 5 px inside the button's corner lands the tap on the button itself.
        touch(root, button[0] + 5, button[0] + 5, button[1] + 5);
        // The controls stay visible, so the button took the tap rather than the toggle.
        assertEquals(View.VISIBLE, controls.getVisibility());

        // Captured before the swipe and used by the lambda below.
        String playing = state().track().uri();
        // A drag from 90 % to 10 % of the width, right to left: on a 1080 px wide screen from 972
        // to 108.
        touch(root, root.getWidth() * 0.9f, root.getWidth() * 0.1f, y);
        // Waits until the player has left the track that was playing, since the skip arrives
        // asynchronously.
        TestSupport.await(() -> !playing.equals(state().track().uri()));
        // A swipe does not toggle the controls.
        assertEquals(View.VISIBLE, controls.getVisibility());
    }

    /**
     * The catalogue's video track, found by search: its row opens its album's page, whose row plays it there;
     * while it plays, its carousel page plays the video into its surface.
     */
    @Test
    public void whileAVideoTrackPlaysItsCarouselPagePlaysTheVideoIntoItsSurface() throws Exception {
        String video = null;
        // Scans all catalogue tracks and keeps the last one with a video_url field.
        for (String track : core.catalogue().uris("track")) {
            if (core.catalogue().get(track).has("video_url")) {
                video = track;
            }
        }
        // The video's URL as the catalogue stores it.
        String url = core.catalogue().get(video).path("video_url").asText();
        // Registers the URL with ShadowMediaPlayer as media lasting 180000 ms with no preparation
        // delay, so a media player given this data source can prepare and play it.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                RuntimeEnvironment.getApplication(), android.net.Uri.parse(url)),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(180000, 0));
        String name = core.catalogue().name(video);
        // App services are bound before MainActivity is launched from a link.
        AppHost.bindAppServices();
        // Opens search for the track's name, with the name URI-encoded.
        MainActivity search = TestSupport.launch(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "search:" + android.net.Uri.encode(name));
        TestSupport.waitForText(search, name);
        // Clicking the search row titled with the name starts an activity whose data is the video
        // track's URI.
        SearchScreenTest.rowTitled((SearchFragment) StartScreen.shownFragment(search), name).performClick();
        Intent opened = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(video, opened.getDataString());
        // The started intent is opened as a new MainActivity, which shows the track's album page.
        MainActivity album = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        // waitForText returns the fragment that shows the name; it must be the album page.
        android.support.v4.app.Fragment shown = TestSupport.waitForText(album, name);
        assertTrue(String.valueOf(shown), shown instanceof AlbumFragment);
        View row = find(shown.getView(), name);
        assertNotNull("the album's page lists the track", row);
        // The found view holds the name's text; its nearest ancestor with a click listener is
        // taken as the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Copied into a variable that is never reassigned so the lambda can capture it.
        String played = video;
        TestSupport.await(() -> played.equals(state().track().uri()));
        // The album URI is built from the track's album field, and playing from the album page
        // must make that album the context.
        String albumUri = core.catalogue().uri("album", core.catalogue().get(video).path("album").asText());
        assertEquals(albumUri, state().contextUri());
        // Opens the now playing screen only after the video track plays.
        Intent intent = NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY);
        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class, intent).setup().get();
        TestSupport.settle();
        // The player names the album's artist as the video track's.
        String artist = core.catalogue().name(core.catalogue().uri("artist", core.catalogue().get(albumUri).path("artist").asText()));
        assertTrue(TestSupport.visibleTexts(find(activity.getWindow().getDecorView(),
                com.spotify.mobile.android.spotlets.player.v2.trackinfo.view.TrackInfoView.class)).contains(artist));

        TrackCarouselView carousel = find(activity.getWindow().getDecorView(), TrackCarouselView.class);
        // The first video surface found inside the carousel's pages.
        com.spotify.mobile.android.video.VideoSurfaceView page =
                find(carousel, com.spotify.mobile.android.video.VideoSurfaceView.class);
        assertNotNull("the video track's page has a video surface", page);
        // The app's VideoSurfaceManager from ServiceLocator; its active surface must be this very
        // view, compared by identity.
        VideoSurfaceManager videos = ServiceLocator.get(VideoSurfaceManager.class);
        assertTrue("the page's surface shows the video", videos.activeSurface() == page);
        assertTrue("the app's video player plays it", videos.player().isPlaying());
        // The cover image is hidden while the video shows.
        assertEquals(View.GONE, carousel.findViewById(R.id.cover_view).getVisibility());
    }

    @Test
    public void nowPlayingOpensWithTheTracksTitleAndArtist() {
        NowPlayingActivity activity = playAndOpen();
        View info = find(activity.getWindow().getDecorView(),
                com.spotify.mobile.android.spotlets.player.v2.trackinfo.view.TrackInfoView.class);
        // Visible texts of the track info view; the check prints them when it fails.
        java.util.List<String> texts = TestSupport.visibleTexts(info);
        // Title and artist come from the playing track's metadata keys title and artist_name.
        assertTrue(texts.toString(), texts.contains(state().track().metadata().get("title")));
        assertTrue(texts.toString(), texts.contains(state().track().metadata().get("artist_name")));
    }

    /**
     * On a phone's screen the full-screen player lays out its header, track info and controls, one under the other,
     * and its shuffle and repeat buttons stand out from the screen's background.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h731dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void thePlayerActivityLaysOutItsHeaderTrackInfoAndControlsOnTheScreen() {
        // Plays the catalogue's first album before the player activity opens.
        String album = core.catalogue().uris("album").get(0);
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class,
                PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY)).setup().get();
        // Lets the activity finish binding and laying out before measuring positions.
        TestSupport.settle();
        // Height of the whole window's root view, used as the screen's bottom.
        int screen = activity.getWindow().getDecorView().getHeight();
        // Bottom edge of the previous unit checked, 0 before the first.
        int bottom = 0;
        // Title, info unit and navigation unit in that order: each must have height, start at or
        // below the previous unit's bottom and end inside the screen; for a title at 100 with
        // height 150, bottom becomes 250 and the info unit must start at 250 or lower.
        for (int id : new int[] {R.id.title_text, R.id.player_fullscreen_info_unit, R.id.player_fullscreen_navigation_unit}) {
            int[] at = new int[2];
            View unit = activity.findViewById(id);
            unit.getLocationOnScreen(at);
            assertTrue(unit + " at " + at[1], unit.getHeight() > 0 && at[1] >= bottom && at[1] + unit.getHeight() <= screen);
            bottom = at[1] + unit.getHeight();
        }
        View decor = activity.getWindow().getDecorView();
        // An ARGB bitmap as large as the root view, which is drawn into it; the native graphics
        // mode in the annotation is what makes the draw produce pixels.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(decor.getWidth(), screen,
                android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(shot));
        // The root's background is a ColorDrawable here, and its colour is the reference the
        // buttons are compared against.
        int background = ((android.graphics.drawable.ColorDrawable) decor.getBackground()).getColor();
        ViewGroup navigation = (ViewGroup) activity.findViewById(R.id.player_fullscreen_navigation_unit);
        // The navigation unit's last child holds the control buttons.
        View controls = navigation.getChildAt(navigation.getChildCount() - 1);
        for (int id : new int[] {R.id.player_control_up, R.id.player_control_down}) {
            View button = controls.findViewById(id);
            // Each button needs more pixels than its own width counted by TestSupport.inked
            // against the background colour, e.g. a 132 px wide button needs at least 133.
            assertTrue(button + " stands out from the background", TestSupport.inked(shot, button, background) > button.getWidth());
        }
    }

    /**
     * A finger drags the seek bar while the track plays (down, moves, rests of 200 ms, up): the bar stays under
     * the finger at each rest, the release seeks the player where the finger left it, and the bar follows the
     * playing position from there.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h731dp-xxhdpi")
    public void draggingTheSeekBarHoldsItUnderTheFingerAndSeeksThePlayerWhenReleased() throws Exception {
        NowPlayingActivity activity = playAndOpen();
        View window = activity.getWindow().getDecorView();
        SeekbarView seekBar = find(window, SeekbarView.class);
        assertNotNull("the screen shows the seek bar", seekBar);
        assertNotNull("the graph joins the seek controller", seekBar.controller);
        // A maximum above 10 makes the 0.3, 0.5 and 0.6 rests land on distinct progress values.
        assertTrue(seekBar.getMax() > 10);
        int[] at = new int[2];
        // Window coordinates, since the events are dispatched to the window's root view.
        seekBar.getLocationInWindow(at);
        // Events travel along the bar's vertical centre.
        float y = at[1] + seekBar.getHeight() / 2f;
        // The bar's track width without padding, so a fraction f of it maps to progress f times
        // the maximum.
        int width = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        float[] rests = {0.3f, 0.5f, 0.6f};
        long down = android.os.SystemClock.uptimeMillis();
        // The finger goes down at 20 % of the track.
        float x = at[0] + seekBar.getPaddingLeft() + 0.2f * width;
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < rests.length; i++) {
            // Each rest point is at its fraction of the track, measured from the left padding.
            x = at[0] + seekBar.getPaddingLeft() + rests[i] * width;
            // Event times 20, 220 and 420 ms after the down, one rest apart.
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 200 * i + 20,
                    android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            // The finger rests 200 ms of real time before the bar is checked.
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
            // Progress must be within 1 of the fraction times the maximum: with a maximum of 240 a
            // rest at 0.3 expects 72 and accepts 71 to 73.
            assertEquals("at " + rests[i], Math.round(rests[i] * seekBar.getMax()), seekBar.getProgress(), 1);
        }
        // The progress under the finger just before release.
        int released = seekBar.getProgress();
        // The release comes 600 ms after the down at the last rest point.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 200 * rests.length,
                android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // The player's position in milliseconds, extrapolated to now.
        long position = state().positionAsOfTimestamp();
        // Progress counts seconds, so the seek must land within 2000 ms of released times 1000:
        // for released 120 the position must lie between 118001 and 121999.
        assertTrue("position " + position, Math.abs(position - released * 1000L) < 2000);
        // After the seek the bar moves forward from the release point by less than 3 seconds, so
        // it follows playback from there rather than jumping back.
        TestSupport.await(() -> seekBar.getProgress() > released && seekBar.getProgress() < released + 3);
    }

    /**
     * Plays a running tempo context at the given tempo and returns the inflated expanded
     * notification for it.
     */
    private View tempoNotificationAt(int tempo) {
        // A running link in the easy category at the given tempo.
        String link = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "running:category:easy:tempo:" + tempo;
        String track = core.catalogue().uris("track").get(0);
        // The context carries one page with one track, the catalogue's first, so playing it needs
        // no resolution of the running link.
        String body = "{\"context\":{\"uri\":\"" + link + "\",\"pages\":[{\"tracks\":[{\"uri\":\"" + track
                + "\"}]}]},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        // Builds the notification views from the current player state with empty flags; a running
        // tempo context must give TempoNotificationViews.
        BaseNotificationViews views = BaseNotificationViews.forState(RuntimeEnvironment.getApplication(),
                PlaybackState.forPlayer(state(), null), Flags.EMPTY);
        assertTrue(String.valueOf(views), views instanceof TempoNotificationViews);
        // The expanded RemoteViews are applied into a FrameLayout so the test gets real views to
        // inspect.
        return views.buildExpanded().apply(RuntimeEnvironment.getApplication(),
                new android.widget.FrameLayout(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aRunningTempoContextGetsTheTempoNotificationWithinItsBpmRange() {
        // At 140 only tempo up shows.
        View atLowest = tempoNotificationAt(140);
        assertEquals(View.GONE, atLowest.findViewById(R.id.player_tempo_down).getVisibility());
        assertEquals(View.VISIBLE, atLowest.findViewById(R.id.player_tempo_up).getVisibility());

        // At 160 both buttons show.
        View inRange = tempoNotificationAt(160);
        assertEquals(View.VISIBLE, inRange.findViewById(R.id.player_tempo_down).getVisibility());
        assertEquals(View.VISIBLE, inRange.findViewById(R.id.player_tempo_up).getVisibility());

        // At 190 only tempo down shows.
        View atHighest = tempoNotificationAt(190);
        assertEquals(View.VISIBLE, atHighest.findViewById(R.id.player_tempo_down).getVisibility());
        assertEquals(View.GONE, atHighest.findViewById(R.id.player_tempo_up).getVisibility());
    }

    @Test
    public void theFullScreenPlayerIsImmersiveOnlyWhileItIsInTheForeground() {
        String album = core.catalogue().uris("album").get(0);
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        Intent intent = NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY);
        // The controller is kept so the activity can be paused later.
        org.robolectric.android.controller.ActivityController<NowPlayingActivity> controller =
                Robolectric.buildActivity(NowPlayingActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        View decor = controller.get().getWindow().getDecorView();
        // In the foreground the system UI takes the stable full-screen layout (hidden bars or not).
        int shown = decor.getSystemUiVisibility();
        // Either of the two flag values is accepted while the activity is in the foreground.
        assertTrue("flags " + shown, shown == 3846 || shown == 1792);
        // Pausing takes the activity out of the foreground; the flags must then be 1792.
        controller.pause();
        ShadowLooper.idleMainLooper();
        // Leaving the foreground shows the system bars again.
        assertEquals(1792, decor.getSystemUiVisibility());
    }

    @Test
    public void thePlayerActivityShowsTheNowPlayingBarWithTheContextAndItsSkipButtons() {
        String album = core.catalogue().uris("album").get(0);
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        Intent intent = PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The head unit container; the now playing bar must sit inside it.
        ViewGroup head = (ViewGroup) activity.findViewById(R.id.player_fullscreen_head_unit);
        assertNotNull("the full-screen player's head container", head);
        MarqueeTextView title = (MarqueeTextView) head.findViewById(R.id.title_text);
        assertNotNull("the bar is in the head container", title);
        // The bar names the playing context.
        assertEquals(core.catalogue().name(album), String.valueOf(title.getText()));

        String first = state().track().uri();
        // Skip moves to another track, and previous returns to the first, so both buttons drive
        // the player.
        head.findViewById(R.id.nowplayingbar_skip_button).performClick();
        ShadowLooper.idleMainLooper();
        assertNotEquals(first, state().track().uri());
        head.findViewById(R.id.nowplayingbar_previous_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(first, state().track().uri());
    }

    @Test
    public void theQueueLinkOpensThePlayQueueWhosePresenterListsTheQueuedTrack() throws Exception {
        String album = core.catalogue().uris("album").get(0);
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        java.util.List<String> tracks = core.catalogue().uris("track");
        // The catalogue's last track is queued behind what plays.
        String queued = tracks.get(tracks.size() - 1);
        // A queue manager over the same resolver; the null argument is passed as it stands, and
        // the add is resolved to completion before the queue screen opens.
        new RxQueueManager(resolver, null, new ObjectMapperFactory().get(), new PlayerQueueUtil())
                .addTracksToQueue(java.util.Collections.singletonList(PlayerTrack.create(queued))).toBlocking().single();

        // Opens the queue link through MainActivity and waits for the intent that starts the play
        // queue activity.
        Intent opened = startedBy(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "queue", EditablePlayQueueActivity.class);
        assertNotNull("the queue link opens the play queue", opened);

        org.robolectric.android.controller.ActivityController<EditablePlayQueueActivity> controller =
                Robolectric.buildActivity(EditablePlayQueueActivity.class, opened).setup();
        ShadowLooper.idleMainLooper();
        EditablePlayQueueActivity queue = controller.get();
        // The holder is filled by the activity's graph.
        assertNotNull("the graph hands the queue its presenter", queue.playQueueHolder);
        // The presenter's view is the very list view the activity shows, compared by identity.
        assertTrue(queue.playQueueHolder.presenter.get().view == queue.getListView());
        // The queued track is the list's first item and can be removed.
        assertEquals(queued, queue.getListView().getItems().get(0).track.uri());
        assertTrue(queue.getListView().getItems().get(0).canRemove);
        // Stops the activity.
        controller.stop();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h731dp-xxhdpi")
    public void theCollectionRadioLinkListsTheSavedStationsAndOpensOne() throws Exception {
        String artist = core.catalogue().uris("artist").get(0);
        // Saves the first artist's station so the list has one entry.
        resolver.resolve(new Request(Request.POST, "sp://radio/v1/stations/save", null,
                ("{\"uri\":\"" + artist + "\"}").getBytes())).toBlocking().single();
        // App services are bound before MainActivity opens the link.
        AppHost.bindAppServices();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "collection:radio"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        CollectionRadioFragment radio = null;
        // Up to 60 rounds of an idle plus 50 ms of real time, about three seconds; ends early once
        // the radio fragment shows with more than one row, otherwise keeps the last radio fragment
        // seen.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            if (StartScreen.shownFragment(main) instanceof CollectionRadioFragment) {
                radio = (CollectionRadioFragment) StartScreen.shownFragment(main);
                if (radio.getAdapter().getItemCount() > 1) {
                    break;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("the link shows the collection radio screen", radio);
        RadioStationAdapter adapter = radio.getAdapter();
        // The "create station" row, then the saved station.
        assertEquals(2, adapter.getItemCount());
        // Row 0 is the create station section.
        assertEquals("create", adapter.getSectionName(0, adapter.getItemViewType(0)));
        // The saved entry is a station URI.
        String station = adapter.stations.get(0).uri;
        assertTrue(station, station.contains(":station:"));

        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) radio.getView();
        // Measures and lays the list out at 1080 by 1920, so it creates its row views and
        // getChildAt returns them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View create = list.getChildAt(0).findViewById(android.R.id.text1);
        // The create row's label has a real size after layout.
        assertTrue("the create row's label shows", create.getWidth() > 0 && create.getHeight() > 0);
        // Drains activity starts from opening, so the next one read is the click's.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // earlier starts
        }
        // Row 1 is the saved station; clicking it starts an activity for the station URI.
        list.getChildAt(1).performClick();
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("a station row opens its station", opened);
        assertEquals(station, opened.getDataString());
    }

    @Test
    public void theRadioLinkOpensTheRadioHubListingTheSavedStations() throws Exception {
        // Saves the first artist's station so the hub has one entry to list.
        String artist = core.catalogue().uris("artist").get(0);
        resolver.resolve(new Request(Request.POST, "sp://radio/v1/stations/save", null,
                ("{\"uri\":\"" + artist + "\"}").getBytes())).toBlocking().single();
        AppHost.bindAppServices();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "radio"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        RadioHubFragment hub = null;
        // The same polling as for the collection radio link, waiting for the radio hub with more
        // than one row.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            if (StartScreen.shownFragment(main) instanceof RadioHubFragment) {
                hub = (RadioHubFragment) StartScreen.shownFragment(main);
                if (hub.getAdapter().getItemCount() > 1) {
                    break;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("the radio root link shows the radio hub", hub);
        RadioStationAdapter adapter = hub.getAdapter();
        // The "create station" row, then the one saved station: the artist's.
        assertEquals(2, adapter.getItemCount());
        assertEquals("create", adapter.getSectionName(0, adapter.getItemViewType(0)));
        // The saved entry is the artist's station URI.
        assertEquals(StationUris.toStationUri(artist), adapter.stations.get(0).uri);
    }

    @Test
    public void whileAStationPlaysThePlayerShowsTheRadioThumbsAndAThumbDownIsSent() {
        String artist = core.catalogue().uris("artist").get(0);
        // Station URI derived from the first artist; playing it makes the context a station.
        String station = StationUris.toStationUri(artist);
        String body = "{\"context\":{\"uri\":\"" + station + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        // The track that plays first, later looked for in the thumb down intent.
        String playing = state().track().uri();
        // Without the radio context menu a thumb down is given at once.
        Flags flags = Flags.EMPTY.with(FlagKeys.RADIO_CONTEXT_MENU_ENABLED.identifier, Boolean.FALSE);
        Intent intent = PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), flags);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // Five idles let work that posts further work run to the end.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
        ViewGroup navigation = (ViewGroup) activity.findViewById(R.id.player_fullscreen_navigation_unit);
        View down = navigation.findViewById(R.id.player_control_down);
        // The thumb buttons are in the full-screen navigation unit.
        assertNotNull("the thumbs are the navigation unit", down);
        assertEquals(View.VISIBLE, down.getVisibility());
        assertEquals(View.VISIBLE, navigation.findViewById(R.id.player_control_up).getVisibility());
        assertTrue("a thumb can be given", down.isEnabled());
        // The header names the station after its artist.
        assertEquals("the header names the station", core.catalogue().name(artist),
                TestSupport.text(activity.findViewById(R.id.player_fullscreen_head_unit), R.id.title_text));

        // Drains services started while opening, so only the click's ones remain.
        while (Shadows.shadowOf(activity).getNextStartedService() != null) {
            // services started while opening
        }
        down.performClick();
        ShadowLooper.idleMainLooper();
        Intent sent = null;
        Intent next;
        // Drains all services the click started and keeps the last one whose action ends in
        // THUMB_DOWN.
        while ((next = Shadows.shadowOf(activity).getNextStartedService()) != null) {
            if (next.getAction() != null && next.getAction().endsWith("THUMB_DOWN")) {
                sent = next;
            }
        }
        assertNotNull("the thumb down goes to the player service", sent);
        // The intent's extras must name the playing track.
        assertTrue(String.valueOf(sent.getExtras()), String.valueOf(sent.getExtras()).contains(playing));

        // An album plays: outside radio the thumbs hide.
        String album = core.catalogue().uris("album").get(0);
        // An album replaces the station as the context.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
        // The thumbs hide once the context is no longer a station.
        assertEquals(View.GONE, down.getVisibility());
    }
    /** Plays the first artist's station and returns the playing track's uri. */
    private String playAStation() {
        // The first artist's station URI.
        String station = StationUris.toStationUri(core.catalogue().uris("artist").get(0));
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + station + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        // The track the station plays first, read after the play has resolved.
        return state().track().uri();
    }

    /** Runs the main-service intents the activity started, as Android would, then reads the stations' thumbs. */
    private com.spotify.music.spotlets.radio.model.RadioStationsModel stationsAfterMainServiceRuns(PlayerActivity activity) throws Exception {
        Intent sent;
        // Drains every service intent the activity started; only those aimed at the main service
        // class are run, each in a fresh service with flags 0 and start id 1, and the others are
        // dropped.
        while ((sent = Shadows.shadowOf(activity).getNextStartedService()) != null) {
            if (IntentFactory.MAIN_SERVICE.equals(sent.getComponent().getClassName())) {
                Robolectric.buildService(com.spotify.mobile.android.service.SpotifyService.class, sent).create().startCommand(0, 1);
            }
        }
        // Lets the service's work settle before the stations are read.
        TestSupport.settle();
        // Reads the stations resource through the resolver and parses its body into the stations
        // model.
        return new ObjectMapperFactory().get().readValue(
                resolver.resolve(new Request(Request.GET, Subscription2.STATIONS_URI)).toBlocking().single().getBodyString(),
                com.spotify.music.spotlets.radio.model.RadioStationsModel.class);
    }

    /** In a station, a thumb up in the player (the BAN it sends the main service) records "up" and does not skip. */
    @Test
    public void aThumbUpInAStationRecordsUpAndKeepsTheTrack() throws Exception {
        String playing = playAStation();
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class,
                PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY)).setup().get();
        TestSupport.settle();
        // Taps thumb up in the full-screen navigation unit.
        activity.findViewById(R.id.player_fullscreen_navigation_unit).findViewById(R.id.player_control_up).performClick();
        TestSupport.settle();
        // Runs the main-service intents the click sent, then reads the stations back.
        com.spotify.music.spotlets.radio.model.RadioStationsModel thumbs = stationsAfterMainServiceRuns(activity);
        assertEquals(com.spotify.music.spotlets.radio.model.ThumbState.THUMB_UP, thumbs.thumbStateOf(playing));
        // Thumb up does not skip.
        assertEquals(playing, state().track().uri());
    }

    /** The free-tier screen's controls (their buttons in order: play/pause, next). */
    private static java.util.List<android.widget.Button> buttons(View view) {
        // Collects Buttons depth first in child order; a Button itself is not searched further.
        java.util.List<android.widget.Button> buttons = new java.util.ArrayList<>();
        if (view instanceof android.widget.Button) {
            buttons.add((android.widget.Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return buttons;
    }

    @Test
    public void theFreeTierScreenIsBuiltByItsGraphAndItsControlsDriveThePlayer() throws Exception {
        // As Android would: the app's feature service answers the flags binding (the music-lite
        // setting the streaming check reads).
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The intent the app binds to reach its feature service.
        Intent service = new Intent(app, com.spotify.mobile.android.service.feature.FeatureService.class);
        // Robolectric is told to answer a bind to this intent with the binder of a created
        // FeatureService, as Android would when the service is running.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service,
                new android.content.ComponentName(app, com.spotify.mobile.android.service.feature.FeatureService.class),
                Robolectric.buildService(com.spotify.mobile.android.service.feature.FeatureService.class, service)
                        .create().get().onBind(service));
        String album = core.catalogue().uris("album").get(0);
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        // Free-tier flags: the first enabled flag set to Enabled.
        Flags freeTier = Flags.of(java.util.Collections.<String, java.io.Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled"));
        Intent intent = NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), freeTier);
        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The screen's container holds the free-tier fragment, so the flags chose the free-tier
        // screen.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.now_playing_container)
                instanceof NftNowPlayingFragment);

        View root = activity.getWindow().getDecorView();
        com.spotify.mobile.android.spotlets.player.v2.header.view.TitleHeader header =
                find(root, com.spotify.mobile.android.spotlets.player.v2.header.view.TitleHeader.class);
        // The header names the playing album.
        assertEquals(core.catalogue().name(album), String.valueOf(header.getText()));
        assertNotNull("the graph joins the seek controller", find(root, SeekbarView.class).controller);
        com.spotify.music.spotlets.nft.gravity.npv.controls.view.NftControlsView controls =
                find(root, com.spotify.music.spotlets.nft.gravity.npv.controls.view.NftControlsView.class);
        assertNotNull("the screen shows the free-tier controls", controls);
        // Button order from buttons(): play/pause first, next second.
        android.widget.Button playPause = buttons(controls).get(0);
        android.widget.Button next = buttons(controls).get(1);
        // The button reads Pause while the track plays.
        assertEquals("Pause", String.valueOf(playPause.getText()));

        // A click pauses, and the label switches to Play.
        playPause.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(state().isPaused());
        assertEquals("Play", String.valueOf(playPause.getText()));
        // Up to 40 clicks; each click that leaves the player paused waits 50 ms of real time
        // before the next, and the loop ends as soon as playback resumes.
        for (int i = 0; i < 40 && state().isPaused(); i++) {
            // Once the streaming check has the music-lite answer, playing needs no confirmation.
            playPause.performClick();
            ShadowLooper.idleMainLooper();
            if (state().isPaused()) {
                Thread.sleep(50);
            }
        }
        assertTrue(!state().isPaused());

        String playing = state().track().uri();
        // Nothing restricts skipping to the next track, so the next click can skip.
        assertTrue(state().restrictions().disallowSkippingNextReasons().isEmpty());
        // Next moves the player to another track.
        next.performClick();
        ShadowLooper.idleMainLooper();
        assertNotEquals(playing, state().track().uri());
    }

    @Test
    public void theFreeTierNoteShowsOnTheFirstScreenOnly() {
        // Clears the shown flag first so the check starts as on a first screen.
        new NftPreferences(RuntimeEnvironment.getApplication()).setFlag(NftPreferences.NPV_TINKERBELL_EDUCATION_SHOWN, false);
        // Two checks, each over its own preferences object.
        NftCheck check = new NftCheck(new NftPreferences(RuntimeEnvironment.getApplication()));
        NftCheck later = new NftCheck(new NftPreferences(RuntimeEnvironment.getApplication()));
        // The first check takes the note; the second, over fresh preferences, then finds it taken,
        // so the shown state lives in the preferences rather than in NftCheck.
        assertTrue(check.takeEducation());
        assertTrue(!later.takeEducation());
    }

    @Test
    public void streamingIsConfirmedOnlyInMusicLiteWithDownloads() {
        // Downloads of one playlist, the catalogue's first.
        com.spotify.music.spotlets.nft.gravity.musiclite.model.OfflinePlaylists downloads =
                new com.spotify.music.spotlets.nft.gravity.musiclite.model.OfflinePlaylists(
                        java.util.Collections.singletonList(core.catalogue().uris("playlist").get(0)));
        com.spotify.music.spotlets.nft.gravity.musiclite.model.OfflinePlaylists none =
                new com.spotify.music.spotlets.nft.gravity.musiclite.model.OfflinePlaylists(
                        java.util.Collections.<String>emptyList());
        // Confirmation only with music-lite on and at least one download: on with downloads is
        // true, on with none is false, off with downloads is false.
        assertTrue(StreamingObservableFactory.confirmationNeeded(true, downloads));
        assertTrue(!StreamingObservableFactory.confirmationNeeded(true, none));
        assertTrue(!StreamingObservableFactory.confirmationNeeded(false, downloads));
    }

    @Test
    public void aStationLinkShowsTheStationsSeedAndTracksAndPlayStartsTheStation() throws Exception {
        String artist = core.catalogue().uris("artist").get(0);
        String station = StationUris.toStationUri(artist);
        AppHost.bindAppServices();
        // The station's own URI is the link's data.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(station));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        RadioStationFragment page = null;
        // Polls up to 60 rounds of about 50 ms until the station page shows with its tracks
        // loaded.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            if (StartScreen.shownFragment(main) instanceof RadioStationFragment) {
                page = (RadioStationFragment) StartScreen.shownFragment(main);
                if (!page.getTrackUris().isEmpty()) {
                    break;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("the station link shows the station page", page);
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Collects the page's texts; the artist's name must be among them as the seed.
        StartScreen.collectTexts(page.getView(), texts);
        assertTrue(texts.toString(), texts.contains(core.catalogue().name(artist)));
        // The artist's own tracks come first among what the station plays.
        String first = core.catalogue().tracksOf(artist).get(0);
        assertEquals(first, page.getTrackUris().get(0));
        // The first row's text starts with the first track's name.
        assertTrue(page.getRows().get(0).startsWith(core.catalogue().name(first)));

        android.app.Application app = RuntimeEnvironment.getApplication();
        // Drains services started while opening the page.
        while (Shadows.shadowOf(app).getNextStartedService() != null) {
            // services started while opening
        }
        // The first Button on the page is play; its click starts the player service.
        find(page.getView(), android.widget.Button.class).performClick();
        Intent sent = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull("play goes to the player service", sent);
        // The started intent runs in a main service with flags 0 and start id 1.
        Robolectric.buildService(com.spotify.mobile.android.service.SpotifyService.class, sent).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        // The station becomes the context, playing from the artist's first track.
        assertEquals(station, state().contextUri());
        assertEquals(first, state().track().uri());

        // A thumbed-down track leaves the station's list.
        resolver.resolve(new Request(Request.POST, "sp://radio/v1/thumb", null,
                ("{\"track_uri\":\"" + first + "\",\"state\":\"down\"}").getBytes())).toBlocking().single();
        // Polls up to 40 rounds of 25 ms until the page's list drops the track.
        for (int i = 0; i < 40 && page.getTrackUris().contains(first); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(!page.getTrackUris().contains(first));
    }

    /**
     * The item list screen of the player activity, injected by its graph (ItemListTargetBuilder):
     * the injected loader keeps the items (adding one again moves it), and the injected presenter's
     * pipeline drops rows older than 30 days and puts the newest first.
     */
    @Test
    public void itemListGraphLoadsItemsAndPresentsTheRecentOnesNewestFirst() {
        // The player activity supplies the parent graph from the application's component.
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class,
                PlayerActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The activity graph is built from the application's component with the activity seeded
        // into it.
        PlayerActivityBuilder graphBuilder = new PlayerActivityBuilder(MusicApplication.component(activity));
        graphBuilder.seedInstance(activity);
        PlayerActivityComponent graph = (PlayerActivityComponent) graphBuilder.build();
        ItemListTarget target = new ItemListTarget();
        // The target's graph is built on the activity's graph; the byte argument is passed as it
        // stands.
        ItemListTargetBuilder builder = new ItemListTargetBuilder(graph, (byte) 0);
        builder.seedInstance(target);
        // Injection fills the target's data loader and item presenter.
        builder.build().inject(target);

        java.util.List<String> albums = core.catalogue().uris("album");
        // Adding the first album, the second, then the first again: the list goes [first], [first,
        // second], [second, first], so the repeat moves the entry to the end instead of adding a
        // third.
        target.dataLoader.add(albums.get(0), "First", null);
        target.dataLoader.add(albums.get(1), "Second", null);
        target.dataLoader.add(albums.get(0), "First", null);
        java.util.List<ItemListEntry> saved = target.dataLoader.load();
        assertEquals(2, saved.size());
        assertEquals(albums.get(0), saved.get(1).uri);

        // Ages are counted from the app's Clock.
        long now = Clock.now();
        // Entries 40 days, 2 hours and 1 minute old.
        java.util.List<ItemListEntry> entries = java.util.Arrays.asList(
                new ItemListEntry(albums.get(0), "Old", null, now - java.util.concurrent.TimeUnit.DAYS.toMillis(40)),
                new ItemListEntry(albums.get(1), "Hours ago", null, now - java.util.concurrent.TimeUnit.HOURS.toMillis(2)),
                new ItemListEntry(albums.get(2), "Minute ago", null, now - java.util.concurrent.TimeUnit.MINUTES.toMillis(1)));
        // The 40-day entry is dropped and the other two come newest first: Minute ago, then Hours
        // ago.
        java.util.List<ItemRow> rows = target.itemPresenter.present(entries);
        assertEquals(2, rows.size());
        assertEquals("Minute ago", rows.get(0).title);
        assertEquals("Hours ago", rows.get(1).title);
    }

    @Test
    public void theOfflinePlaylistHeadersShuffleButtonRestartsItsPlayingContextAsPrecached() {
        // Registers the scheduler and precached-playlist sources the offline page needs.
        ServiceLocator.register(Schedulers.class, () -> new SchedulerProvider());
        ServiceLocator.register(PrecachedPlaylistsSource.class, PrecachedPlaylistsSource.FACTORY);
        // Syncs the offline resources first, so the precached playlists exist before the page
        // loads.
        resolver.resolve(new Request(Request.POST, "sp://nft/v1/offline/resources/sync")).toBlocking().first();
        String picks = null;
        // Keeps the last catalogue playlist named Weekly Picks.
        for (String uri : core.catalogue().uris("playlist")) {
            if ("Weekly Picks".equals(core.catalogue().name(uri))) {
                picks = uri;
            }
        }
        // The playlist already plays, but not as the precached context.
        String body = "{\"context\":{\"uri\":\"" + picks + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        // Played plainly, the context has no precached_player_context key.
        assertTrue(!state().contextMetadata().containsKey("precached_player_context"));

        // The page reads the playlist's URI and title from the intent's extras.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("uri", picks);
        extras.putString("title", "Weekly Picks");
        String link = com.spotify.music.libs.viewuri.ViewUris.PRECACHED_PLAYLIST.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link));
        intent.putExtras(extras);
        // A plain fragment activity hosts the page in a FrameLayout with id android.R.id.custom.
        android.support.v4.app.FragmentActivity activity =
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        android.widget.FrameLayout content = new android.widget.FrameLayout(activity);
        content.setId(android.R.id.custom);
        activity.setContentView(content);
        // The link resolver picks the offline playlist page for the precached playlist link, given
        // the mo-enabled flag and a logged-in, connected free session.
        OfflinePlaylistFragment page = (OfflinePlaylistFragment) new LinkFragmentResolver(activity).resolveFragmentForIntent(
                LinkUri.parse(link), intent, null, Flags.of(java.util.Collections.<String, java.io.Serializable>singletonMap("mo-enabled", Boolean.TRUE)),
                com.spotify.mobile.android.service.session.SessionState.builder().loggedIn(true).connected(true)
                        .currentUser("listener").countryCode("SE").productType("free").build(), null, null);
        // commitNow attaches the page at once, so its view exists before polling starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, page).commitNow();
        // Polls up to 200 rounds of 50 ms of looper time, ten seconds in all, until the hubs
        // presenter has a view model.
        for (int i = 0; i < 200 && page.getHubsPresenter().getViewModel() == null; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Measures and lays out the content at 1080 by 1920 so the header's views get their size.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);

        // The header's primary child is its shuffle play button.
        String shuffle = activity.getString(2131362804);
        // The first Button in the page is the header's.
        android.widget.Button button = find(content, android.widget.Button.class);
        assertNotNull(button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(shuffle, button.getText().toString());
        button.performClick();
        ShadowLooper.idleMainLooper();

        // PlaybackRestarter stopped the player and played the playlist again as the precached context.
        PlayerState after = state();
        // The playlist is the context again, now with the precached_player_context key, and it
        // plays.
        assertEquals(picks, after.contextUri());
        assertTrue(after.contextMetadata().containsKey("precached_player_context"));
        assertTrue(after.isPlaying());
    }

    /** The menu's "add to queue" starts QueueService (QueueServiceInjector2's graph), which queues the track. */
    @Test
    public void theMenusAddToQueueRunsTheQueueService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Flags with queue set to true.
        final Flags queueOn = Flags.of(java.util.Collections.<String, java.io.Serializable>singletonMap("queue", Boolean.TRUE));
        // Every FeatureFlags lookup gets these flags: getFlags emits the whole set, and getFlag
        // emits the set's value for the key.
        ServiceLocator.register(FeatureFlags.class, () -> new FeatureFlags() {
            @Override
            public rx.Observable<Flags> getFlags() {
                return rx.Observable.just(queueOn);
            }

            @Override
            public <T extends java.io.Serializable> rx.Observable<T> getFlag(FlagKey<T> key) {
                return rx.Observable.just(queueOn.get(key));
            }
        });
        java.util.List<String> tracks = core.catalogue().uris("track");
        String track = tracks.get(tracks.size() - 1);
        // A context menu for the catalogue's last track, titled t, with the queue entry shown.
        com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel menu =
                ContextMenuBuilder2.create(app).track(track, "t", null).showQueue(true).buildViewModel();
        ContextMenuItem3 queueItem = null;
        // Keeps the last item whose listener is an instance of the helper's anonymous class, taken
        // here as add to queue.
        for (ContextMenuItem3 item : menu.items) {
            if (item.listener instanceof com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$2) {
                queueItem = item;
            }
        }
        assertNotNull("the menu offers add to queue", queueItem);
        // The click starts the queue service.
        queueItem.listener.onItemClick(queueItem);

        // The next started service must be QueueService.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(com.spotify.mobile.android.spotlets.player.queue.service.QueueService.class.getName(),
                started.getComponent().getClassName());
        // Runs the queue service with the started intent, flags 0 and start id 1.
        Robolectric.buildService(com.spotify.mobile.android.spotlets.player.queue.service.QueueService.class, started)
                .create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        // Reads the queue back through the same resolver; the track must be first among the next
        // tracks.
        PlayerTrack[] next = new RxQueueManager(resolver, null, new ObjectMapperFactory().get(), new PlayerQueueUtil()).fetchQueue().toBlocking().first().nextTracks();
        assertTrue(next.length > 0);
        assertEquals(track, next[0].uri());
        // Clears the registered flags here as well as in tearDown.
        ServiceLocator.clear();
    }

    /** Opens the link through MainActivity and returns the activity it starts of the given class. */
    private Intent startedBy(String link, Class<?> target) throws Exception {
        // App services are bound before the link opens.
        AppHost.bindAppServices();
        MainActivity main = TestSupport.launch(link);
        // TestSupport.awaitStarted is given a supplier that reads the next started activity on
        // each call, along with the class the intent must target.
        return TestSupport.awaitStarted(() -> Shadows.shadowOf(main).getNextStartedActivity(), target);
    }

    /**
     * The now playing view link opens the player activity (its graph, PlayerActivityComponent,
     * injects it), which shows the full-screen player (NowPlayingFragment) with the now playing bar;
     * its shuffle and repeat buttons (ShuffleRepeatPresenter) change the player's options.
     */
    @Test
    public void theNowPlayingViewLinkOpensThePlayerWhoseShuffleAndRepeatButtonsChangeThePlayer() throws Exception {
        String album = core.catalogue().uris("album").get(0);
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        // The now-playing-view link must start the player activity.
        Intent opened = startedBy(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "now-playing-view", PlayerActivity.class);
        assertNotNull("the now playing view link opens the player activity", opened);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, opened).setup().get();
        // Five idles let the activity's fragment and views bind.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
        // fragmentInjector is set once the graph has injected the activity.
        assertNotNull("the graph injects the activity", activity.fragmentInjector);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NowPlayingFragment);
        MarqueeTextView title = (MarqueeTextView) activity.findViewById(R.id.player_fullscreen_head_unit)
                .findViewById(R.id.title_text);
        assertEquals(core.catalogue().name(album), String.valueOf(title.getText()));

        // The navigation container: the radio thumbs (hidden outside radio), then shuffle and repeat.
        ViewGroup navigation = (ViewGroup) activity.findViewById(R.id.player_fullscreen_navigation_unit);
        // Two children: the radio thumbs, then shuffle and repeat.
        assertEquals(2, navigation.getChildCount());
        View controls = navigation.getChildAt(1);
        // In the shuffle and repeat group, the up id is shuffle and the down id is repeat.
        View shuffle = controls.findViewById(R.id.player_control_up);
        View repeat = controls.findViewById(R.id.player_control_down);
        assertEquals(View.VISIBLE, shuffle.getVisibility());
        // Shuffle starts off, and a click turns it on.
        assertTrue(!state().options().shufflingContext());
        shuffle.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("shuffle is on", state().options().shufflingContext());

        assertTrue(!state().options().repeatingContext());
        // Repeat goes from off to the context, and a second click goes to the track.
        repeat.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("repeat goes to the context", state().options().repeatingContext());
        repeat.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("then to the track", state().options().repeatingTrack());
    }

    /** The saved stations link shows the saved stations (SavedStationsFragment). */
    @Test
    public void theSavedStationsLinkListsTheSavedStations() throws Exception {
        String artist = core.catalogue().uris("artist").get(0);
        // Saves the first artist's station.
        resolver.resolve(new Request(Request.POST, "sp://radio/v1/stations/save", null,
                ("{\"uri\":\"" + artist + "\"}").getBytes())).toBlocking().single();
        AppHost.bindAppServices();
        // The saved stations link.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "radio:saved"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        SavedStationsFragment saved = null;
        // Polls up to 60 rounds of about 50 ms until the saved stations show with more than one
        // row.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            if (StartScreen.shownFragment(main) instanceof SavedStationsFragment) {
                saved = (SavedStationsFragment) StartScreen.shownFragment(main);
                if (saved.getAdapter().getItemCount() > 1) {
                    break;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("the link shows the saved stations", saved);
        // Two rows, with the artist's station as the first station entry.
        assertEquals(2, saved.getAdapter().getItemCount());
        assertEquals(StationUris.toStationUri(artist), saved.getAdapter().stations.get(0).uri);
    }

    /**
     * Autoplay as the main service runs it: the service starts the autoplay service, whose
     * controller (AutoPlayController) sees the playing context end and starts the station of its
     * seed through the player service; its receiver (AutoPlayNotificationReceiver) keeps the seed,
     * and when the app is back it shows the autoplay note (AutoplayNotificationDialogActivity).
     */
    @Test
    public void whenAContextEndsTheAutoplayServiceStartsItsStationAndTheAppShowsTheNote() throws Exception {
        // Flags with autoplay set to the enabled rollout value.
        final Flags autoplayOn = Flags.of(java.util.Collections.<String, java.io.Serializable>singletonMap(
                FeatureFlagKeys.AUTOPLAY.getIdentifier(), com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag.ENABLED));
        // Every FeatureFlags lookup gets the autoplay flags.
        ServiceLocator.register(FeatureFlags.class, () -> new FeatureFlags() {
            @Override
            public rx.Observable<Flags> getFlags() {
                return rx.Observable.just(autoplayOn);
            }

            @Override
            public <T extends java.io.Serializable> rx.Observable<T> getFlag(FlagKey<T> key) {
                return rx.Observable.just(autoplayOn.get(key));
            }
        });
        android.app.Application app = RuntimeEnvironment.getApplication();
        String album = core.catalogue().uris("album").get(0);
        String track = core.catalogue().tracksOf(album).get(0);
        // The album plays as a context of one page with just its first track, so the context ends
        // after that one track.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + album + "\",\"pages\":[{\"tracks\":[{\"uri\":\"" + track
                        + "\"}]}]},\"play_options\":{}}").getBytes())).toBlocking().single();

        // Creates the main service without starting it; the controller is kept to hand it the play
        // intent later.
        org.robolectric.android.controller.ServiceController<com.spotify.mobile.android.service.SpotifyService> main =
                Robolectric.buildService(com.spotify.mobile.android.service.SpotifyService.class).create();
        // Creating the main service starts the autoplay notification service.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull("the main service starts autoplay", started);
        assertEquals(com.spotify.mobile.android.spotlets.player.autoplay.AutoPlayNotificationService.class.getName(),
                started.getComponent().getClassName());
        // Runs the autoplay service with the intent the main service sent.
        Robolectric.buildService(com.spotify.mobile.android.spotlets.player.autoplay.AutoPlayNotificationService.class,
                started).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();

        // The one track plays to its end (a little more than five seconds later) and the context ends.
        Thread.sleep(5200);
        // Skipping past the single track ends the context.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/skip_next")).toBlocking().single();
        Intent play = null;
        // Polls up to 60 rounds of an idle plus 50 ms, draining started services and keeping one
        // whose action starts with the legacy player action prefix.
        for (int i = 0; i < 60 && play == null; i++) {
            ShadowLooper.idleMainLooper();
            Intent next;
            while ((next = Shadows.shadowOf(app).getNextStartedService()) != null) {
                if (next.getAction() != null && next.getAction().startsWith(
                        com.spotify.mobile.android.ui.actions.LegacyPlayerActions.ACTION_PREFIX)) {
                    play = next;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("autoplay asks the player service to play the station", play);
        // The play intent goes to the same main service, with start id 2.
        main.get().onStartCommand(play, 0, 2);
        ShadowLooper.idleMainLooper();
        // The station seeded by the album plays.
        assertEquals(StationUris.toStationUri(album), state().contextUri());
        assertTrue(state().isPlaying());

        // The app comes back: it shows the note once.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent note = null;
        Intent next;
        // Drains started activities and keeps the autoplay note dialog's intent.
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(
                    com.spotify.mobile.android.spotlets.player.autoplay.AutoplayNotificationDialogActivity.class.getName())) {
                note = next;
            }
        }
        assertNotNull("the app shows the autoplay note", note);
        // The note carries the album as its radio seed.
        assertEquals(album, com.spotify.mobile.android.spotlets.player.autoplay.AutoPlayNotificationService
                .getRadioSeedBundle(note).getRadioSeed());
        Robolectric.buildActivity(com.spotify.mobile.android.spotlets.player.autoplay.AutoplayNotificationDialogActivity.class, note).setup();
        // After the note is shown, showCachedSeed returns false, so the note shows once.
        assertTrue(!com.spotify.mobile.android.spotlets.player.autoplay.AutoplayNotificationDialogActivity.showCachedSeed(activity));
        ServiceLocator.clear();
    }

    /**
     * While a station plays, the main service's player notification has the radio thumbs; its
     * thumb down starts the radio actions service (its graph, RadioActionsServiceInjector), which
     * gives the thumb and skips the track.
     */
    @Test
    public void theRadioNotificationsThumbDownRunsTheRadioActionsService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        String artist = core.catalogue().uris("artist").get(0);
        String station = StationUris.toStationUri(artist);
        // A legacy PLAY action naming the station as its context.
        Intent play = IntentFactory.createIntent(app, com.spotify.mobile.android.ui.actions.LegacyPlayerActions.ACTION_PREFIX + "PLAY")
                .putExtra(com.spotify.mobile.android.ui.actions.LegacyPlayerActions.EXTRA_CONTEXT_URI, station);
        // Runs the main service with the play intent, flags 0 and start id 1.
        Robolectric.buildService(com.spotify.mobile.android.service.SpotifyService.class, play).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(station, state().contextUri());
        String track = state().track().uri();
        // Drains services started while playing, so the next one read is the thumb's.
        while (Shadows.shadowOf(app).getNextStartedService() != null) {
            // services started while starting
        }

        // The player notification, read by its id from the shadow notification manager.
        android.app.Notification notification = Shadows.shadowOf((android.app.NotificationManager)
                app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(PlayerNotification.NOTIFICATION_ID);
        assertNotNull(notification);
        // The compact content view is applied into a FrameLayout to get real views.
        View views = notification.contentView.apply(app, new android.widget.FrameLayout(app));
        // Clicking thumbs down must start the radio actions service.
        views.findViewById(R.id.player_thumbs_down).performClick();
        Intent sent = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull("the thumb down goes to the radio actions service", sent);
        assertEquals(com.spotify.music.spotlets.radio.service.RadioActionsService.class.getName(), sent.getComponent().getClassName());
        // Runs the radio actions service with the sent intent.
        Robolectric.buildService(com.spotify.music.spotlets.radio.service.RadioActionsService.class, sent).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();

        // Reads the stations back to check the track's thumb.
        com.spotify.cosmos.router.Response stations = resolver.resolve(new Request(Request.GET, Subscription2.STATIONS_URI)).toBlocking().single();
        try {
            com.spotify.music.spotlets.radio.model.RadioStationsModel model = new ObjectMapperFactory().get()
                    .readValue(stations.getBodyString(), com.spotify.music.spotlets.radio.model.RadioStationsModel.class);
            assertEquals(com.spotify.music.spotlets.radio.model.ThumbState.THUMB_DOWN, model.thumbStateOf(track));
        } catch (java.io.IOException e) {
            // A parse failure fails the test with its cause.
            throw new AssertionError(e);
        }
        // The thumb down also skipped the track.
        assertNotEquals(track, state().track().uri());
    }

    /**
     * With tempo detection on and an accelerometer, a row of the running link's page opens tempo
     * detection (TempoLauncher); its controller (MotionTempoController) follows the step tracker
     * service's steps and, once the tempo is steady, opens the running link at that tempo.
     */
    @Test
    public void theRunningLinkDetectsTheRunnersTempoAndOpensTheRunningLinkAtIt() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Turns tempo detection on through the feature service's client.
        AppHost.bind(com.spotify.mobile.android.service.feature.FeatureService.class).getClient().setFlags(
                Flags.of(java.util.Collections.<String, java.io.Serializable>singletonMap(
                        FeatureFlagKeys.TEMPO_DETECTION.getIdentifier(), Boolean.TRUE)));
        // Reports an accelerometer, which tempo detection needs.
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(
                android.content.pm.PackageManager.FEATURE_SENSOR_ACCELEROMETER, true);
        // The bound step tracker; the test feeds its sensor directly.
        com.spotify.mobile.android.spotlets.running.steptracker.StepTrackerService tracker =
                AppHost.bind(com.spotify.mobile.android.spotlets.running.steptracker.StepTrackerService.class);
        Intent link = new Intent(app, MainActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "running"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        RunningPageView page = null;
        // Polls up to 60 rounds until the running fragment shows a RunningPageView with more than
        // one child.
        for (int i = 0; i < 60 && page == null; i++) {
            ShadowLooper.idleMainLooper();
            if (StartScreen.shownFragment(main) instanceof RunningFragment
                    && StartScreen.shownFragment(main).getView() instanceof RunningPageView
                    && ((ViewGroup) StartScreen.shownFragment(main).getView()).getChildCount() > 1) {
                page = (RunningPageView) StartScreen.shownFragment(main).getView();
            } else {
                Thread.sleep(50);
            }
        }
        assertNotNull("the running link shows the running page", page);
        // Drains earlier activity starts.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // earlier starts
        }
        // The page's second child starts tempo detection.
        page.getChildAt(1).performClick();
        Intent detection = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(detection);
        assertEquals(com.spotify.mobile.android.spotlets.running.auto.TempoDetectionActivity.class.getName(),
                detection.getComponent().getClassName());

        // Builds the detection activity from the started intent.
        com.spotify.mobile.android.spotlets.running.auto.TempoDetectionActivity detecting = Robolectric.buildActivity(
                com.spotify.mobile.android.spotlets.running.auto.TempoDetectionActivity.class, detection).setup().get();
        ShadowLooper.idleMainLooper();
        // A runner's steps, 353 ms apart (170 a minute).
        long time = 1000;
        // Forty steps, each a peak of 15 at the step's time falling back to 9.8 100 ms later;
        // 60000 / 353 ≈ 170 steps a minute over about 14 s of sensor time.
        for (int i = 0; i < 40; i++) {
            tracker.sensor.onAcceleration(time, 0f, 0f, 15f);
            tracker.sensor.onAcceleration(time + 100, 0f, 0f, 9.8f);
            time += 353;
        }
        // Two seconds of looper time for the controller to settle on a tempo.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent opened = Shadows.shadowOf(detecting).getNextStartedActivity();
        assertNotNull("the detected tempo opens the running link", opened);
        // The detected tempo must lie within 5 of 170, from 165 to 175.
        int tempo = RunningLinks.parseTempo(opened.getDataString());
        assertTrue(opened.getDataString(), tempo >= 165 && tempo <= 175);
        // The detection activity finishes after opening the link.
        assertTrue(detecting.isFinishing());

        // The link at the tempo shows the running screen, which plays the row's category at that tempo.
        MainActivity running = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        TestSupport.await(() -> StartScreen.shownFragment(running) instanceof RunningFragment);
        // The link at the tempo becomes the playing context.
        TestSupport.await(() -> opened.getDataString().equals(state().contextUri()));
        String playlist = core.catalogue().uris("playlist").get(0);
        // The first track of the catalogue's first playlist plays.
        assertEquals(core.catalogue().tracksOf(playlist).get(0), state().track().uri());
    }

    /** The party link shows the party screen while the party flag is on. */
    @Test
    public void thePartyLinkShowsThePartyScreenWhileItsFlagIsOn() throws Exception {
        // Turns the party flag on through the feature service's client.
        AppHost.bind(com.spotify.mobile.android.service.feature.FeatureService.class).getClient().setFlags(
                Flags.of(java.util.Collections.<String, java.io.Serializable>singletonMap(
                        FeatureFlagKeys.PARTY.getIdentifier(), Boolean.TRUE)));
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "party"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // Polls up to 60 rounds of about 50 ms until the party fragment shows.
        for (int i = 0; i < 60 && !(StartScreen.shownFragment(main) instanceof PartyFragment); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Prints the fragment shown if it is not the party screen.
        assertTrue(String.valueOf(StartScreen.shownFragment(main)), StartScreen.shownFragment(main) instanceof PartyFragment);
    }

    /** While a running tempo context plays, the main service's player notification has the tempo buttons. */
    @Test
    public void theMainServiceShowsTheTempoNotificationForARunningTempoContextWhoseButtonsChangeTheTempo() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        String playlist = core.catalogue().uris("playlist").get(0);
        // The category is the playlist URI's last segment: a playlist x:y:abc gives
        // running:category:abc:tempo:160.
        String link = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "running:category:"
                + playlist.substring(playlist.lastIndexOf(':') + 1) + ":tempo:160";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + link + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        // The main service is started with an unknown action, which only makes it run and post its
        // notification.
        Robolectric.buildService(com.spotify.mobile.android.service.SpotifyService.class,
                IntentFactory.createIntent(app, "unknown")).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        android.app.NotificationManager notifications =
                (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.app.Notification notification = Shadows.shadowOf(notifications).getNotification(PlayerNotification.NOTIFICATION_ID);
        assertNotNull("playing shows the player notification", notification);
        // The expanded view has the tempo buttons.
        View expanded = notification.bigContentView.apply(app, new android.widget.FrameLayout(app));
        assertEquals(View.VISIBLE, expanded.findViewById(R.id.player_tempo_down).getVisibility());
        assertEquals(View.VISIBLE, expanded.findViewById(R.id.player_tempo_up).getVisibility());

        // Tempo up, as the notification's button sends it to the main service: the context plays at the next tempo.
        while (Shadows.shadowOf(app).getNextStartedService() != null) {
            // earlier starts
        }
        // Tempo up starts a service intent, which runs in a new main service.
        expanded.findViewById(R.id.player_tempo_up).performClick();
        Robolectric.buildService(com.spotify.mobile.android.service.SpotifyService.class,
                Shadows.shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        // Tempo goes from 160 to 165.
        assertEquals(165, RunningLinks.getTempo(state().contextUri()));
        notification = Shadows.shadowOf(notifications).getNotification(PlayerNotification.NOTIFICATION_ID);
        View shown = notification.bigContentView.apply(app, new android.widget.FrameLayout(app));
        // The rebuilt notification shows 165 as the BPM.
        assertEquals("165", TestSupport.text(shown, R.id.player_tempo_bpm));
    }

    /**
     * The main screen's mini player (MiniPlayerView) shows the track that plays on its opaque bar,
     * with the screens ending above it; a click on it opens the now playing link, which the main
     * activity opens as the full-screen player.
     */
    @Test
    public void theMainScreensMiniPlayerShowsWhatPlaysAndOpensTheFullScreenPlayer() throws Exception {
        String album = core.catalogue().uris("album").get(0);
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        AppHost.bindAppServices();
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        com.spotify.mobile.android.spotlets.miniplayer.view.MiniPlayerPageView page = null;
        // Polls up to 60 rounds until the mini player exists and is visible.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            page = find(main.getWindow().getDecorView(), com.spotify.mobile.android.spotlets.miniplayer.view.MiniPlayerPageView.class);
            if (page != null && page.getVisibility() == View.VISIBLE) {
                break;
            }
            Thread.sleep(50);
        }
        assertNotNull("the main screen has the mini player", page);
        assertEquals(View.VISIBLE, page.getVisibility());
        // The bar's title is the playing track's name.
        assertEquals(core.catalogue().name(state().track().uri()), String.valueOf(page.getTitle()));
        // The bar's background is fully opaque.
        assertEquals("the bar is opaque", android.graphics.PixelFormat.OPAQUE, page.getBackground().getOpacity());

        // The screens end above it: the start screen's last row (a show), scrolled into view, lies
        // above the bar, and a tap on it opens the show, not the player.
        View decor = main.getWindow().getDecorView();
        android.support.v7.widget.RecyclerView list = find(decor, android.support.v7.widget.RecyclerView.class);
        // Scrolls the start screen's list to its last row until the first show's name appears.
        TestSupport.await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return find(decor, core.catalogue().name(core.catalogue().uris("show").get(0))) != null;
        });
        View row = list.getChildAt(list.getChildCount() - 1);
        int[] rowAt = new int[2];
        int[] barAt = new int[2];
        row.getLocationInWindow(rowAt);
        page.getLocationInWindow(barAt);
        // The last row's bottom lies at or above the bar's top.
        assertTrue("the last row lies above the bar", rowAt[1] + row.getHeight() <= barAt[1]);
        // Drains earlier activity starts.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // earlier starts
        }
        // Taps 2 px above the row's bottom, where the row is nearest the bar, so the tap must
        // reach the row and not the bar.
        TestSupport.tap(decor, rowAt[0] + 10, rowAt[1] + row.getHeight() - 2);
        ShadowLooper.idleMainLooper();
        // The tap opened a show, not the player.
        assertTrue(core.catalogue().uris("show").contains(Shadows.shadowOf(main).getNextStartedActivity().getDataString()));
        // A click on the bar starts the now playing link.
        page.performClick();
        Intent link = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("a click opens the now playing link", link);
        assertEquals(com.spotify.music.libs.viewuri.ViewUris.NOW_PLAYING.toString(), link.getDataString());
        // The link is delivered to the same main activity; polls up to 40 idles for the player
        // activity it starts.
        controller.newIntent(link);
        Intent player = null;
        for (int i = 0; i < 40 && player == null; i++) {
            ShadowLooper.idleMainLooper();
            player = Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(player);
        assertEquals(NowPlayingActivity.class.getName(), player.getComponent().getClassName());

        // Nothing playing: the mini player hides.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/stop")).toBlocking().single();
        // Polls up to 40 rounds of 25 ms until the bar hides.
        for (int i = 0; i < 40 && page.getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(View.GONE, page.getVisibility());
    }

    /** An artist's radio link shows the artist's radio (RadioEntityFragment) with the station's tracks. */
    @Test
    public void anArtistRadioLinkShowsTheArtistsRadio() throws Exception {
        String artist = core.catalogue().uris("artist").get(0);
        String scheme = com.spotify.music.libs.viewuri.ViewUri.SCHEME;
        AppHost.bindAppServices();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(scheme + "radio:" + artist.substring(scheme.length())));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        RadioEntityFragment page = null;
        // Polls up to 60 rounds of about 50 ms until the artist's radio shows with its tracks.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            if (StartScreen.shownFragment(main) instanceof RadioEntityFragment) {
                page = (RadioEntityFragment) StartScreen.shownFragment(main);
                if (!page.getTrackUris().isEmpty()) {
                    break;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("the artist radio link shows the artist's radio", page);
        // The artist's first track leads the radio.
        assertEquals(core.catalogue().tracksOf(artist).get(0), page.getTrackUris().get(0));
    }
    @Test
    public void aStationsDontPlayThisArtistEntryRecordsDown() throws Exception {
        // Plays the first artist's station and keeps the playing track.
        String playing = playAStation();
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class,
                PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY)).setup().get();
        TestSupport.settle();
        // With empty flags, thumb down opens a feedback menu rather than sending the thumb at
        // once.
        activity.findViewById(R.id.player_fullscreen_navigation_unit).findViewById(R.id.player_control_down).performClick();
        TestSupport.settle();
        final android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the thumb down offers the feedback menu", menu);
        // The single-artist entry's label comes from the app's strings.
        final String entry = activity.getString(R.string.radio_context_menu_thumb_down_track_single_artist);
        TestSupport.await(() -> find(menu.getWindow().getDecorView(), entry) != null);
        View artist = find(menu.getWindow().getDecorView(), entry);
        // Climbs from the label to its nearest clickable ancestor.
        while (!artist.hasOnClickListeners()) {
            artist = (View) artist.getParent();
        }
        artist.performClick();
        TestSupport.settle();
        // Runs the main-service intents, then reads the stations; the choice records a thumb down
        // for the playing track.
        com.spotify.music.spotlets.radio.model.RadioStationsModel thumbs = stationsAfterMainServiceRuns(activity);
        assertEquals(com.spotify.music.spotlets.radio.model.ThumbState.THUMB_DOWN, thumbs.thumbStateOf(playing));
    }
}
