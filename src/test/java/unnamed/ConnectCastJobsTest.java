/*
 * Walks the connect flows that start at the device picker: Cast devices found through media
 * routes, Bluetooth speakers switched through the A2DP profile or handed to the connect service,
 * TV discovery through SmartViewDevice, the player screen's connect button, and the picker's
 * education page. The static fakes (MediaRouteManager, SmartViewDevice, CastDeviceServices) and
 * the native core are reset before and after each test, because devices published in one test
 * would otherwise show up in the next. Tests publish fake devices first, then build
 * DevicePickerActivity and idle the main looper so discovery results reach the picker's rows. Two
 * Robolectric shadows of BluetoothA2dp, chosen per test through Config, decide whether switching
 * the audio device succeeds.
 */
package unnamed;

import static unnamed.TestSupport.find;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity;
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
    /**
     * Taken from the locator rather than built, so it is the same instance the picker and player
     * screens use; it is released after each test.
     */
    private ConnectManager manager;

    /**
     * The core's connect state is where the tests read the active device after a transfer.
     */
    private NativeRouter core;

    /** The app's own connect service (as the application registered it), over a fresh core. */
    @Before
    public void setUp() {
        // All four resets run before the core is fetched, so discovery sees only what this test
        // publishes.
        NativeRouter.reset();
        MediaRouteManager.reset();
        SmartViewDevice.reset();
        CastDeviceServices.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        // The locator must already hold a ConnectManager from the application's startup.
        manager = ServiceLocator.get(ConnectManager.class);
    }

    @After
    public void tearDown() {
        // The manager is released before the fakes are reset, so it stops discovery while the
        // fakes still hold their devices.
        manager.release();
        NativeRouter.reset();
        MediaRouteManager.reset();
        SmartViewDevice.reset();
        CastDeviceServices.reset();
    }

    /**
     * Returns the fragment the picker adds under the tag "picker", or null if it has not been
     * added yet.
     */
    private static DevicePickerFragment picker(DevicePickerActivity activity) {
        return (DevicePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("picker");
    }

    /**
     * Reads ConnectManager's private "discoverers" list through reflection and returns its first
     * CastDiscovery, so the test can reach the discovery's session and API client. Renaming or
     * retyping that field breaks this lookup; an AssertionError is thrown when no element is a
     * CastDiscovery.
     */
    private CastDiscovery castDiscovery() throws Exception {
        java.lang.reflect.Field field = ConnectManager.class.getDeclaredField("discoverers");
        field.setAccessible(true);
        for (Object discoverer : (java.util.List<?>) field.get(manager)) {
            if (discoverer instanceof CastDiscovery) {
                return (CastDiscovery) discoverer;
            }
        }
        throw new AssertionError("the connect service has no cast discovery");
    }

    /**
     * Opening the picker runs the connect service's discovery: the Cast search (CastDiscoveryManager)
     * finds a cast device that runs the receiver application (not one of another application), the
     * core lists it, and the picker shows it. Choosing it moves playback there as the picker closes
     * and opens a cast session (CastSessionController): the receiver application is launched on the
     * device and, once it runs, its media channel is heard; the volume widget then sets the cast
     * device's volume. Losing the device takes it off the core's list.
     */
    @Test
    public void aCastDeviceFoundByThePickersDiscoveryTakesPlaybackInACastSession() throws Exception {
        // RecordingDevice, from the Cast session test, records each call the device receives as a
        // string and the namespaces registered on it.
        ConnectCastSessionTest.RecordingDevice living = new ConnectCastSessionTest.RecordingDevice();
        CastDeviceServices.publish("living", living);
        android.os.Bundle extras = new android.os.Bundle();
        // The CastDevice is written into the route's extras; discovery reads the device back from
        // there.
        new com.google.android.gms.cast.CastDevice("living", "Living room", "Cast").putInBundle(extras);
        // The route's category ends in the receiver application's id. The second route below
        // carries another id, so discovery must filter by application and not merely by Cast
        // category.
        MediaRoute route = new MediaRoute("route-living", "Living room", extras,
                "com.google.android.gms.cast.CATEGORY_CAST/" + CastDiscovery.RECEIVER_APPLICATION_ID);
        MediaRouteManager.addRoute(route);
        android.os.Bundle otherExtras = new android.os.Bundle();
        new com.google.android.gms.cast.CastDevice("other", "Other app", "Cast").putInBundle(otherExtras);
        MediaRouteManager.addRoute(new MediaRoute("route-other", "Other app", otherExtras,
                "com.google.android.gms.cast.CATEGORY_CAST/0000"));

        org.robolectric.android.controller.ActivityController<DevicePickerActivity> controller =
                Robolectric.buildActivity(DevicePickerActivity.class).setup();
        // Idling delivers the discovery results to the picker before its rows are inspected.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DevicePickerFragment fragment = picker(controller.get());
        // Rows are tagged with the device id, here "living".
        android.view.View row = fragment.rows.findViewWithTag("living");
        assertNotNull("the cast device is listed", row);
        // The route of the other application yields no row.
        org.junit.Assert.assertNull(fragment.rows.findViewWithTag("other"));

        row.performClick();
        // Pausing the picker, as it closes, lets the transfer complete when the looper idles.
        controller.pause();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertEquals("living", core.connect().activeDevice());
        assertTrue(route.isSelected());
        CastDiscovery cast = castDiscovery();
        assertNotNull("a session is open on the device", cast.session);
        // Exactly one call has reached the device so far, a launch of the receiver application.
        org.junit.Assert.assertEquals(java.util.Collections.singletonList("launch " + CastDiscovery.RECEIVER_APPLICATION_ID),
                living.calls);

        // The device runs the application: the media channel is heard by the session controller.
        cast.apiClient.getClient(CastClientKey.KEY).onApplicationConnected(null, "session-1", true);
        assertTrue(living.registered.contains(CastClient2.NAMESPACE));
        // The picker is destroyed before the volume widget opens, so the widget acts on the open
        // cast session alone.
        controller.stop().destroy();

        com.spotify.mobile.android.ui.activity.VolumeWidgetActivity widget = Robolectric
                .buildActivity(com.spotify.mobile.android.ui.activity.VolumeWidgetActivity.class).setup().get();
        // A volume-down key press in the widget must reach the device.
        widget.onKeyDown(android.view.KeyEvent.KEYCODE_VOLUME_DOWN,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        // The last recorded call must start with "volume 0.9"; the message prints all calls on
        // failure.
        assertTrue(living.calls.toString(), living.calls.get(living.calls.size() - 1).startsWith("volume 0.9"));

        // Removing the route makes the core drop the device and fall back to the local device.
        MediaRouteManager.removeRoute(route);
        org.junit.Assert.assertEquals(com.spotify.cosmos.core.ConnectCore.LOCAL_DEVICE, core.connect().activeDevice());
    }

    /** The phone's A2DP profile as the Bluetooth stack answers it: connecting and disconnecting work. */
    @org.robolectric.annotation.Implements(android.bluetooth.BluetoothA2dp.class)
    public static class ConnectingA2dp extends org.robolectric.shadows.ShadowBluetoothA2dp {
        /**
         * Records the device as connected on the shadow and returns true, so the phone's switch to
         * it succeeds.
         */
        @org.robolectric.annotation.Implementation
        protected boolean connect(android.bluetooth.BluetoothDevice device) {
            addDevice(device, android.bluetooth.BluetoothProfile.STATE_CONNECTED);
            return true;
        }

        /**
         * Records the device as disconnected, so getConnectionState reports the let-go device as
         * such.
         */
        @org.robolectric.annotation.Implementation
        protected boolean disconnect(android.bluetooth.BluetoothDevice device) {
            addDevice(device, android.bluetooth.BluetoothProfile.STATE_DISCONNECTED);
            return true;
        }
    }

    /**
     * Choosing a bonded Bluetooth speaker in the picker makes it the phone's audio device through
     * the A2DP profile (the other connected audio device is let go; BluetoothStateReducer keeps a
     * failed step) and brings playback back from the remote device to the phone.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = ConnectingA2dp.class)
    public void choosingABluetoothSpeakerMakesItThePhonesAudioDeviceAndBringsPlaybackBack() {
        // Playback is first moved to a remote device, so the test can see it come back to the
        // phone after the switch.
        core.connect().addDevice("kitchen", "Kitchen", "SPEAKER");
        manager.transferToDevice("kitchen");
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        org.robolectric.shadows.ShadowBluetoothAdapter shadowAdapter = Shadows.shadowOf(adapter);
        shadowAdapter.setEnabled(true);
        android.bluetooth.BluetoothDevice speaker = adapter.getRemoteDevice("00:11:22:33:44:66");
        Shadows.shadowOf(speaker).setName("Speaker");
        android.bluetooth.BluetoothDevice headphones = adapter.getRemoteDevice("00:11:22:33:44:77");
        Shadows.shadowOf(headphones).setName("Headphones");
        // LinkedHashSet keeps the speaker before the headphones in the bonded list.
        java.util.Set<android.bluetooth.BluetoothDevice> bonded = new java.util.LinkedHashSet<>();
        bonded.add(speaker);
        bonded.add(headphones);
        shadowAdapter.setBondedDevices(bonded);
        android.bluetooth.BluetoothA2dp a2dp = org.robolectric.shadow.api.Shadow.newInstanceOf(android.bluetooth.BluetoothA2dp.class);
        // The headphones start connected, so switching to the speaker has to disconnect them.
        Shadows.shadowOf(a2dp).addDevice(headphones, android.bluetooth.BluetoothProfile.STATE_CONNECTED);
        // The adapter hands out this proxy for the A2DP profile, so the picker and the test
        // observe one shared state.
        shadowAdapter.setProfileProxy(android.bluetooth.BluetoothProfile.A2DP, a2dp);

        org.robolectric.android.controller.ActivityController<DevicePickerActivity> controller =
                Robolectric.buildActivity(DevicePickerActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = picker(controller.get()).rows;
        android.view.View row = null;
        // Rows are read as TextViews and matched on their text; with duplicate texts, the last
        // match wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Speaker".equals(((android.widget.TextView) rows.getChildAt(i)).getText().toString())) {
                row = rows.getChildAt(i);
            }
        }
        assertNotNull("the bonded speaker is listed", row);
        row.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Connect on the speaker and disconnect on the headphones both went through
        // ConnectingA2dp.
        org.junit.Assert.assertEquals(android.bluetooth.BluetoothProfile.STATE_CONNECTED, a2dp.getConnectionState(speaker));
        org.junit.Assert.assertEquals(android.bluetooth.BluetoothProfile.STATE_DISCONNECTED, a2dp.getConnectionState(headphones));
        // After the switch, the core's active device is the phone again.
        org.junit.Assert.assertEquals(com.spotify.cosmos.core.ConnectCore.LOCAL_DEVICE, core.connect().activeDevice());
        controller.pause().stop().destroy();
    }

    /** The phone's A2DP profile when the Bluetooth stack refuses to switch the audio device. */
    @org.robolectric.annotation.Implements(android.bluetooth.BluetoothA2dp.class)
    public static class RefusingA2dp extends org.robolectric.shadows.ShadowBluetoothA2dp {
        /**
         * Refuses every connect and records nothing, so the speaker keeps whatever state the
         * shadow reports by default.
         */
        @org.robolectric.annotation.Implementation
        protected boolean connect(android.bluetooth.BluetoothDevice device) {
            return false;
        }
    }

    /**
     * A bonded Bluetooth speaker the phone can't switch to is left to the connect service: the
     * picker's device controller (TransferToDeviceAction) moves playback to it, which the core
     * knows as a connect device on the network under its address.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = RefusingA2dp.class)
    public void aBluetoothSpeakerThePhoneCannotSwitchToTakesPlaybackThroughTheConnectService() {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        org.robolectric.shadows.ShadowBluetoothAdapter shadowAdapter = Shadows.shadowOf(adapter);
        shadowAdapter.setEnabled(true);
        android.bluetooth.BluetoothDevice speaker = adapter.getRemoteDevice("00:11:22:33:44:88");
        Shadows.shadowOf(speaker).setName("Den speaker");
        shadowAdapter.setBondedDevices(java.util.Collections.singleton(speaker));
        android.bluetooth.BluetoothA2dp a2dp = org.robolectric.shadow.api.Shadow.newInstanceOf(android.bluetooth.BluetoothA2dp.class);
        shadowAdapter.setProfileProxy(android.bluetooth.BluetoothProfile.A2DP, a2dp);
        // The core's connect device uses the speaker's Bluetooth address as its id; that shared id
        // is how a refused switch can be handed to the connect service.
        core.connect().addDevice("00:11:22:33:44:88", "Den", "SPEAKER");

        org.robolectric.android.controller.ActivityController<DevicePickerActivity> controller =
                Robolectric.buildActivity(DevicePickerActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = picker(controller.get()).rows;
        android.view.View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Den speaker".equals(((android.widget.TextView) rows.getChildAt(i)).getText().toString())) {
                row = rows.getChildAt(i);
            }
        }
        assertNotNull("the bonded speaker is listed", row);
        // Before the click, playback is on the phone, so the change below comes from the click.
        org.junit.Assert.assertEquals(com.spotify.cosmos.core.ConnectCore.LOCAL_DEVICE, core.connect().activeDevice());
        row.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The refused connect left the speaker disconnected on the phone's profile.
        org.junit.Assert.assertEquals(android.bluetooth.BluetoothProfile.STATE_DISCONNECTED, a2dp.getConnectionState(speaker));
        // Playback now sits on the connect device whose id is the speaker's address.
        org.junit.Assert.assertEquals("00:11:22:33:44:88", core.connect().activeDevice());
        // The picker finishes itself after handing the device over.
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    /**
     * The free-tier player screen's connect button (its graph's DeviceConnectButtonPresenter, drawn
     * by ConnectViewController) names the remote device that plays, and opens the device picker.
     */
    @Test
    public void theNowPlayingConnectButtonNamesThePlayingDeviceAndOpensThePicker() {
        com.spotify.mobile.android.spotlets.connect.view.ConnectView button = nowPlayingConnectButton();
        org.junit.Assert.assertEquals(android.view.View.VISIBLE, button.getVisibility());
        // The button's device text is the remote device's name, "Kitchen", as the core lists it.
        org.junit.Assert.assertEquals("Kitchen", String.valueOf(button.deviceView.getText()));

        button.performClick();
        // The click starts an activity from the button's own activity context; its component must
        // be the picker.
        android.content.Intent started = Shadows.shadowOf((android.app.Activity) button.getContext()).getNextStartedActivity();
        org.junit.Assert.assertEquals(DevicePickerActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The free-tier player screen's connect button, while an album plays on the kitchen speaker. */
    private com.spotify.mobile.android.spotlets.connect.view.ConnectView nowPlayingConnectButton() {
        // Prepares the player screen: a bound FeatureService, a registered resolver and player
        // state, an album playing, and playback moved to "kitchen". Then it opens
        // NowPlayingActivity with the free-tier flag and returns the first ConnectView in its
        // window, failing the test if there is none.
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.Intent service = new android.content.Intent(app, com.spotify.mobile.android.service.feature.FeatureService.class);
        // Makes bindService for this intent return the binder of a real FeatureService built by
        // Robolectric, so the screen's feature binding succeeds.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service,
                new android.content.ComponentName(app, com.spotify.mobile.android.service.feature.FeatureService.class),
                Robolectric.buildService(com.spotify.mobile.android.service.feature.FeatureService.class, service)
                        .create().get().onBind(service));
        com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(core);
        // Both registrations use the same resolver over the test's core, so the screen's player
        // state matches what this method starts.
        ServiceLocator.register(com.spotify.cosmos.android.RxResolver.class, () -> resolver);
        // The provider builds a new RxPlayerState on each lookup.
        ServiceLocator.register(com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState.class,
                () -> new com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState(resolver));
        String album = core.catalogue().uris("album").get(0);
        // single() blocks until the play request's one response arrives, so the album plays before
        // the screen opens.
        resolver.resolve(new com.spotify.cosmos.router.Request(com.spotify.cosmos.router.Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        core.connect().addDevice("kitchen", "Kitchen", "SPEAKER");
        // The transfer happens before the screen is built, so the button already names the remote
        // device on its first draw.
        manager.transferToDevice("kitchen");

        // The flag set holds one entry, ENABLED_FLAG_1 with the value "Enabled".
        com.spotify.android.flags.Flags freeTier = com.spotify.android.flags.Flags.of(java.util.Collections.<String, java.io.Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled"));
        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class,
                NowPlayingActivity.createIntent(app, freeTier)).setup().get();
        // Runs the screen's posted work so the connect button is laid out and bound.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        com.spotify.mobile.android.spotlets.connect.view.ConnectView button =
                find(activity.getWindow().getDecorView(), com.spotify.mobile.android.spotlets.connect.view.ConnectView.class);
        assertNotNull("the screen shows the connect button", button);
        return button;
    }

    /**
     * The picker's discovery also runs the SmartView search: a TV on the network whose info could be
     * read is told to the core and listed in the picker.
     */
    @Test
    public void aSmartViewTvFoundByThePickersDiscoveryIsListed() {
        // The row's text is the name from the device's info JSON, "Lounge TV", and not the
        // discovery name "Lounge". That shows the info was read before the row was made; the row's
        // tag is the device id.
        SmartViewDevice.publish(new SmartViewDevice("lounge", "Lounge", android.net.Uri.parse("http://10.0.0.6/api/v2/lounge"),
                "{\"id\":\"lounge\",\"name\":\"Lounge TV\",\"device\":{\"model\":\"16_T\"},\"uri\":\"http://10.0.0.9/\"}"));
        org.robolectric.android.controller.ActivityController<DevicePickerActivity> controller =
                Robolectric.buildActivity(DevicePickerActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView row = (android.widget.TextView) picker(controller.get()).rows.findViewWithTag("lounge");
        assertNotNull("the TV is listed", row);
        org.junit.Assert.assertEquals("Lounge TV", row.getText().toString());
        controller.pause().stop().destroy();
    }

    /**
     * The picker, as the player screen's connect button opens it: its education row opens the
     * connect education page over the device list; the picker's graph injects the page (its
     * navigator), the page lists its steps, each title above its subtitle, and the picker's
     * education popup shows its item and icons on a phone's screen.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h731dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void thePickersEducationRowOpensTheInjectedEducationPage() throws Exception {
        // Opens the picker the way the user would: the button's click, then the intent it started,
        // passed to a new DevicePickerActivity.
        com.spotify.mobile.android.spotlets.connect.view.ConnectView button = nowPlayingConnectButton();
        button.performClick();
        DevicePickerActivity activity = Robolectric.buildActivity(DevicePickerActivity.class,
                TestSupport.firstStarted((android.app.Activity) button.getContext())).setup().get();
        Fragment picker = activity.getSupportFragmentManager().findFragmentByTag("picker");
        // The picker's view is a ScrollView whose one child holds the rows; its last child is the
        // education row clicked next.
        ViewGroup content = (ViewGroup) ((ScrollView) picker.getView()).getChildAt(0);
        content.getChildAt(content.getChildCount() - 1).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        EducationFragment education = (EducationFragment) activity.getSupportFragmentManager().findFragmentByTag("education");
        assertNotNull("the education page is shown", education);
        // A non-null navigator shows the picker's graph injected the page, unlike the hand
        // injection in the education test.
        assertNotNull("the picker's graph injected the page", education.navigator);
        ViewGroup items = (ViewGroup) education.getView().findViewById(R.id.items_container);
        assertTrue(items.getChildCount() > 0);
        // The close button's text must equal the overlay close string.
        org.junit.Assert.assertEquals("the page's close button is labelled", activity.getString(R.string.overlay_close_button),
                TestSupport.text(education.getView(), R.id.education_fragment_on_click));
        // The popup's item text is found among the visible texts under the activity's content
        // view.
        assertTrue("the education popup shows the page's item", TestSupport.visibleTexts(activity.findViewById(android.R.id.content))
                .contains(activity.getString(R.string.education_items_loader_on_dismiss_4)));
        TestSupport.settle();
        // Each row's title has a nonzero height, and its subtitle's top is at or below the title's
        // bottom.
        for (int i = 0; i < items.getChildCount(); i++) {
            android.view.View title = items.getChildAt(i).findViewById(android.R.id.text1);
            assertTrue("title above subtitle", title.getHeight() > 0
                    && ((android.view.View) title.getParent()).findViewById(android.R.id.text2).getTop() >= title.getBottom());
        }
        android.view.View window = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes this draw produce real pixels; the bitmap spans the whole
        // decor view.
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(screen));
        // Counts the pixels inside each view's window bounds whose green channel is below 0xc0.
        // More than 100 such pixels means the view actually drew on the screen, beyond merely
        // being laid out.
        for (android.view.View icon : new android.view.View[] {activity.educationPopupView.iconView, activity.educationPopupView.tooltipView}) {
            int[] at = new int[2];
            icon.getLocationInWindow(at);
            int dark = 0;
            for (int y = at[1]; y < at[1] + icon.getHeight(); y++) {
                for (int x = at[0]; x < at[0] + icon.getWidth(); x++) {
                    dark += android.graphics.Color.green(screen.getPixel(x, y)) < 0xc0 ? 1 : 0;
                }
            }
            assertTrue(icon + " shows on the screen", icon.getHeight() > 0 && dark > 100);
        }
    }

    /**
     * Opening the picker asks the Bluetooth adapter for its A2DP profile (A2dpProfileProxy): a
     * bonded audio device that the profile has connected is listed as a row of the picker, which
     * follows the Bluetooth state broadcasts until it is closed.
     */
    @Test
    public void thePickerListsTheBluetoothAudioDeviceTheA2dpProfileHasConnected() {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        org.robolectric.shadows.ShadowBluetoothAdapter shadowAdapter = Shadows.shadowOf(adapter);
        shadowAdapter.setEnabled(true);
        android.bluetooth.BluetoothDevice car = adapter.getRemoteDevice("00:11:22:33:44:55");
        Shadows.shadowOf(car).setName("Car stereo");
        // One bonded device, which the A2DP profile reports as connected.
        java.util.Set<android.bluetooth.BluetoothDevice> bonded = new java.util.HashSet<>();
        bonded.add(car);
        shadowAdapter.setBondedDevices(bonded);
        android.bluetooth.BluetoothA2dp a2dp = org.robolectric.shadow.api.Shadow.newInstanceOf(android.bluetooth.BluetoothA2dp.class);
        Shadows.shadowOf(a2dp).addDevice(car, android.bluetooth.BluetoothProfile.STATE_CONNECTED);
        shadowAdapter.setProfileProxy(android.bluetooth.BluetoothProfile.A2DP, a2dp);

        org.robolectric.android.controller.ActivityController<DevicePickerActivity> opened =
                Robolectric.buildActivity(DevicePickerActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment picker = opened.get().getSupportFragmentManager().findFragmentByTag("picker");
        // The rows sit in the second child of the scroll view's content.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ScrollView) picker.getView()).getChildAt(0)).getChildAt(1);
        // A connected device's row ends in a check mark after its name.
        assertTrue(TestSupport.visibleTexts(rows).toString(), TestSupport.visibleTexts(rows).contains("Car stereo \u2713"));

        // While open, the picker follows the Bluetooth state broadcasts: the car stereo going away.
        android.content.Intent change = new android.content.Intent(android.bluetooth.BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        // addDevice overwrites the car's state; the broadcast then tells the picker to read the
        // profile again.
        Shadows.shadowOf(a2dp).addDevice(car, android.bluetooth.BluetoothProfile.STATE_DISCONNECTED);
        RuntimeEnvironment.getApplication().sendBroadcast(change);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Once disconnected, the row shows the name without the check mark.
        assertTrue(TestSupport.visibleTexts(rows).toString(), TestSupport.visibleTexts(rows).contains("Car stereo"));
        opened.pause().stop().destroy();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // After destroy, no receiver is left for the state-change action, so the picker listens
        // only while open.
        assertTrue("closing the picker unregisters its receivers",
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).isEmpty());
    }

    /** The picker lists the phone's bonded audio devices only: a bonded keyboard is no speaker to play on. */
    @Test
    public void thePickerLeavesOutABondedDeviceThatIsNoAudioDevice() {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        org.robolectric.shadows.ShadowBluetoothAdapter shadowAdapter = Shadows.shadowOf(adapter);
        shadowAdapter.setEnabled(true);
        android.bluetooth.BluetoothDevice speaker = adapter.getRemoteDevice("00:11:22:33:44:66");
        Shadows.shadowOf(speaker).setName("Speaker");
        android.bluetooth.BluetoothDevice keyboard = adapter.getRemoteDevice("00:11:22:33:44:99");
        Shadows.shadowOf(keyboard).setName("Keyboard");
        // The keyboard gets a BluetoothClass built through reflection with the keyboard device
        // class; the speaker has no class set.
        Shadows.shadowOf(keyboard).setBluetoothClass(org.robolectric.util.ReflectionHelpers.callConstructor(
                android.bluetooth.BluetoothClass.class, org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class,
                        android.bluetooth.BluetoothClass.Device.PERIPHERAL_KEYBOARD)));
        shadowAdapter.setBondedDevices(new java.util.LinkedHashSet<>(java.util.Arrays.asList(speaker, keyboard)));
        // An empty A2DP proxy: no device is connected, so both devices would be listed only as
        // bonded.
        shadowAdapter.setProfileProxy(android.bluetooth.BluetoothProfile.A2DP,
                org.robolectric.shadow.api.Shadow.newInstanceOf(android.bluetooth.BluetoothA2dp.class));

        org.robolectric.android.controller.ActivityController<DevicePickerActivity> opened =
                Robolectric.buildActivity(DevicePickerActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        java.util.List<String> rows = TestSupport.visibleTexts(picker(opened.get()).rows);
        assertTrue(rows.toString(), rows.contains("Speaker"));
        // The bonded keyboard has no row, since its device class is not an audio one.
        org.junit.Assert.assertFalse(rows.toString(), rows.contains("Keyboard"));
        opened.pause().stop().destroy();
    }
}
