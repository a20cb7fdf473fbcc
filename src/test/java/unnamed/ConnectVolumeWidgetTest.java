/*
 * Exercises the remote volume path. setUp seeds a "kitchen" speaker in the NativeRouter's connect
 * model, registers a ConnectManager for it in ServiceLocator and transfers playback there before
 * any activity is built, so every test runs with a remote device playing. VolumeWidgetActivity
 * shows that device's name and volume through the manager, volume keys change the core's volume in
 * fixed steps, and volume set through the manager flows back to the slider. MainActivity is
 * expected to open the widget on a volume key only while the manager is active.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.ui.activity.VolumeWidgetActivity;
import com.spotify.music.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The volume widget as the app builds it: VolumeWidgetActivity is injected from its graph
 * (VolumeWidgetComponent) and sets the volume of the device playing remotely in the core stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectVolumeWidgetTest {
    private NativeRouter core;
    private ConnectManager manager;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        core.connect().addDevice("kitchen", "Kitchen", "SPEAKER");
        manager = new ConnectManager(core);
        ServiceLocator.register(ConnectManager.class, () -> manager);
        // Done before any activity is built, so the screens see a remote device from their first
        // frame.
        manager.transferToDevice("kitchen");
    }

    @After
    public void tearDown() {
        manager.release();
        NativeRouter.reset();
    }

    @Test
    public void theWidgetSetsTheVolumeOfTheDevicePlayingRemotely() {
        VolumeWidgetActivity widget = Robolectric.buildActivity(VolumeWidgetActivity.class).setup().get();
        assertNotNull("injected by VolumeWidgetComponent", widget.fragmentInjector);
        assertNotNull(widget.getPageViewLogger());
        // The widget's root is the first child of the content frame: child 0 the device name,
        // child 1 the slider.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) widget.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Kitchen", ((TextView) root.getChildAt(0)).getText().toString());
        SeekBar slider = (SeekBar) root.getChildAt(1);
        // Slider progress runs 0..100; the core's starting volume of 1.0 shows as 100.
        assertEquals(100, slider.getProgress());

        // Returning true means the key was consumed rather than passed to the phone's own volume.
        assertTrue(widget.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        // One volume-down step takes 1.0 to 0.95, a step of 0.05.
        assertEquals(0.95f, core.connect().volume(), 0.001f);
        manager.setRemoteVolume(0.3f);
        // 0.3 set through the manager shows as progress 30, so the slider follows remote changes.
        assertEquals(30, slider.getProgress());
    }

    @Test
    public void aVolumeKeyInTheAppWhileAnotherDevicePlaysOpensTheWidget() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The key is consumed and starts VolumeWidgetActivity instead of changing the phone's
        // volume.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(VolumeWidgetActivity.class.getName(), started.getComponent().getClassName());

        // After disconnect the manager is inactive, so the same key is left unhandled (false) for
        // the system.
        manager.disconnect();
        assertFalse(manager.isActive());
        assertFalse("the phone's own volume when it plays itself",
                main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void theVolumeStaysWithinItsRange() {
        VolumeWidgetActivity widget = Robolectric.buildActivity(VolumeWidgetActivity.class).setup().get();
        // Volume already at 1.0; one step up is expected to stay at 1.0 rather than reach 1.05.
        widget.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(1f, core.connect().volume(), 0.001f);
    }
}
