/*
 * Checks that RxResolver reaches the in-process core: a plain GET returns the core's body, an
 * unknown service yields a 404 response, and player calls push fresh PlayerState values to
 * subscribers. The core is reset before each test and the resolver is built on the instance
 * fetched afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/** The app's cosmos client reaches the in-process core and its state changes are pushed. */
@RunWith(RobolectricTestRunner.class)
public class CosmosStandInTest {

    private RxResolver resolver;

    @Before
    public void setUp() {
        NativeRouter.reset();
        resolver = new RxResolver(NativeRouter.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void resolveDeliversTheCoreResponse() {
        Response response = resolver.resolve(new Request(Request.GET, "sp://core-playlist/v1/rootlist"))
                .toBlocking().single();
        assertEquals(200, response.getStatus());
        assertTrue(response.getBodyString().contains("\"rows\""));
        // An unknown service comes back as a normal response with status 404, not as an error,
        // since single() returns a Response here.
        Response missing = resolver.resolve(new Request(Request.GET, "sp://no-such-service/v1")).toBlocking().single();
        assertEquals(404, missing.getStatus());
    }

    @Test
    public void playingAnAlbumIsPushedToPlayerStateSubscribers() {
        NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        String album = core.catalogue().uris("album").get(0);
        final List<PlayerState> states = new ArrayList<PlayerState>();
        // Every emitted state is appended in arrival order, so the last element is always the
        // newest.
        rx.Subscription subscription = new RxPlayerState(resolver).getPlayerState().subscribe(new Action1<PlayerState>() {
            @Override
            public void call(PlayerState state) {
                states.add(state);
            }
        });
        // Reading index 0 right after subscribing requires an initial state to be delivered
        // synchronously; it shows nothing playing yet.
        assertFalse(states.get(0).isPlaying());

        // The body names the album as the play context with empty play options.
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        Response play = resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null,
                body.getBytes())).toBlocking().single();
        assertEquals(200, play.getStatus());
        // The core sends the new state after the call returns.
        ShadowLooper.idleMainLooper();

        // The newest state is read because earlier, not-playing states stay in the list.
        PlayerState playing = states.get(states.size() - 1);
        assertTrue(playing.isPlaying());
        assertEquals(album, playing.contextUri());
        assertNotNull(playing.track());
        // Playback of the album context starts at the album's first track.
        assertEquals(core.catalogue().tracksOf(album).get(0), playing.track().uri());

        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/skip_next")).toBlocking().single();
        ShadowLooper.idleMainLooper();
        // One skip_next moves to the album's second track, which arrives only after the looper is
        // idled again.
        assertEquals(core.catalogue().tracksOf(album).get(1), states.get(states.size() - 1).track().uri());
        subscription.unsubscribe();
    }
}
