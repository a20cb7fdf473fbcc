/*
 * Runs the driving screen end to end against an in-process core. Each test resets NativeRouter and
 * wraps the same core twice: in an RxResolver registered through TestSupport, and in a connected
 * Resolver that backs a Player. What the Player starts is therefore what state() reads back. Tests
 * start playback, idle the main looper, open DrivingActivity through Robolectric, click its views,
 * then check the core's player state, the collection, the saved stage or the event log. The
 * DrivingPlaybackManager tests skip the activity and give the manager a PlayerApi that records
 * URIs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity;

import java.io.Serializable;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.drivingmode.stages.playfirst.DrivingPlaybackManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Driving mode: the screen now playing opens (DrivingActivity.createIntent) shows the driving
 * player stage (DrivingStageFactory: the player view holder and the driving hub), whose controls
 * work on the core's player, and which leaves driving mode through its close button.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWearDrivingModeTest {
    private Application app;
    /**
     * One core per test; both resolvers and the Player work on this instance.
     */
    private NativeRouter core;
    private RxResolver resolver;
    private Player player;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The reset comes before getInstance, so the instance used below is obtained only after
        // the router was reset.
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        resolver = new RxResolver(core);
        TestSupport.registerCore(resolver);
        Resolver plain = new Resolver(core);
        // The Resolver is connected before the Player is created on it.
        plain.connect();
        player = new PlayerFactory().create(plain, "test", "test", "test");
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * Issues a new fetch on each call and blocks for the first emitted state, so a call made after
     * a click sees what the core holds at that point.
     */
    private PlayerState state() {
        return new RxPlayerState(resolver).fetchPlayerState().toBlocking().first();
    }

    @Test
    public void theDrivingPlayerSkipsOnTheCorePlayerAndClosesTheScreen() {
        String playlist = core.catalogue().uris("playlist").get(0);
        player.play(PlayerContext.create(playlist), null);
        // Idling the main looper lets the play request take effect before state() reads the
        // current track.
        ShadowLooper.idleMainLooper();
        String first = state().track().uri();

        Intent intent = DrivingActivity.createIntent(app, "manual");
        // setup() takes the activity through create, start and resume, so the stage is chosen and
        // bound before the checks.
        ActivityController<DrivingActivity> controller = Robolectric.buildActivity(DrivingActivity.class, intent).setup();
        DrivingActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getStage() instanceof DrivingStage);
        assertEquals(DrivingActivity.STAGE_PLAYER, activity.getStage().getStageName());
        // The stage shows the playing track and keeps it as its state.
        assertEquals(first, activity.getStage().getStageState());

        View next = activity.findViewById(R.id.next_button);
        assertNotNull(next);
        assertTrue(next.isEnabled());
        next.performClick();
        ShadowLooper.idleMainLooper();
        // The skip must move the core to another track, and the stage's state must follow it to
        // the new one.
        assertNotEquals(first, state().track().uri());
        assertEquals(state().track().uri(), activity.getStage().getStageState());

        activity.findViewById(R.id.button_exit).performClick();
        // Checked without idling, so the activity is finishing as a direct result of the click.
        assertTrue(activity.isFinishing());
    }

    /**
     * Asks the core's collection whether uri is saved. It POSTs {"items":["<uri>"]} to the
     * contains endpoint and reads the first element of the "found" array as a boolean.
     */
    private boolean saved(String uri) throws Exception {
        byte[] body = ("{\"items\":[\"" + uri + "\"]}").getBytes();
        return JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.POST, "sp://core-collection/unstable/@/contains", null, body))
                .toBlocking().first().getBody()).path("found").get(0).asBoolean();
    }

    /**
     * Opens the screen in manual mode. A null stage leaves the STAGE extra out, so the activity
     * chooses its stage itself, as the player-stage test relies on while something plays.
     */
    private DrivingActivity open(String stage) {
        Intent intent = DrivingActivity.createIntent(app, "manual");
        if (stage != null) {
            intent.putExtra(DrivingStateKeys.STAGE, stage);
        }
        DrivingActivity activity = Robolectric.buildActivity(DrivingActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Plays the catalogue's first playlist and returns the track the core then reports as current.
     */
    private String playFirstPlaylist() {
        String playlist = core.catalogue().uris("playlist").get(0);
        player.play(PlayerContext.create(playlist), null);
        ShadowLooper.idleMainLooper();
        return state().track().uri();
    }

    @Test
    public void theCollectionButtonSavesThePlayingTrackAndTheTapPauses() throws Exception {
        String track = playFirstPlaylist();
        DrivingActivity activity = open(null);
        // The button shows whether the track is saved; a tap saves it or removes it.
        boolean before = saved(track);
        assertEquals(before, ((android.widget.Checkable) activity.findViewById(R.id.save_collection_button)).isChecked());
        activity.findViewById(R.id.save_collection_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(!before, saved(track));

        // Precondition for the pause check: the core reports playing and not paused.
        assertTrue(state().isPlaying() && !state().isPaused());
        activity.findViewById(R.id.btn_play_pause).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(state().isPaused());
    }

    @Test
    public void aNavigationIntentShowsTheBannerAndTheStageIsSavedByName() {
        playFirstPlaylist();
        ActivityController<DrivingActivity> controller = Robolectric.buildActivity(DrivingActivity.class,
                DrivingActivity.createIntent(app, "manual")).setup();
        DrivingActivity activity = controller.get();
        View banner = activity.findViewById(R.id.navigate);
        assertEquals(View.GONE, banner.getVisibility());
        // The banner extras arrive through onNewIntent. Visibility is checked with no idle in
        // between, so the banner is shown within that call.
        controller.newIntent(new Intent().putExtra("com.spotify.music.internal.banner.DISTANCE", "300")
                .putExtra("com.spotify.music.internal.banner.EXIT", "Exit 4"));
        assertEquals(View.VISIBLE, banner.getVisibility());

        android.os.Bundle saved = new android.os.Bundle();
        // The bundle holds the current stage by name under DrivingStateKeys.STAGE, the same key
        // open() uses to ask for a stage.
        controller.saveInstanceState(saved);
        assertEquals(DrivingActivity.STAGE_PLAYER, saved.getString(DrivingStateKeys.STAGE));
    }

    @Test
    public void theCarouselStageShowsThePlayingTrackAndSavesIt() throws Exception {
        String first = playFirstPlaylist();
        // Asks for the carousel stage by name through the STAGE extra.
        DrivingActivity activity = open(DrivingActivity.STAGE_CAROUSEL);
        assertTrue(activity.getStage() instanceof DrivingModeStage);
        assertEquals(first, activity.getStage().getStageState());
        boolean before = saved(first);
        activity.findViewById(R.id.collection_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(!before, saved(first));
    }

    @Test
    public void thePlayFirstStageStartsTheFirstHomeItemWhenNothingPlays() {
        // Precondition: on a freshly reset core nothing is loaded, so there is no track before the
        // play-first stage runs.
        assertEquals(null, state().track());
        Intent intent = DrivingActivity.createIntent(app, "car_connected")
                .putExtra(DrivingStateKeys.STAGE, DrivingActivity.STAGE_PLAY_FIRST)
                .putExtra(DrivingStateKeys.SOURCE, "your_music");
        DrivingActivity activity = Robolectric.buildActivity(DrivingActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getStage() instanceof PlayFirstStage);
        assertNotNull(state().track());
    }

    /**
     * A PlayerApi that appends each requested URI to played and starts nothing, so a test can read
     * exactly what the manager asked for.
     */
    private static PlayerApi recording(final List<String> played) {
        return new PlayerApi() {
            @Override
            public void play(String uri, boolean shuffle, long timeoutMillis) {
                played.add(uri);
            }

            @Override
            public PlayerState getState() {
                return null;
            }
        };
    }

    /**
     * Builds one recent item pointing at the catalogue's second playlist (index 1), which differs
     * from the first playlist that playFirstPlaylist starts. A null saved state means a new
     * driving session.
     */
    private DrivingPlaybackManager manager(List<String> played, DrivingPlaybackManager.SavedState saved) {
        List<RecentlyPlayedItemModel> items = Collections.singletonList(
                new RecentlyPlayedItemModel("Mix", null, core.catalogue().uris("playlist").get(1), "Your Music", "your_music"));
        return new DrivingPlaybackManager(new RxPlayerState(resolver), recording(played),
                new DrivingSessionLogger(new DrivingSessionLogs()), "session-1", Flags.EMPTY, rx.Observable.just(items), saved);
    }

    @Test
    public void playFirstLeavesPlayingMusicAlone() {
        playFirstPlaylist();
        List<String> played = new ArrayList<>();
        DrivingPlaybackManager manager = manager(played, null);
        // Blocks until the check finishes; single() also requires exactly one emitted item.
        manager.playFirstCheck.toBlocking().single();
        assertTrue(played.isEmpty());
        // Music that was already playing still counts as playback started for this session.
        assertTrue(manager.getSavedState().playbackStarted);
    }

    @Test
    public void playFirstPlaysOnlyOncePerDrivingSession() {
        List<String> played = new ArrayList<>();
        manager(played, null).playFirstCheck.toBlocking().single();
        // Nothing was playing, so the manager played the recent item's playlist, once.
        assertEquals(Collections.singletonList(core.catalogue().uris("playlist").get(1)), played);
        // Re-created with the saved state (playback already started): nothing is played again.
        manager(played, new DrivingPlaybackManager.SavedState(true, played.get(0))).playFirstCheck.toBlocking().single();
        assertEquals(1, played.size());
    }

    @Test
    public void closingTheStageEndsTheSessionItStartedOnce() {
        playFirstPlaylist();
        TestSupport.clearEventLog();
        // Events before this index come from earlier work. subList starts at min(before, size), so
        // a log shorter than before gives an empty range instead of an exception; for example,
        // before = 5 with 3 events gives subList(3, 3).
        int before = EventLogger3.recentEvents().size();
        DrivingActivity activity = open(null);
        activity.findViewById(R.id.button_exit).performClick();
        // A disconnect logged after the close must not end the session a second time, so ends
        // stays at 1.
        activity.getStage().logEvent("car_disconnected");
        String started = null;
        int ends = 0;
        List<Event2> events = EventLogger3.recentEvents();
        // Each end_session must carry the id of the latest start_session seen before it.
        for (Event2 event : events.subList(Math.min(before, events.size()), events.size())) {
            if ("start_session".equals(event.getParameter("action"))) {
                started = event.getParameter("session_id");
            } else if ("end_session".equals(event.getParameter("action"))) {
                ends++;
                assertEquals(started, event.getParameter("session_id"));
            }
        }
        assertNotNull(started);
        assertEquals(1, ends);
    }

    @Test
    public void theDrivingHubShowsTheHomeShelves() {
        playFirstPlaylist();
        DrivingActivity activity = open(null);
        android.view.ViewGroup hubs = (android.view.ViewGroup) activity.findViewById(R.id.hubs_container);
        android.support.v7.widget.RecyclerView list = null;
        // Keeps the last RecyclerView among the container's direct children; nested views are not
        // searched.
        for (int i = 0; i < hubs.getChildCount(); i++) {
            if (hubs.getChildAt(i) instanceof android.support.v7.widget.RecyclerView) {
                list = (android.support.v7.widget.RecyclerView) hubs.getChildAt(i);
            }
        }
        assertNotNull(list);
        // Shelves load asynchronously. The loop idles at most 50 times and stops as soon as the
        // adapter has items.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    /** On a dense screen the driving player's skip button draws its icon at the action icon size. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "xhdpi")
    public void theDrivingPlayersSkipIconIsDrawnAtTheActionIconSize() {
        playFirstPlaylist();
        DrivingActivity activity = open(null);
        android.widget.ImageButton next = (android.widget.ImageButton) activity.findViewById(R.id.next_button);
        int size = activity.getResources().getDimensionPixelSize(R.dimen.driving_action_icon_size);
        // The expected intrinsic width is the dimension divided by 0.8 and rounded; for example, a
        // 48 px size gives 60.
        assertEquals(Math.round(size / 0.8f), next.getDrawable().getIntrinsicWidth());
    }

    /** The driving player's title fades out a moment after a track change and shows again, and stays, at the next. */
    @Test
    public void theTitleShowsAgainAtTheNextTrackAfterItFadedOut() {
        playFirstPlaylist();
        DrivingActivity activity = open(null);
        View title = activity.findViewById(R.id.transient_player_info);
        // Advances the main looper's clock by 4 seconds, past the fade, so the title is gone.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, title.getVisibility());

        activity.findViewById(R.id.next_button).performClick();
        // One second after the skip, the title is shown again for the new track.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, title.getVisibility());
    }
}
