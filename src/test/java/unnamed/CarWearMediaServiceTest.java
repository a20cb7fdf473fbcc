/*
 * Drives MediaService through a session opened on its MediaServiceBinder, configured as a car
 * session for com.example.car over bluetooth, with the service's resolver on a freshly reset
 * NativeRouter. Play requests go through the session, the main looper is idled so the posted work
 * runs, and results are read back by fetching the player state and the last event logged by
 * EventLogger3. The tests also cover car mode following session start and stop, connecting and
 * disconnecting by toggling, the now-playing feed, binder choice by intent action and session id
 * generation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserServiceCompat;

import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.service.media.MediaAction;
import com.spotify.mobile.android.service.media.MediaService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.spotify.mobile.android.service.media.automotive.NowPlayingData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The media service: an external client binds, opens a session and plays through the core
 * player; car sessions put the service in car mode while they run.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWearMediaServiceTest {

    /**
     * The same router the resolver wraps; tests take album uris from its catalogue so the content
     * they play exists.
     */
    private NativeRouter core;
    private MediaService service;
    /**
     * Created in setUp but not connected; tests that need the player call toggleConnection first.
     */
    private MediaServiceSession session;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.application;
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        service = Robolectric.buildService(MediaService.class).create().get();
        // Assigned before onBind, so it is in place before the binder and session are created.
        service.resolver = new Resolver(core);
        IBinder binder = service.onBind(new Intent(app, MediaService.class));
        assertTrue(binder instanceof MediaServiceBinder);
        // Type "car" is what car mode depends on in carSessionHoldsCarModeOnlyWhileStarted; the
        // package name must be non-empty, since a session with an empty one never starts.
        session = ((MediaServiceBinder) binder).createSession(new SessionConfigBuilder("com.example.car")
                .setType("car").setTransport("bluetooth").setDisplayName("Car").build());
    }

    /**
     * Turns the callback-based fetchState into a return value: the observer stores the state in an
     * AtomicReference and idling the main looper lets the delivery run, so the method returns null
     * if nothing was delivered during that idle.
     */
    private PlayerState fetchState() {
        final AtomicReference<PlayerState> state = new AtomicReference<>();
        service.player.fetchState(new Player.PlayerStateObserver() {
            @Override
            public void onPlayerStateReceived(PlayerState playerState) {
                state.set(playerState);
            }
        });
        // Without idling, the observer would not have run when get() is called and the result
        // would still be null.
        ShadowLooper.idleMainLooper();
        return state.get();
    }

    @Test
    public void sessionPlaysAnAlbumThroughTheCorePlayer() {
        // The first toggle connects, which creates service.player and the live connection; a
        // second toggle takes both away again.
        session.toggleConnection();
        assertTrue(service.connection.isConnected());
        String album = core.catalogue().uris("album").get(0);

        // Playback is posted, so the looper is idled before the state is fetched.
        session.playFromUri(album);
        ShadowLooper.idleMainLooper();

        PlayerState state = fetchState();
        assertNotNull(state);
        assertEquals(album, state.contextUri());
        // The newest EventLogger3 event must describe this play: action play_uri, the album as
        // URI, and this session's id as session_id.
        Event2 last = EventLogger3.recentEvents().get(EventLogger3.recentEvents().size() - 1);
        assertEquals("play_uri", last.getParameter("action"));
        assertEquals(album, last.getParameter("URI"));
        assertEquals(session.sessionId, last.getParameter("session_id"));
    }

    @Test
    public void pauseActionPausesThePlayingContext() {
        session.toggleConnection();
        session.playFromUri(core.catalogue().uris("album").get(0));
        ShadowLooper.idleMainLooper();
        // The fetched state is stored on the service before the action runs, so the pause acts on
        // the context of the album now playing.
        service.playerState = fetchState();

        // MediaAction.b run on the playing session is expected to leave the player paused once the
        // looper is idled.
        session.runAction(MediaAction.b);
        ShadowLooper.idleMainLooper();

        assertTrue(fetchState().isPaused());
    }

    @Test
    public void headUnitNowPlayingFollowsThePlayer() {
        final List<NowPlayingData> shown = new ArrayList<>();
        // enabled is set and the listener assigned by hand; only onNowPlayingChanged records
        // anything, so shown collects every now-playing update and nothing else.
        NowPlayingSource source = new NowPlayingSource();
        source.enabled = true;
        source.listener = new PlayerListener() {
            @Override public void onStatus(DeviceInfo deviceInfo) { }
            @Override public void onError(String message, Exception exception) { }
            @Override public void onReady() { }
            @Override public void onPlay() { }
            @Override public void onPause() { }
            @Override public void onStop() { }
            @Override public void onDisconnect() { }
            @Override public void onPlayStateChanged(boolean isPlaying) { }
            @Override public void onNowPlayingChanged(NowPlayingData data, List<MediaAction> actions) { shown.add(data); }
            @Override public void onDestroy() { }
        };
        session.toggleConnection();
        // Attached after connecting, so the play below produces updates that reach the listener.
        source.attach(session);
        String album = core.catalogue().uris("album").get(0);

        session.playFromUri(album);
        ShadowLooper.idleMainLooper();

        assertFalse(shown.isEmpty());
        NowPlayingData last = shown.get(shown.size() - 1);
        assertEquals(NowPlayingData.PlaybackState.PLAYING, last.state);
        // The first track of the last update is the album's first catalogue track, and the actions
        // offered with it include MediaAction.b.
        assertEquals(core.catalogue().tracksOf(album).get(0), last.tracks[0].uri());
        assertTrue(source.mediaActions.contains(MediaAction.b));

        // After detach no update may arrive: the count is taken before the pause and compared once
        // the looper has been idled.
        source.detach();
        int count = shown.size();
        session.pause();
        ShadowLooper.idleMainLooper();
        assertEquals(count, shown.size());
    }

    @Test
    public void carSessionHoldsCarModeOnlyWhileStarted() {
        // Car mode is off after creation, on after start and off after stop, so it follows the
        // started session rather than its existence.
        assertFalse(service.isInCarMode());
        session.start();
        assertTrue(service.isInCarMode());
        session.stop();
        assertFalse(service.isInCarMode());
    }

    @Test
    public void sessionWithoutPackageNeverStarts() {
        // An empty package name keeps start() from marking the session started, and car mode
        // therefore stays off as well.
        MediaServiceSession anonymous = new MediaServiceBinder(service)
                .createSession(new SessionConfigBuilder("").setType("car").build());
        anonymous.start();
        assertFalse(anonymous.started);
        assertFalse(service.isInCarMode());
    }

    @Test
    public void secondConnectionToggleDisconnectsThePlayer() {
        session.toggleConnection();
        assertNotNull(service.player);
        // The second toggle disconnects and sets service.player to null, so code reading player
        // after a disconnect has to cope with null.
        session.toggleConnection();
        assertFalse(service.connection.isConnected());
        assertNull(service.player);
    }

    @Test
    public void unknownActionIdIsIgnored() {
        // An id that matches no action does nothing; in particular it does not connect the player.
        session.runActionById(-12345);
        assertFalse(service.connection.isConnected());
    }

    @Test
    public void browserClientsGetTheBrowserBinder() {
        // The MediaBrowserServiceCompat interface action yields a binder that is not a
        // MediaServiceBinder, so browser clients and direct clients are told apart by the intent
        // action.
        IBinder binder = service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE));
        assertFalse(binder instanceof MediaServiceBinder);
    }

    @Test
    public void sessionIdsAreUnique() {
        // Two calls in a row must give different ids; only those two calls are compared.
        assertFalse(MediaServiceSession.generateSessionId().equals(MediaServiceSession.generateSessionId()));
    }
}
