/*
 * Drives the device picker screen end to end under Robolectric against the NativeRouter singleton.
 * Each test starts from a reset router whose connect model holds one speaker, "kitchen", with a
 * ConnectManager built on it and registered in ServiceLocator so the screen's graph resolves that
 * same manager. Tests build DevicePickerActivity, flush the main looper so rows exist, click a
 * row, then move the lifecycle on and check the core's active device and the manager's state. The
 * chosen transfer is expected only after controller.pause(), so the device is checked both before
 * and after it. tearDown releases the manager and resets the router, so no device or transfer
 * carries into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.ui.activity.DevicePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The device picker as the app builds it: DevicePickerActivity builds its graph
 * (DevicePickerActivityComponent), which injects the DevicePickerFragment it shows; a tapped
 * device takes playback in the core stand-in as the picker closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectDevicePickerTest {
    /**
     * Fresh on every setUp because NativeRouter.reset() runs first, so the connect model holds
     * only the devices added below.
     */
    private NativeRouter core;
    private ConnectManager manager;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        // One speaker beside the phone's own entry, which is why the list is later expected to
        // hold at least two rows.
        core.connect().addDevice("kitchen", "Kitchen", "SPEAKER");
        manager = new ConnectManager(core);
        // Registered as a supplier returning this very instance, so whatever the activity's graph
        // looks up is the manager the assertions read.
        ServiceLocator.register(ConnectManager.class, () -> manager);
    }

    @After
    public void tearDown() {
        // The manager is released first, then the singleton is reset so the next setUp builds a
        // new core.
        manager.release();
        NativeRouter.reset();
    }

    /**
     * Looks the fragment up under the tag "picker"; returns null when no fragment carries that
     * tag, and the later field reads then throw.
     */
    private static DevicePickerFragment picker(DevicePickerActivity activity) {
        return (DevicePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("picker");
    }

    @Test
    public void choosingADeviceInThePickerMovesPlaybackToItAsThePickerCloses() {
        ActivityController<DevicePickerActivity> controller = Robolectric.buildActivity(DevicePickerActivity.class).setup();
        DevicePickerActivity activity = controller.get();
        DevicePickerFragment fragment = picker(activity);
        // A non-null presenter right after setup() shows that injection ran while the activity was
        // created.
        assertNotNull("the graph injected the picker", fragment.presenter);
        // Runs queued main-thread work so the device rows fed from the manager exist before they
        // are looked up by tag.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        View kitchen = fragment.rows.findViewWithTag("kitchen");
        assertNotNull(kitchen);
        // At least the phone's row plus the kitchen row.
        assertTrue(fragment.rows.getChildCount() >= 2);
        kitchen.performClick();
        assertTrue(activity.isFinishing());
        // The click only finishes the activity; the core still reports the phone as active at this
        // point.
        assertEquals("not before the picker has left", "local_device", core.connect().activeDevice());

        // Pausing the finishing activity is the step expected to carry out the chosen transfer.
        controller.pause();
        assertEquals("kitchen", core.connect().activeDevice());
        assertTrue(manager.isActive());
        controller.stop().destroy();
    }

    @Test
    public void choosingThisPhoneMovesPlaybackBack() {
        // Playback starts on the kitchen speaker so the picker has a remote device to move back
        // from.
        manager.transferToDevice("kitchen");
        ActivityController<DevicePickerActivity> controller = Robolectric.buildActivity(DevicePickerActivity.class).setup();
        DevicePickerFragment fragment = picker(controller.get());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The active device's row text is expected to end with a check mark (U+2713).
        assertTrue(((android.widget.TextView) fragment.rows.findViewWithTag("kitchen")).getText().toString().endsWith("\u2713"));

        // Row 0 is taken to be the phone's own row.
        fragment.rows.getChildAt(0).performClick();
        controller.pause();
        assertEquals("local_device", core.connect().activeDevice());
        // With playback back on local_device the manager no longer reports itself active.
        assertFalse(manager.isActive());
        controller.stop().destroy();
    }

    @Test
    public void leavingThePickerWithoutAChoiceKeepsPlaybackWhereItIs() {
        manager.transferToDevice("kitchen");
        ActivityController<DevicePickerActivity> controller = Robolectric.buildActivity(DevicePickerActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Snapshot of the core's transfer counter once the picker has shown; leaving without a
        // choice must not raise it.
        int transfers = core.connect().transfers();
        controller.pause().stop().destroy();
        assertEquals("kitchen", core.connect().activeDevice());
        assertEquals(transfers, core.connect().transfers());
    }

    @Test
    public void theEducationRowOpensTheEducationPageInjectedFromThePickersGraph() {
        ActivityController<DevicePickerActivity> controller = Robolectric.buildActivity(DevicePickerActivity.class).setup();
        DevicePickerActivity activity = controller.get();
        View content = picker(activity).getView();
        // The education row is the last child of the fragment view's first child; see
        // ViewGroupFinder.
        ViewGroupFinder.lastChild(content).performClick();
        // The click queues a fragment transaction; running it now makes the "education" tag
        // findable right away.
        activity.getSupportFragmentManager().executePendingTransactions();
        EducationFragment education = (EducationFragment) activity.getSupportFragmentManager().findFragmentByTag("education");
        assertNotNull(education);
        assertNotNull("injected by EducationFragmentSubcomponent", education.navigator);
        controller.pause().stop().destroy();
    }

    /** The last row of the picker's list (the education row). */
    private static final class ViewGroupFinder {
        /**
         * Assumes the picker's root is a ViewGroup whose first child is the ViewGroup holding the
         * rows; another layout throws ClassCastException. With N rows it returns child N-1, and an
         * empty container gives getChildAt(-1), which is null.
         */
        static View lastChild(View scroll) {
            android.view.ViewGroup content = (android.view.ViewGroup) ((android.view.ViewGroup) scroll).getChildAt(0);
            return content.getChildAt(content.getChildCount() - 1);
        }
    }
}
