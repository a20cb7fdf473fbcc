/*
 * Checks that SmartViewDiscovery turns devices published in SmartViewDevice's static registry into
 * DiscoveredDevice entries, keeping only those whose info string parses as JSON. The registry is
 * static, so setUp and tearDown both reset it, and tearDown also stops discovery. Tests publish or
 * unpublish devices before or after startDiscovery and read getDiscoveredDevices directly: while
 * started the list follows the registry live, and once stopped it no longer picks up new devices.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.spotify.mobile.android.connect.model.DiscoveredDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** TV discovery: the discoverer lists the TVs of the (stand-in) network whose info it could read. */
@RunWith(RobolectricTestRunner.class)
public class ConnectSmartViewDiscoveryTest {
    private SmartViewDiscovery discovery;

    @Before
    public void setUp() {
        SmartViewDevice.reset();
        discovery = new SmartViewDiscovery(RuntimeEnvironment.getApplication(), "app");
    }

    @After
    public void tearDown() {
        discovery.stopDiscovery();
        SmartViewDevice.reset();
    }

    private static SmartViewDevice tv(String id, String name) {
        return new SmartViewDevice(id, name, Uri.parse("http://10.0.0." + id.length() + "/api/v2/" + id),
                "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"device\":{\"model\":\"16_T\"},\"uri\":\"http://10.0.0.9/\"}");
    }

    @Test
    public void discoveryListsTheTvsFoundAndDropsTheLostOnes() {
        SmartViewDevice.publish(tv("lounge", "Lounge"));
        discovery.startDiscovery();
        List<DiscoveredDevice> devices = discovery.getDiscoveredDevices();
        assertEquals(1, devices.size());
        assertEquals("lounge", devices.get(0).getIdentifier());
        assertEquals("Lounge", devices.get(0).getName());
        assertEquals("16_T", devices.get(0).getModel());
        assertEquals("http://10.0.0.9/", devices.get(0).getLocation());

        // Published after start: the list grows without restarting discovery.
        SmartViewDevice.publish(tv("den", "Den"));
        assertEquals(2, discovery.getDiscoveredDevices().size());

        // Unpublishing removes the device, leaving only "den".
        SmartViewDevice.unpublish("lounge");
        assertEquals(1, discovery.getDiscoveredDevices().size());
        assertEquals("den", discovery.getDiscoveredDevices().get(0).getIdentifier());
    }

    @Test
    public void aTvWhoseInfoCantBeReadIsNotListed() {
        // Two unreadable infos, one that isn't JSON and one null; both are expected to be skipped
        // without failing discovery as a whole.
        SmartViewDevice.publish(new SmartViewDevice("attic", "Attic", Uri.parse("http://10.0.0.7/api/v2/"), "not json"));
        SmartViewDevice.publish(new SmartViewDevice("hall", "Hall", Uri.parse("http://10.0.0.8/api/v2/"), null));
        discovery.startDiscovery();
        assertTrue(discovery.getDiscoveredDevices().isEmpty());
    }

    @Test
    public void stoppedDiscoveryHearsNoMoreTvs() {
        discovery.startDiscovery();
        assertTrue(discovery.isStarted());
        discovery.stopDiscovery();
        assertFalse(discovery.isStarted());
        // Published after stop, so the list stays empty.
        SmartViewDevice.publish(tv("lounge", "Lounge"));
        assertTrue(discovery.getDiscoveredDevices().isEmpty());
    }
}
