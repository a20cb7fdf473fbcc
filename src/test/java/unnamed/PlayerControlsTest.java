/*
 * Three tests cover the now-playing controls. The first starts playback of the first catalogue
 * album in the in-process core. It then wires a player, a state subscriber, an upsell handler and
 * a head-unit view to the shuffle/repeat presenter. Each toggle is checked in both the view and
 * the player's last state, after the main looper is drained. The second checks that a count
 * broadcaster passes on only changed values, and the third checks repeat and shuffle state
 * helpers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.spotlets.player.RepeatState;
import com.spotify.mobile.android.spotlets.player.v2.controls.view.HeadUnitView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The now playing controls: shuffle, repeat and play/pause change the core's player and show its state. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    @After
    public void tearDown() {
        // Resetting the router singleton after each test keeps playback state from leaking into
        // whatever test runs next.
        NativeRouter.reset();
    }

    @Test
    public void shuffleRepeatAndPlayPauseFollowThePlayer() {
        // The reset comes first so the instance fetched next starts fresh, whatever a previous
        // test left behind.
        NativeRouter.reset();
        NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        String album = core.catalogue().uris("album").get(0);
        // The body names the album as the play context, with empty play options.
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        // The request is resolved blocking, so playback is already running before the player is
        // built; that is why the first check expects the pause control to show.
        new RxResolver(core).resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();

        Resolver resolver = new Resolver(core);
        // The resolver is connected before a player is created on it.
        resolver.connect();
        Player player = new PlayerFactory().create(resolver, "test", "test", "test");
        // The subscriber hands its lifecycle listeners to lifecycle::add, and the loop below
        // starts them by hand because no activity or fragment is there to do it.
        final List<LifecycleBase> lifecycle = new ArrayList<>();
        PlayerStateSubscriber subscriber = new PlayerStateSubscriber(player, lifecycle::add, () -> null);
        final List<String> upsells = new ArrayList<>();
        // Each upsell callback records its letter, so the last assertion can prove that none of
        // the toggles triggered one.
        PlaybackHandler handler = new PlaybackHandler() {
            @Override
            public void onUpsellA() {
                upsells.add("a");
            }

            @Override
            public void onUpsellB() {
                upsells.add("b");
            }
        };
        HeadUnitView view = new HeadUnitView(RuntimeEnvironment.getApplication());
        ShuffleRepeatPresenter2 presenter = new ShuffleRepeatPresenter2(player, subscriber, handler,
                new NpvEventLogger(new EventLogger3(), () -> null, "now-playing", album), view);
        // View and presenter point at each other; the presenter got the view in its constructor,
        // and the view gets the presenter here.
        view.setPresenter(presenter);
        for (LifecycleBase listener : lifecycle) {
            listener.onStart();
        }
        // Draining the main looper delivers queued player-state updates to the view; without this,
        // the assertions could read the view's earlier state.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isShowingPause());
        assertFalse(view.getShuffleState().isShuffling());
        assertEquals(RepeatState.NONE, view.getRepeatState());

        presenter.toggleShuffle();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getShuffleState().isShuffling());
        // The shuffle change is checked in the player's own last state as well as in the view, so
        // it must reach the core and not only the UI.
        assertTrue(player.getLastPlayerState().options().shufflingContext());

        presenter.toggleRepeat();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RepeatState.CONTEXT, view.getRepeatState());

        presenter.togglePlayPause();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.isShowingPause());
        assertTrue(player.getLastPlayerState().isPaused());
        // No toggle on this path asked for an upsell.
        assertTrue(upsells.isEmpty());
    }

    @Test
    public void theControlsHearEachChangedColourOnce() {
        StateHolder<Integer> colours = new StateHolder<>();
        colours.setValue(1);
        // The broadcaster is built after the holder already holds 1, and the listener is added
        // later still, so that starting value is never heard.
        CountBroadcaster broadcaster = new CountBroadcaster(colours);
        final List<Integer> heard = new ArrayList<>();
        broadcaster.addListener(heard::add);
        // Setting 2 three times and then 3 yields [2, 3]: a value equal to the previous one is not
        // passed on.
        for (int colour : new int[] {2, 2, 2, 3}) {
            colours.setValue(colour);
        }
        assertEquals(java.util.Arrays.asList(2, 3), heard);
    }

    @Test
    public void repeatStatesFollowThePlayerOptions() {
        assertTrue(RepeatState.CONTEXT.isRepeatingContext());
        assertTrue(RepeatState.TRACK.mRepeatTrack);
        assertFalse(RepeatState.NONE.repeatsContext());
        // The argument pair (true, false) is expected to map to SHUFFLING_DISABLED.
        assertEquals(com.spotify.mobile.android.spotlets.player.v2.controls.ShuffleState.SHUFFLING_DISABLED,
                com.spotify.mobile.android.spotlets.player.v2.controls.ShuffleState.of(true, false));
    }
}
