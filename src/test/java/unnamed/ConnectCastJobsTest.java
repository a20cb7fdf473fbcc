package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ScrollView;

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

/**
 * Connect jobs as the program reaches them from the device picker (which the connect button opens
 * with DevicePickerActivity.createIntent).
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectCastJobsTest {
    private ConnectManager manager;

    @Before
    public void setUp() {
        NativeRouter.reset();
        manager = new ConnectManager(NativeRouter.getInstance(RuntimeEnvironment.getApplication()));
        ServiceLocator.register(ConnectManager.class, () -> manager);
    }

    @After
    public void tearDown() {
        manager.release();
        NativeRouter.reset();
    }

    /**
     * The picker's education row opens the connect education page over the device list; the
     * picker's graph injects the page (its navigator) and the page lists its steps.
     */
    @Test
    public void thePickersEducationRowOpensTheInjectedEducationPage() {
        DevicePickerActivity activity = Robolectric.buildActivity(DevicePickerActivity.class).setup().get();
        Fragment picker = activity.getSupportFragmentManager().findFragmentByTag("picker");
        ViewGroup content = (ViewGroup) ((ScrollView) picker.getView()).getChildAt(0);
        content.getChildAt(content.getChildCount() - 1).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        EducationFragment education = (EducationFragment) activity.getSupportFragmentManager().findFragmentByTag("education");
        assertNotNull("the education page is shown", education);
        assertNotNull("the picker's graph injected the page", education.navigator);
        assertTrue(((ViewGroup) education.getView().findViewById(R.id.items_container)).getChildCount() > 0);
    }

    /**
     * Opening the picker asks the Bluetooth adapter for its A2DP profile (A2dpProfileProxy): a
     * bonded audio device that the profile has connected is listed as a row of the picker.
     */
    @Test
    public void thePickerListsTheBluetoothAudioDeviceTheA2dpProfileHasConnected() {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        org.robolectric.shadows.ShadowBluetoothAdapter shadowAdapter = Shadows.shadowOf(adapter);
        shadowAdapter.setEnabled(true);
        android.bluetooth.BluetoothDevice car = adapter.getRemoteDevice("00:11:22:33:44:55");
        Shadows.shadowOf(car).setName("Car stereo");
        java.util.Set<android.bluetooth.BluetoothDevice> bonded = new java.util.HashSet<>();
        bonded.add(car);
        shadowAdapter.setBondedDevices(bonded);
        android.bluetooth.BluetoothA2dp a2dp = org.robolectric.shadow.api.Shadow.newInstanceOf(android.bluetooth.BluetoothA2dp.class);
        Shadows.shadowOf(a2dp).addDevice(car, android.bluetooth.BluetoothProfile.STATE_CONNECTED);
        shadowAdapter.setProfileProxy(android.bluetooth.BluetoothProfile.A2DP, a2dp);

        DevicePickerActivity activity = Robolectric.buildActivity(DevicePickerActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment picker = activity.getSupportFragmentManager().findFragmentByTag("picker");
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ScrollView) picker.getView()).getChildAt(0)).getChildAt(1);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.append(((android.widget.TextView) rows.getChildAt(i)).getText()).append('|');
        }
        assertTrue(names.toString(), names.toString().contains("Car stereo \u2713"));
    }
}
