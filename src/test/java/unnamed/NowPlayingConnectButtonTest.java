/*
 * Checks how CurationPresenter drives the connect button, using Recorder in place of the real
 * button presenter. Player states arrive through a PublishSubject. Between start and stop, the
 * presenter calls setActive with true for a state with a track and false for an empty state.
 * onDevices takes the ConnectManager's connect state, the device marked as self, and the techs of
 * the other devices, and passes them all to onConnectStateChanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.connect.Tech;
import com.spotify.mobile.android.spotlets.connect.view.ConnectButtonPresenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import rx.subjects.PublishSubject;

/** The now playing view's connect presenter: shown only while something plays, fed the device list. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingConnectButtonTest {

    /**
     * The tests create the NativeRouter singleton, so it is reset after each one.
     */
    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    /** Remembers what the presenter was told. */
    static final class Recorder implements ConnectButtonPresenter {
        /**
         * Every setActive value, in call order, so a test can check the whole sequence.
         */
        final List<Boolean> active = new ArrayList<>();
        /**
         * Arguments of the most recent onConnectStateChanged call; each call overwrites all four.
         */
        ConnectManager.ConnectState state;
        GaiaDevice activeDevice;
        GaiaDevice local;
        EnumSet<Tech> techs;

        @Override
        public void onConnectStateChanged(ConnectManager.ConnectState connectState, GaiaDevice activeDevice,
                GaiaDevice localDevice, EnumSet<Tech> techs) {
            this.state = connectState;
            this.activeDevice = activeDevice;
            this.local = localDevice;
            this.techs = techs;
        }

        @Override
        public void setActive(boolean isActive) {
            active.add(isActive);
        }

        /**
         * The recorder never reports itself as showing.
         */
        @Override
        public boolean isShowing() {
            return false;
        }

        @Override
        public void onClick() {
        }
    }

    /**
     * Builds a device whose name fills three string fields and whose id is the name plus "-id";
     * self goes in as the second argument and marks the local device in these tests.
     */
    private static GaiaDevice device(String name, boolean self) {
        return new GaiaDevice(true, self, false, false, true, false, false, false, false, true, true, 50,
                "brand", "model", name, name, name + "-id", null, null, null, null, null, false, null);
    }

    /**
     * Builds a player state that carries the given track URI; every other field is a fixed filler
     * value.
     */
    private static PlayerState playing(String trackUri) {
        return new PlayerState(0L, "ctx", null, null, null, null, PlayerTrack.create(trackUri), null, 1f, 0L, 0L,
                true, false, null, null, null, null, null);
    }

    @Test
    public void theButtonIsActiveOnlyWhileATrackPlays() {
        // The core instance is created before the presenter; the returned object is not kept.
        NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        // A PublishSubject delivers only to current subscribers, so states sent before start or
        // after stop reach nothing.
        PublishSubject<PlayerState> states = PublishSubject.create();
        Recorder button = new Recorder();
        CurationPresenter presenter = new CurationPresenter(
                new CurationNavigator(RuntimeEnvironment.getApplication(), "now-playing"), button, states);
        presenter.start();

        states.onNext(playing("track-1"));
        states.onNext(PlayerState.empty(1L));
        // A state with a track followed by an empty state gives true, then false.
        assertEquals(Arrays.asList(true, false), button.active);

        presenter.stop();
        states.onNext(playing("track-2"));
        // After stop, a playing state adds nothing, so the list keeps its two entries.
        assertEquals("stopped: no more changes", 2, button.active.size());
    }

    @Test
    public void theDeviceListSplitsTheLocalDeviceFromTheOthersTechs() {
        NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        Recorder button = new Recorder();
        CurationPresenter presenter = new CurationPresenter(
                new CurationNavigator(RuntimeEnvironment.getApplication(), "now-playing"), button,
                PublishSubject.<PlayerState>create());
        ConnectManager manager = ServiceLocator.get(ConnectManager.class);
        GaiaDevice self = device("This phone", true);

        // With the phone and one speaker, the phone becomes the local device and the speaker
        // supplies the CONNECT tech.
        presenter.onDevices(manager, Arrays.asList(self, device("Kitchen speaker", false)));
        assertSame(self, button.local);
        assertEquals(EnumSet.of(Tech.CONNECT), button.techs);
        assertEquals(manager.getConnectState(), button.state);

        // With only the local device left, the tech set is empty, so the local device's own techs
        // are not counted.
        presenter.onDevices(manager, Arrays.asList(self));
        assertTrue(button.techs.isEmpty());

        // An empty device list leaves no local device, so null is passed.
        presenter.onDevices(manager, new ArrayList<GaiaDevice>());
        assertNull(button.local);
    }
}
