/*
 * Runs the radio actions service end to end against the NativeRouter core. setUp resets the router
 * singleton and wires a resolver and a player into the app's registries. Each test step starts the
 * service with one of its intent factories and idles the main looper. It then reads the player
 * state and the stations resource to see the effect. The router is reset again after each test, so
 * stations, thumbs and playback do not carry over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.music.spotlets.radio.model.RadioStationsModel;
import com.spotify.music.spotlets.radio.model.ThumbState;
import com.spotify.music.spotlets.radio.service.RadioActionsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The radio actions service, started with its intents as the player notification sends them. */
@RunWith(RobolectricTestRunner.class)
public class RadioActionsServiceTest {
    /**
     * The router built for this test; its catalogue supplies the artist uri the test plays.
     */
    private NativeRouter core;
    /**
     * Blocking reads of player state and of the stations resource go through this resolver, which
     * is also the one handed to TestSupport.
     */
    private RxResolver resolver;

    @Before
    public void setUp() {
        // Reset before getInstance so this test gets a new router rather than one left by an
        // earlier test.
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        // A second, callback-style Resolver on the same router is connected and the player is
        // built on it; it is final so the lambda below can capture it.
        final Resolver callbacks = new Resolver(core);
        callbacks.connect();
        TestSupport.registerCore(resolver);
        // Any Player requested from the ServiceLocator is built by PlayerFactory on the connected
        // callback resolver, with "radio" for each of its three string arguments.
        ServiceLocator.register(Player.class, () -> new PlayerFactory().create(callbacks, "radio", "radio", "radio"));
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    private PlayerState state() {
        // Blocks until the first player state is emitted, so the test sees the state as it stands
        // after the last run.
        return new RxPlayerState(resolver).fetchPlayerState().toBlocking().first();
    }

    private void run(Intent intent) {
        // Each call builds, creates and starts a new service instance, with no flags and start id
        // 1.
        Robolectric.buildService(RadioActionsService.class, intent).create().startCommand(0, 1);
        // Idling the main looper runs whatever the service posted there before the test reads any
        // state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startingAStationAndThumbingDownItsTrack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the first artist the catalogue lists; starting a station for it must make the
        // player's context the station uri that StationUris derives.
        String artist = core.catalogue().uris("artist").get(0);
        run(RadioActionsService.createStartStationIntent(context, artist));
        PlayerState playing = state();
        assertEquals(StationUris.toStationUri(artist), playing.contextUri());
        String track = playing.track().uri();

        // After the thumb down, the stations resource must report THUMB_DOWN for the track and the
        // player must have moved off it.
        run(RadioActionsService.createThumbDownIntent(context, track));
        // The stations resource is read as JSON and parsed with the app's ObjectMapper into a
        // RadioStationsModel.
        Response stations = resolver.resolve(new Request(Request.GET, Subscription2.STATIONS_URI)).toBlocking().single();
        RadioStationsModel model = new ObjectMapperFactory().get().readValue(stations.getBodyString(), RadioStationsModel.class);
        assertEquals(ThumbState.THUMB_DOWN, model.thumbStateOf(track));
        assertFalse(track.equals(state().track().uri()));

        // The save is requested with the artist uri, while isSaved is checked with the derived
        // station uri.
        run(RadioActionsService.createSaveStationIntent(context, artist, true));
        stations = resolver.resolve(new Request(Request.GET, Subscription2.STATIONS_URI)).toBlocking().single();
        model = new ObjectMapperFactory().get().readValue(stations.getBodyString(), RadioStationsModel.class);
        assertTrue(model.isSaved(StationUris.toStationUri(artist)));
    }
}
