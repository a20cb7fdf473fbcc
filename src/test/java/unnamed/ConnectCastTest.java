/*
 * Exercises device switching, volume, device lists and the picker and button presenters against a
 * NativeRouter core that holds one added device, "kitchen". The core is wrapped in a
 * ConnectManager, and ServiceLocator supplies that manager and immediate schedulers, so every
 * observable emits synchronously before the assertions run. ConnectDeviceControllerImpl is built
 * over the manager with dependencies that report no Bluetooth devices. Further tests cover
 * ActiveDeviceSelector, BluetoothStateReducer, A2dpProfileProxy, cast discovery through
 * MediaRouteManager's static routes and DeviceConnectButtonPresenter. Core and locator state are
 * reset before and after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

import com.google.common.base.Optional;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.connect.model.DeviceState;
import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.util.ClientEvent;

import com.google.android.gms.cast.CastDevice;
import com.spotify.mobile.android.connect.model.DiscoveredDevice;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.spotify.mobile.android.spotlets.connect.Tech;
import com.spotify.mobile.android.ui.activity.DevicePickerActivity;

import org.robolectric.Robolectric;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/** Connect: devices, transfer and volume kept by the core stand-in, reached through the app's ConnectManager. */
@RunWith(RobolectricTestRunner.class)
public class ConnectCastTest {
    private NativeRouter core;
    private ConnectManager manager;
    private ConnectDeviceControllerImpl controller;

    @Before
    public void setUp() {
        // Reset and clear come before getInstance, and tearDown repeats them, so devices,
        // transfers and registrations from one test are not seen by the next.
        NativeRouter.reset();
        ServiceLocator.clear();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        // "kitchen" is the only device added; the device-list test expects exactly it plus this
        // phone.
        core.connect().addDevice("kitchen", "Kitchen", "SPEAKER");
        manager = new ConnectManager(core);
        ServiceLocator.register(ConnectManager.class, () -> manager);
        // All three schedulers run work immediately on the calling thread, so toBlocking().first()
        // returns at once and transfer effects are visible right after the call.
        ServiceLocator.register(Schedulers.class, () -> new Schedulers() {
            public rx.Scheduler getIoScheduler() {
                return rx.schedulers.Schedulers.immediate();
            }

            public rx.Scheduler getComputationScheduler() {
                return rx.schedulers.Schedulers.immediate();
            }

            public rx.Scheduler getMainScheduler() {
                return rx.schedulers.Schedulers.immediate();
            }
        });
        // Dependencies report no Bluetooth devices and a not-connected state, so the controller's
        // devices come only from the manager.
        controller = new ConnectDeviceControllerImpl(Observable.just(manager), new ConnectDependencies() {
            public Observable<List<LocalConnectDevice>> observeBluetoothDevices() {
                return Observable.just(Collections.<LocalConnectDevice>emptyList());
            }

            public Observable<ConnectionState> observeConnectionState() {
                return Observable.just(ConnectionState.create(false, null));
            }
        });
    }

