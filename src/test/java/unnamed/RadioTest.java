/*
 * Checks the radio client's calls against the NativeRouter core. ThumbStateManager saves stations
 * and sets thumbs through Observables that emit whether the core accepted the change. The tests
 * read each result back from the stations resource or from the player state. Playback is started
 * by posting a play request with a context uri straight to the player's play endpoint. Each test
 * begins and ends by resetting the router singleton, so stations, thumbs and playback from one
 * test do not reach the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.music.spotlets.radio.model.RadioStationsModel;
import com.spotify.music.spotlets.radio.model.ThumbState;
import com.spotify.music.spotlets.radio.service.RadioStateObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Radio: stations and thumbs kept by the core stand-in, reached through the app's radio client. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        TestSupport.registerCore(resolver);
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    /**
     * Blocks for the single response of a GET on the stations uri and parses its body into a
     * RadioStationsModel; any parse error surfaces as the test's exception.
     */
    private RadioStationsModel stations() throws Exception {
        Response response = resolver.resolve(new Request(Request.GET, Subscription2.STATIONS_URI)).toBlocking().single();
        return new ObjectMapperFactory().get().readValue(response.getBodyString(), RadioStationsModel.class);
    }

    @Test
    public void savingAndRemovingAStation() throws Exception {
        String artist = core.catalogue().uris("artist").get(0);
        // setStationSaved takes the artist uri; the saved entry is stored under the derived
        // station uri and titled with the artist's catalogue name.
        assertTrue(ThumbStateManager.setStationSaved(artist, true).toBlocking().single());
        RadioStationsModel model = stations();
        // One save after a reset gives exactly one saved station.
        assertEquals(1, model.savedStations().size());
        assertEquals(StationUris.toStationUri(artist), model.savedStations().get(0).uri);
        assertEquals(core.catalogue().name(artist), model.savedStations().get(0).title);

        assertTrue(ThumbStateManager.setStationSaved(artist, false).toBlocking().single());
        assertTrue(stations().savedStations().isEmpty());
        // Removing a station that is not saved is refused.
        assertFalse(ThumbStateManager.setStationSaved(artist, false).toBlocking().single());
    }

    @Test
    public void aThumbDownIsKeptAndLeavesTheStation() throws Exception {
        String artist = core.catalogue().uris("artist").get(0);
        String track = core.catalogue().tracksOf(artist).get(0);
        String station = StationUris.toStationUri(artist);
        // The play body holds only the context uri and empty play options, posted as bytes.
        String body = "{\"context\":{\"uri\":\"" + station + "\"},\"play_options\":{}}";
        Response play = resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        assertEquals(200, play.getStatus());
        // A fresh play of the station starts on the artist's first catalogue track, which is the
        // track thumbed down next.
        assertEquals(track, new RxPlayerState(resolver).fetchPlayerState().toBlocking().first().track().uri());

        assertTrue(ThumbStateManager.setThumb(track, ThumbState.THUMB_DOWN).toBlocking().single());
        assertEquals(ThumbState.THUMB_DOWN, stations().thumbStateOf(track));

        // The same play request is sent again; with the thumb down recorded, the station must now
        // start on a different track.
        body = "{\"context\":{\"uri\":\"" + station + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        String first = new RxPlayerState(resolver).fetchPlayerState().toBlocking().first().track().uri();
        assertFalse(track.equals(first));

        // A thumb for a track the catalogue does not know is refused.
        assertFalse(ThumbStateManager.setThumb(track + "x", ThumbState.THUMB_UP).toBlocking().single());
    }

    @Test
    public void theRadioConnectionReportsThePlayingTracksThumb() {
        // Plays an album, not a station; the connection must still report the thumb for the
        // playing track.
        String album = core.catalogue().uris("album").get(0);
        String track = core.catalogue().tracksOf(album).get(0);
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        ThumbStateManager.setThumb(track, ThumbState.THUMB_UP).toBlocking().single();

        final List<ThumbStateEvent> events = new ArrayList<>();
        final List<RadioStationsModel> models = new ArrayList<>();
        // The observer collects every thumb event and stations model the connection delivers.
        // Failures are ignored, so a failing connection shows up only as empty lists in the
        // asserts below.
        Subscription2 connection = ThumbStateManager.create(RuntimeEnvironment.getApplication(), new RadioStateObserver() {
            @Override
            public void onThumbStateChanged(ThumbStateEvent event) {
                events.add(event);
            }

            @Override
            public void onStationsChanged(RadioStationsModel model) {
                models.add(model);
            }

            @Override
            public void onFailure(FailureState failureState) {
            }
        }, "test");
        connection.start();
        // Deliveries reach the observer through the main looper, so it is idled after start and
        // before the lists are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(models.isEmpty());
        assertFalse(events.isEmpty());
        // Only the last event is checked, so any earlier events do not matter; it must name the
        // playing album track with the thumb-up set above.
        ThumbStateEvent last = events.get(events.size() - 1);
        assertNotNull(last.track);
        assertEquals(track, last.track.uri());
        assertEquals(ThumbState.THUMB_UP, last.getThumbState());
        // After stop, the connection must report itself unsubscribed.
        connection.stop();
        assertTrue(connection.isUnsubscribed());
    }

    @Test
    public void autoplayIsEnabledOnlyForContextsWithTracks() {
        String playlist = core.catalogue().uris("playlist").get(0);
        // Uri.encode percent-encodes the reserved characters in the playlist uri, so it fits as
        // one query parameter value.
        Response known = resolver.resolve(new Request(Request.GET, "hm://autoplay-enabled/query?uri=" + android.net.Uri.encode(playlist))).toBlocking().single();
        // The parser maps the response for a context with tracks to TRUE and the one for an
        // unknown uri to FALSE. The error fallback maps a thrown error to FALSE as well.
        assertEquals(Boolean.TRUE, new AutoplayEnabledResponseParser().call(known));
        Response unknown = resolver.resolve(new Request(Request.GET, "hm://autoplay-enabled/query?uri=nothing")).toBlocking().single();
        assertEquals(Boolean.FALSE, new AutoplayEnabledResponseParser().call(unknown));
        assertEquals(Boolean.FALSE, new AutoplayEnabledErrorFallback().call(new RuntimeException("offline")));
    }
}
