/*
 * Exercises the cast session path under Robolectric: a RecordingDevice is bound to a CastClient,
 * and that client is put into a GoogleApiClient under CastClientKey.KEY, so MediaLoadOperation and
 * Cast.CLIENT_API calls on apiClient reach it. Each test makes a call and then plays the device
 * side by calling the client's callbacks (onMessageSent, onApplicationConnected,
 * onApplicationStopped and others) or the session's onMessageReceived. It then checks the
 * PendingResult status codes. Timeout and heartbeat tests advance the main looper with
 * ShadowLooper instead of waiting. The last tests cover the ApplicationStatus parcel round trip
 * and the options check in the client builder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.JoinOptions;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.internal.ApplicationStatus;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Cast sessions: media is loaded on a cast device through the session controller, the Cast API and
 * its client; the device here is a recording service bound to the client.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectCastSessionTest {

    /** The cast device: records what it is asked. */
    static final class RecordingDevice implements CastDeviceService {
        /**
         * Each entry is {namespace, message, requestId as a decimal string}; lastSent reads index
         * 1 and lastRequestId index 2 of the newest entry.
         */
        final List<String[]> sent = new ArrayList<>();
        /**
         * Namespaces currently registered; List.remove(Object) drops only the first equal entry,
         * so a namespace registered twice needs two removals before it disappears.
         */
        final List<String> registered = new ArrayList<>();
        /**
         * Launch, join, stop and volume calls as text such as "launch app-1"; tests compare whole
         * strings, so changing the format here breaks their assertions.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void launchApplication(String applicationId, LaunchOptions launchOptions) {
            calls.add("launch " + applicationId);
        }

        @Override
        public void joinApplication(String sessionId, String password, JoinOptions joinOptions) {
            calls.add("join " + sessionId);
        }

        @Override
        public void stopApplication(String sessionId) {
            calls.add("stop " + sessionId);
        }

        @Override
        public void sendMessage(String namespace, String message, long requestId) {
            sent.add(new String[]{namespace, message, Long.toString(requestId)});
        }

        @Override
        public void registerNamespace(String namespace) {
            registered.add(namespace);
        }

        @Override
        public void unregisterNamespace(String namespace) {
            registered.remove(namespace);
        }

        /**
         * Only the requested volume is recorded, so setVolume(0.5) shows up as "volume 0.5" and
         * the current volume and mute flag are not checked.
         */
        @Override
        public void setVolume(double volume, double currentVolume, boolean mute) {
            calls.add("volume " + volume);
        }
    }

    private RecordingDevice device;
    private CastClient castClient;
    private GoogleApiClient apiClient;
    private CastSessionController session;

    @Before
    public void setUp() {
        device = new RecordingDevice();
        // Built on the main looper, the looper that anUnansweredLoadTimesOut and the heartbeat
        // test advance with ShadowLooper.
        castClient = new CastClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new ClientSettings(null),
                null, new CastListener(), null, null);
        // Binding the device before any call is what lets calls reach it;
        // callsOnAClientThatIsNotConnectedFailWithoutReachingTheDevice undoes this with
        // disconnect.
        castClient.onServiceConnected(device);
        apiClient = new GoogleApiClient(RuntimeEnvironment.getApplication());
        // Cast.CLIENT_API calls and executed operations on apiClient find castClient through this
        // key; without it no test call reaches the device.
        apiClient.putClient(CastClientKey.KEY, castClient);
        session = new CastSessionController();
    }

    /**
     * apiClient is passed for two constructor parameters; the returned operation stays pending
     * until a send failure, a matching receiver reply, a newer load or the timeout ends it.
     */
    private MediaLoadOperation load(String contentId) {
        MediaLoadOperation operation = new MediaLoadOperation(session, apiClient, apiClient, new MediaInfo(contentId, "audio/mpeg"));
        apiClient.execute(operation);
        return operation;
    }

    /**
     * Parses the payload of the newest sent message; with nothing sent, get(-1) throws
     * IndexOutOfBoundsException, so call it only after a send.
     */
    private JSONObject lastSent() throws Exception {
        return new JSONObject(device.sent.get(device.sent.size() - 1)[1]);
    }

    /**
     * This is the id the client handed to the device, which onMessageSent must be given back; it
     * is read separately from the requestId inside the JSON payload.
     */
    private long lastRequestId() {
        return Long.parseLong(device.sent.get(device.sent.size() - 1)[2]);
    }

    /**
     * A load sends one LOAD message on CastClient2.NAMESPACE with autoplay true and stays pending
     * until the receiver answers. It ends with status 0 and one status callback once a
     * MEDIA_STATUS carries the same requestId.
     */
    @Test
    public void mediaLoadedOnTheDeviceEndsWhenTheReceiverReportsItsStatus() throws Exception {
        final List<String> updates = new ArrayList<>();
        session.statusCallback = new StatusCallback() {
            @Override
            public void onStatusUpdated() {
                updates.add("status");
            }
        };
        MediaLoadOperation operation = load("track:1");

        JSONObject request = lastSent();
        assertEquals(CastClient2.NAMESPACE, device.sent.get(0)[0]);
        assertEquals("LOAD", request.getString("type"));
        assertEquals("track:1", request.getJSONObject("media").getString("contentId"));
        assertTrue(request.getBoolean("autoplay"));
        assertFalse(operation.isDone());

        // The send is acknowledged with the device-side id, while the receiver reply uses the
        // requestId from the JSON, so the test does not depend on the two being equal.
        castClient.onMessageSent(lastRequestId(), 0);
        session.onMessageReceived(null, "{\"type\":\"MEDIA_STATUS\",\"requestId\":" + request.getLong("requestId")
                + ",\"status\":[{\"playerState\":\"PLAYING\"}]}");

        assertTrue(operation.isDone());
        assertEquals(0, operation.getResult().getStatus().getStatusCode());
        assertEquals(1, updates.size());
    }

    /**
     * A nonzero code in onMessageSent ends the load with that same code, here 15, with no receiver
     * reply needed.
     */
    @Test
    public void aLoadWhoseMessageCannotBeDeliveredEndsWithTheSendFailure() throws Exception {
        MediaLoadOperation operation = load("track:1");
        castClient.onMessageSent(lastRequestId(), 15);
        assertEquals(15, operation.getResult().getStatus().getStatusCode());
    }

    /**
     * A LOAD_FAILED reply with the matching requestId ends the load with 2100, even though the
     * send was never acknowledged.
     */
    @Test
    public void aFailedLoadEndsWith2100() throws Exception {
        MediaLoadOperation operation = load("track:1");
        long id = lastSent().getLong("requestId");
        session.onMessageReceived(null, "{\"type\":\"LOAD_FAILED\",\"requestId\":" + id + "}");
        assertEquals(2100, operation.getResult().getStatus().getStatusCode());
    }

    /**
     * Starting a second load ends the first at once with 2103, while the second keeps waiting for
     * its own reply.
     */
    @Test
    public void aNewerLoadReplacesThePendingOne() throws Exception {
        MediaLoadOperation first = load("track:1");
        MediaLoadOperation second = load("track:2");
        assertEquals(2103, first.getResult().getStatus().getStatusCode());
        assertFalse(second.isDone());
    }

    /**
     * After 5 s the load is still pending, which shows the timeout is longer than that. Advancing
     * a further LOAD_TIMEOUT_MS takes the clock past the timeout and ends the load with 2102.
     */
    @Test
    public void anUnansweredLoadTimesOut() {
        MediaLoadOperation operation = load("track:1");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(operation.isDone());
        ShadowLooper.idleMainLooper(CastClient2.LOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        assertEquals(2102, operation.getResult().getStatus().getStatusCode());
    }

    /**
     * The reply carries id + 7, so it belongs to another request; the load must ignore it rather
     * than end.
     */
    @Test
    public void statusOfAnotherRequestDoesNotEndTheLoad() throws Exception {
        MediaLoadOperation operation = load("track:1");
        long id = lastSent().getLong("requestId");
        session.onMessageReceived(null, "{\"type\":\"MEDIA_STATUS\",\"requestId\":" + (id + 7) + ",\"status\":[]}");
        assertFalse(operation.isDone());
    }

    /**
     * After disconnect the load ends with 17 straight away and device.sent stays empty, so the
     * check happens before anything is sent.
     */
    @Test
    public void callsOnAClientThatIsNotConnectedFailWithoutReachingTheDevice() {
        castClient.disconnect();
        MediaLoadOperation operation = load("track:1");
        assertEquals(17, operation.getResult().getStatus().getStatusCode());
        assertTrue(device.sent.isEmpty());
    }

    /**
     * A message still waiting for onMessageSent when the client disconnects ends with 14.
     */
    @Test
    public void disconnectingEndsWaitingMessagesAsInterrupted() {
        PendingResult<Status> sent = Cast.CLIENT_API.sendMessage(apiClient, "urn:x-cast:test", "hello");
        castClient.disconnect();
        assertEquals(14, sent.getResult().getStatusCode());
    }

    /**
     * Both the empty payload and a 65537-character one end with 2001 without being sent.
     */
    @Test
    public void messagePayloadMustBeNonEmptyAndAtMost64KCharacters() {
        assertEquals(2001, Cast.CLIENT_API.sendMessage(apiClient, "urn:x-cast:test", "").getResult().getStatusCode());
        StringBuilder big = new StringBuilder();
        // i runs from 0 to 65536 inclusive, so 65537 characters are appended, one more than the
        // 65536 limit the test name gives.
        for (int i = 0; i <= 65536; i++) {
            big.append('x');
        }
        assertEquals(2001, Cast.CLIENT_API.sendMessage(apiClient, "urn:x-cast:test", big.toString()).getResult().getStatusCode());
        assertTrue(device.sent.isEmpty());
    }

    /**
     * A plain message stays pending until its send is acknowledged with 0, which makes the result
     * a success.
     */
    @Test
    public void aMessageIsAnsweredWithTheDevicesStatus() {
        PendingResult<Status> sent = Cast.CLIENT_API.sendMessage(apiClient, "urn:x-cast:test", "hello");
        assertFalse(sent.isDone());
        castClient.onMessageSent(lastRequestId(), 0);
        assertTrue(sent.getResult().isSuccess());
    }

    /**
     * An empty session id fails with 2001 at once. A second stop while the first is pending also
     * gets 2001, and the first ends only when onApplicationStopped reports 0.
     */
    @Test
    public void stopNeedsASessionIdAndOnlyOneStopRunsAtATime() {
        assertEquals(2001, Cast.CLIENT_API.stopApplication(apiClient, "").getResult().getStatusCode());
        PendingResult<Status> first = Cast.CLIENT_API.stopApplication(apiClient, "session-1");
        PendingResult<Status> second = Cast.CLIENT_API.stopApplication(apiClient, "session-1");
        assertEquals(2001, second.getResult().getStatusCode());
        assertFalse(first.isDone());
        castClient.onApplicationStopped(0);
        assertTrue(first.getResult().isSuccess());
    }

    /**
     * The launch reaches the device as "launch app-1". onApplicationConnected completes it with
     * the same metadata instance and wasLaunched true, and the client keeps "session-9" as its
     * session id.
     */
    @Test
    public void launchEndsWhenTheDeviceConnectsTheApplication() {
        PendingResult<CastSessionResult> launch = Cast.CLIENT_API.launchApplication(apiClient, "app-1", new LaunchOptions());
        assertEquals("launch app-1", device.calls.get(0));
        ApplicationMetadata metadata = new ApplicationMetadata("app-1", "Receiver");
        castClient.onApplicationConnected(metadata, "session-9", true);
        assertTrue(launch.getResult().getStatus().isSuccess());
        assertSame(metadata, launch.getResult().getApplicationMetadata());
        assertTrue(launch.getResult().getWasLaunched());
        assertEquals("session-9", castClient.getSessionId());
    }

    /**
     * Joining while a launch is pending ends the launch with 2002 and null metadata. The join then
     * takes the code given to onApplicationConnectionFailed (2005), with wasLaunched false.
     */
    @Test
    public void aNewerJoinInterruptsThePendingLaunch() {
        PendingResult<CastSessionResult> launch = Cast.CLIENT_API.launchApplication(apiClient, "app-1", new LaunchOptions());
        PendingResult<CastSessionResult> join = Cast.CLIENT_API.joinApplication(apiClient, "session-2");
        assertEquals(2002, launch.getResult().getStatus().getStatusCode());
        assertNull(launch.getResult().getApplicationMetadata());
        castClient.onApplicationConnectionFailed(2005);
        assertEquals(2005, join.getResult().getStatus().getStatusCode());
        assertFalse(join.getResult().getWasLaunched());
    }

    /**
     * Setting a callback registers its namespace on the device. Only messages of that namespace
     * are delivered ("two" is dropped), and removing the callback both stops delivery ("three")
     * and unregisters the namespace.
     */
    @Test
    public void messagesOfARegisteredNamespaceReachItsReceiverUntilRemoved() throws IOException {
        final List<String> received = new ArrayList<>();
        Cast.CLIENT_API.setMessageReceivedCallback(apiClient, "urn:x-cast:test", new MessageReceiver() {
            @Override
            public void onMessageReceived(CastDevice castDevice, String message) {
                received.add(message);
            }
        });
        assertEquals("urn:x-cast:test", device.registered.get(0));
        castClient.onMessageReceived("urn:x-cast:test", "one");
        castClient.onMessageReceived("urn:x-cast:other", "two");
        Cast.CLIENT_API.removeMessageReceivedCallback(apiClient, "urn:x-cast:test");
        castClient.onMessageReceived("urn:x-cast:test", "three");
        assertEquals(1, received.size());
        assertEquals("one", received.get(0));
        assertTrue(device.registered.isEmpty());
    }

    /**
     * onVolumeChanged sets the volume getVolume reports. NaN is refused with
     * IllegalArgumentException before the device sees anything. A later setVolume(0.5) goes to the
     * device, but getVolume still returns 0.25 because no new device report arrived.
     */
    @Test
    public void volumeMustBeFiniteAndGoesToTheDeviceWithTheCurrentOne() throws IOException {
        castClient.onVolumeChanged(0.25, false);
        try {
            Cast.CLIENT_API.setVolume(apiClient, Double.NaN);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(device.calls.isEmpty());
        }
        Cast.CLIENT_API.setVolume(apiClient, 0.5);
        assertEquals("volume 0.5", device.calls.get(0));
        assertEquals(0.25, Cast.CLIENT_API.getVolume(apiClient), 0.0);
    }

    /**
     * onTick returns whether to keep ticking. With sizes 1 and 2 it returns true, but at size 3
     * the check 3 < 3 is false, so only three ticks occur in 10 s, 1000 ms apart.
     */
    @Test
    public void heartbeatTicksWhileActiveAndStopsWhenTheTickSaysSo() {
        final List<Long> ticks = new ArrayList<>();
        HeartbeatTask task = new HeartbeatTask("urn:x-cast:beat", "Beat") {
            @Override
            protected boolean onTick(long localTimeNow) {
                ticks.add(localTimeNow);
                return ticks.size() < 3;
            }
        };
        task.setActive(true);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(3, ticks.size());
        assertEquals(1000L, ticks.get(1) - ticks.get(0));
    }

    /**
     * The position is reset to 0 after writing so createFromParcel reads from the start; the
     * fields a and b must come back as 3 and the same text.
     */
    @Test
    public void applicationStatusSurvivesItsParcelForm() {
        Parcel parcel = Parcel.obtain();
        ApplicationStatusCreator.writeToParcel(new ApplicationStatus(3, "Ready to cast"), parcel);
        parcel.setDataPosition(0);
        ApplicationStatus read = new ApplicationStatusCreator().createFromParcel(parcel);
        assertEquals(3, read.a);
        assertEquals("Ready to cast", read.b);
        parcel.recycle();
    }

    /**
     * Building the client with null options must throw NullPointerException carrying exactly this
     * message.
     */
    @Test
    public void castOptionsAreRequiredToBuildTheClient() {
        try {
            ((ClientBuilder) Cast.API.getClientBuilder()).buildClient(RuntimeEnvironment.getApplication(),
                    Looper.getMainLooper(), new ClientSettings(null), null, null, null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Setting the API options is required.", expected.getMessage());
        }
        assertNotNull(Cast.CLIENT_API);
    }
}