    @After
    public void tearDown() {
        // The manager is released before the locator is cleared and the core reset, the reverse of
        // the setUp order.
        manager.release();
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * Scans the first emitted device list; returns null when the identifier is absent, so a caller
     * that dereferences the result fails with NullPointerException.
     */
    private ConnectDevice device(String identifier) {
        for (ConnectDevice device : controller.observeDevices().toBlocking().first()) {
            if (device.getIdentifier().equals(identifier)) {
                return device;
            }
        }
        return null;
    }

    /**
     * Starting inactive, a transfer makes "kitchen" the core's active device. The controller turns
     * active, the manager reports CONNECTED, and a fresh device list marks kitchen active.
     */
    @Test
    public void transferToDeviceMovesPlaybackToTheChosenDevice() {
        ConnectDevice kitchen = device("kitchen");
        assertEquals("Kitchen", kitchen.getName());
        assertFalse(controller.isActive());

        controller.transferTo(kitchen);

        assertEquals("kitchen", core.connect().activeDevice());
        assertTrue(controller.isActive());
        assertEquals(ConnectManager.ConnectState.CONNECTED, manager.getConnectState());
        assertTrue(device("kitchen").isActive());
    }

    /**
     * Transferring back sets the core's active device to "local_device" and the controller to
     * inactive.
     */
    @Test
    public void transferToLocalMovesPlaybackBack() {
        controller.transferTo(device("kitchen"));
        controller.transferToLocal();
        assertEquals("local_device", core.connect().activeDevice());
        assertFalse(controller.isActive());
    }

    /**
     * An unknown id and an empty id are both refused with false; the active device stays
     * "local_device" and the core counts no transfers.
     */
    @Test
    public void transferToAnUnknownDeviceIsRefusedByTheCore() {
        assertFalse(manager.transferToDevice("attic"));
        assertFalse(manager.transferToDevice(""));
        assertEquals("local_device", core.connect().activeDevice());
        assertEquals(0, core.connect().transfers());
    }

    /**
     * 0.4 reaches the core and observeVolume; 3 is clamped to 1 by the time it reaches the core.
     */
    @Test
    public void setVolumeSetsTheRemoteDeviceVolume() {
        controller.setVolume(0.4f);
        assertEquals(0.4f, core.connect().volume(), 0.001f);
        assertEquals(0.4f, controller.observeVolume().toBlocking().first(), 0.001f);
        controller.setVolume(3f);
        assertEquals(1f, core.connect().volume(), 0.001f);
    }

    /**
     * The list is this phone at index 0 then kitchen, two in all. After kitchen is removed from
     * the core and discovery restarts, only one entry is left.
     */
    @Test
    public void devicesListHasThisPhoneFirstAndAddedDevices() {
        List<ConnectDevice> devices = controller.observeDevices().toBlocking().first();
        assertEquals(2, devices.size());
        assertTrue(devices.get(0).isSelf());
        assertEquals("kitchen", devices.get(1).getIdentifier());
        core.connect().removeDevice("kitchen");
        manager.startDiscovery();
        assertEquals(1, controller.observeDevices().toBlocking().first().size());
    }

    /**
     * isActive and canShowDevice always return true, so the presenter is never kept from showing a
     * device; events, the name and the shown device are kept for assertions.
     */
    private static final class PickerView implements DevicePickerView {
        final List<Object> events = new ArrayList<Object>();
        String name;
        GaiaDevice shown;

        public boolean isActive() {
            return true;
        }

        public void logEvent(ClientEvent.SubEvent event) {
            events.add(event);
        }

        public void setDeviceName(String name) {
            this.name = name;
        }

        public boolean canShowDevice() {
            return true;
        }

        public void showDevice(GaiaDevice device) {
            shown = device;
        }

        public void updateView() {
        }
    }

    /**
     * Selecting kitchen shows its name and the same GaiaDevice instance. transferToSelected does
     * nothing while the presenter is resumed, but after onPause it moves playback to kitchen and
     * DEVICE_PICKER_PAUSED is logged.
     */
    @Test
    public void devicePickerSelectsADeviceAndTransfersToIt() {
        PickerView view = new PickerView();
        DevicePickerPresenterImpl presenter = new DevicePickerPresenterImpl(
                new CurationNavigator(RuntimeEnvironment.getApplication(), "picker"), view);
        presenter.register();
        presenter.onResume();
        assertFalse(presenter.hasSelectedDevice());

        GaiaDevice kitchen = null;
        for (GaiaDevice device : manager.getDevices().toBlocking().first()) {
            if (!device.isSelf()) {
                kitchen = device;
            }
        }
        presenter.selectDevice(kitchen);
        assertEquals("Kitchen", view.name);
        assertSame(kitchen, view.shown);

        presenter.transferToSelected();
        assertEquals("not while resumed", "local_device", core.connect().activeDevice());

        presenter.onPause();
        presenter.transferToSelected();
        assertEquals("kitchen", core.connect().activeDevice());
        assertTrue(view.events.contains(ClientEvent.SubEvent.DEVICE_PICKER_PAUSED));
        presenter.unregister();
    }

    /**
     * Selecting null leaves nothing selected and logs DEVICE_PICKER_NO_DEVICE.
     */
    @Test
    public void devicePickerCountsAnEmptyDeviceAsNoDevice() {
        PickerView view = new PickerView();
        DevicePickerPresenterImpl presenter = new DevicePickerPresenterImpl(
                new CurationNavigator(RuntimeEnvironment.getApplication(), "picker"), view);
        presenter.selectDevice(null);
        assertFalse(presenter.hasSelectedDevice());
        assertTrue(view.events.contains(ClientEvent.SubEvent.DEVICE_PICKER_NO_DEVICE));
    }

    /**
     * The two devices differ, apart from names and ids, only in the fourth boolean argument. With
     * only idle in the list the selector returns null; once activating is added it returns that
     * instance.
     */
    @Test
    public void activeDeviceSelectorPicksTheDeviceBeingActivated() {
        DeviceBuilder b = new DeviceBuilder("a", "A", DeviceState.GaiaDeviceState.LOGGED_IN,
                com.spotify.mobile.android.connect.model.DeviceType.GaiaTypes.TV);
        GaiaDevice idle = new GaiaDevice(true, false, false, false, true, false, false, false, false, true, false, 0,
                b.brand, b.model, "Idle", "Idle", "idle", b.state, b.type, b.incarnations, "", "", true, b.capabilities);
        GaiaDevice activating = new GaiaDevice(true, false, false, true, true, false, false, false, false, true, false, 0,
                b.brand, b.model, "Tv", "Tv", "tv", b.state, b.type, b.incarnations, "", "", true, b.capabilities);
        ActiveDeviceSelector selector = new ActiveDeviceSelector();
        List<GaiaDevice> list = new ArrayList<GaiaDevice>();
        list.add(idle);
        assertNull(selector.call(list));
        list.add(activating);
        assertSame(activating, selector.call(list));
    }

    /**
     * With a (byte) 0 argument, FAILED wins over CONNECTED, while CONNECTED combined with
     * DISCONNECTED stays CONNECTED.
     */
    @Test
    public void bluetoothStateReducerLetsAFailureWin() {
        BluetoothStateReducer reducer = new BluetoothStateReducer((byte) 0);
        assertEquals(DeviceState.BluetoothDeviceState.FAILED,
                reducer.call(DeviceState.BluetoothDeviceState.CONNECTED, DeviceState.BluetoothDeviceState.FAILED));
        assertEquals(DeviceState.BluetoothDeviceState.CONNECTED,
                reducer.call(DeviceState.BluetoothDeviceState.CONNECTED, DeviceState.BluetoothDeviceState.DISCONNECTED));
    }

    /**
     * The shadow adapter is given a proxy for A2DP, so the first emission must be present and hold
     * that same profile instance.
     */
    @Test
    public void a2dpProfileProxyDeliversTheConnectedProfile() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothA2dp profile = Shadow.newInstanceOf(BluetoothA2dp.class);
        Shadows.shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, profile);
        Optional<BluetoothA2dp> first = new A2dpProfileProxy(RuntimeEnvironment.getApplication(), adapter)
                .profileObservable.toBlocking().first();
        assertTrue(first.isPresent());
        assertSame(profile, first.get());
    }

    /**
     * With a null adapter, subscribing to profileObservable must fail with a RuntimeException.
     */
    @Test(expected = RuntimeException.class)
    public void a2dpProfileProxyFailsWithoutAnAdapter() {
        new A2dpProfileProxy(RuntimeEnvironment.getApplication(), null).profileObservable.toBlocking().first();
    }
    /**
     * Puts a CastDevice with the given id and name into the route's extras, and prefixes the route
     * id with "route-", so the cast id and route id differ.
     */
    private static MediaRoute castRoute(String id, String name, String category) {
        android.os.Bundle extras = new android.os.Bundle();
        new CastDevice(id, name, "Chromecast").putInBundle(extras);
        return new MediaRoute("route-" + id, name, extras, category);
    }

    /**
     * Discovery runs for one application id and stays silent until a route is published. Only the
     * route whose category ends in that id is reported; selection is by device id and fails for an
     * unknown one, and removing the route reports it lost. MediaRouteManager state is static, so
     * it is reset before and after.
     */
    @Test
    public void castDiscoveryReportsCastDevicesOfItsApplication() {
        MediaRouteManager.reset();
        final List<String> found = new ArrayList<String>();
        final List<String> lost = new ArrayList<String>();
        CastDiscoveryManager discovery = new CastDiscoveryManager(RuntimeEnvironment.getApplication(), "CC1AD845",
                new CastDiscoveryListener() {
                    public void onDeviceDiscovered(DiscoveredDevice device) {
                        found.add(device.getIdentifier());
                    }

                    public void onDeviceLost(DiscoveredDevice device) {
                        lost.add(device.getIdentifier());
                    }

                    public void onDeviceSelected(CastDevice device) {
                    }
                });
        discovery.start();
        assertTrue("no cast device unless one is published", found.isEmpty());

        MediaRoute living = castRoute("living", "Living room", "com.google.android.gms.cast.CATEGORY_CAST/CC1AD845");
        MediaRouteManager.addRoute(living);
        MediaRouteManager.addRoute(castRoute("other", "Other app", "com.google.android.gms.cast.CATEGORY_CAST/0000"));
        assertEquals(Collections.singletonList("living"), found);

        assertTrue(discovery.selectRoute("living"));
        assertTrue(living.isSelected());
        assertFalse(discovery.selectRoute("nowhere"));

        MediaRouteManager.removeRoute(living);
        assertEquals(Collections.singletonList("living"), lost);
        discovery.stop();
        MediaRouteManager.reset();
    }
    /**
     * Records each display call as text, with tech and device name joined by a space, and keeps
     * the click listener so the test can click it.
     */
    private static final class RecordingButton implements ConnectButton {
        final List<String> calls = new ArrayList<String>();
        ConnectClickListener listener;

        public void showNoDevices() {
            calls.add("none");
        }

        public void showTech(Tech tech) {
            calls.add("tech " + tech);
        }

        public void showTechWithName(Tech tech, String deviceName) {
            calls.add(tech + " " + deviceName);
        }

        public void showTechs(java.util.EnumSet<Tech> availableTechs) {
            calls.add("techs");
        }

        public void setClickListener(ConnectClickListener clickListener) {
            listener = clickListener;
        }

        public void hide() {
            calls.add("hide");
        }
    }

    /**
     * With the phone active the button shows the available techs ("techs"). After a transfer it
     * shows "CONNECT Kitchen" and counts as showing, and setActive(false) hides it. A click must
     * still start DevicePickerActivity from the host activity.
     */
    @Test
    public void connectButtonShowsThePlayingDeviceAndOpensThePicker() {
        DevicePickerActivity host = Robolectric.buildActivity(DevicePickerActivity.class).setup().get();
        RecordingButton button = new RecordingButton();
        DeviceConnectButtonPresenter presenter = new DeviceConnectButtonPresenter(button,
                new PlaylistNavigator(host, null), ClientEvent.SubEvent.DEVICE_PICKER_RESUMED);
        presenter.setActive(true);
        presenter.onConnectStateChanged(manager.getConnectState(), manager.getActiveDevice(), manager.getActiveDevice(),
                java.util.EnumSet.of(Tech.CONNECT));
        assertEquals("techs", button.calls.get(button.calls.size() - 1));

        manager.transferToDevice("kitchen");
        presenter.onConnectStateChanged(manager.getConnectState(), manager.getActiveDevice(), null,
                java.util.EnumSet.of(Tech.CONNECT));
        assertEquals("CONNECT Kitchen", button.calls.get(button.calls.size() - 1));
        assertTrue(presenter.isShowing());

        presenter.setActive(false);
        assertEquals("hide", button.calls.get(button.calls.size() - 1));

        button.listener.onClick();
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(DevicePickerActivity.class.getName(), started.getComponent().getClassName());
    }
}
