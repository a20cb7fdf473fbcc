/*
 * Checks that the intents the app's player actions send to the main service drive the core's
 * player: playing a context, toggling pause and rating a track down. The core is reset before and
 * after each test. runSentIntents replays the queued intents into newly built service instances,
 * skipping the autoplay service that is started alongside. state() reads a snapshot of the player
 * from the core.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.service.SpotifyService;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model.LegacyPlayerStrategyModel;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.radio.model.RadioStationsModel;
import com.spotify.music.spotlets.radio.model.ThumbState;

import java.lang.ref.WeakReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main background service, started with the intents that the app's player actions send it. */
@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {
    private Application app;
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        NativeRouter.reset();
        app = RuntimeEnvironment.getApplication();
        core = NativeRouter.getInstance(app);
        resolver = new RxResolver(core);
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    private PlayerState state() {
        return new RxPlayerState(resolver).fetchPlayerState().toBlocking().first();
    }

    /** Runs every intent the app has sent to a service since the last call. */
    private void runSentIntents() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (com.spotify.mobile.android.spotlets.player.autoplay.AutoPlayNotificationService.class.getName()
                    .equals(intent.getComponent().getClassName())) {
                continue; // the main service starts the autoplay service beside it
            }
            assertEquals(IntentFactory.MAIN_SERVICE, intent.getComponent().getClassName());
            // Each intent gets a newly built service, so only the core's state carries over from
            // one intent to the next.
            Robolectric.buildService(SpotifyService.class, intent).create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void playsPausesAndRatesWhatTheActionsSend() throws Exception {
        String playlist = core.catalogue().uris("playlist").get(0);
        // The model's context link is the playlist and -1 is passed as its last value. The play is
        // checked only after the sent intents run, so it counts only if it reached the service.
        new LegacyPlayerStrategy(new WeakReference<>(app), new LegacyPlayerStrategyModel(ViewUris.NOW_PLAYING, null,
                null, null, Uri.parse(playlist), null, -1), null).play();
        runSentIntents();
        PlayerState playing = state();
        assertEquals(playlist, playing.contextUri());
        assertFalse(playing.isPaused());

        // Under Robolectric, startService only queues the intent; runSentIntents delivers it.
        app.startService(IntentFactory.createIntent(app, LegacyPlayerActions.ACTION_PREFIX + "TOGGLE_PAUSED"));
        runSentIntents();
        assertTrue(state().isPaused());

        String track = state().track().uri();
        LegacyPlayerActions.thumbDown(app, track);
        runSentIntents();
        // The ratings are read back from the core's stations endpoint and parsed into
        // RadioStationsModel, so the check does not depend on the service's own state.
        Response stations = resolver.resolve(new Request(Request.GET, Subscription2.STATIONS_URI)).toBlocking().single();
        RadioStationsModel model = new ObjectMapperFactory().get().readValue(stations.getBodyString(), RadioStationsModel.class);
        assertEquals(ThumbState.THUMB_DOWN, model.thumbStateOf(track));
        // Rating the playing track down also moves the player off that track.
        assertFalse(track.equals(state().track().uri()));
    }

    @Test
    public void unknownActionsChangeNothing() {
        app.startService(IntentFactory.createIntent(app, "unknown"));
        runSentIntents();
        // An unknown action must leave the player with no track loaded.
        assertEquals(null, state().track());
    }
}
