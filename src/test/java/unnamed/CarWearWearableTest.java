/*
 * Exercises the wear connection manager against a media service bound in-process. setUp creates
 * the service with a resolver over a reset router, hands its binder to the shadow application so
 * that binding the service returns it, and builds the manager. connect plays the watch side by
 * registering the node, reporting the connection and delivering the service binding by hand.
 * Replies are read back from Wearable.sentMessages() as arrays of node, path and payload. Replies
 * can come after the call that caused them, so awaitMessages and awaitClient poll for up to about
 * two seconds instead of asserting at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.wearable.Wearable;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.service.media.MediaService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/**
 * Wearables: a watch node connects, is confirmed on /wear/connect, says hello (which starts its
 * media service session) and disconnects. The watch is played through the Wearable stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWearWearableTest {

    private WearConnectionManager manager;
    private IBinder binder;
    private MediaService service;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.application;
        // Both are reset so each test starts with no connected nodes, no sent messages and a fresh
        // router.
        Wearable.reset();
        NativeRouter.reset();
        service = Robolectric.buildService(MediaService.class).create().get();
        service.resolver = new Resolver(NativeRouter.getInstance(app));
        // The binder comes from onBind, as it would from a real bind, and the same instance is
        // given both to the shadow and to connect.
        binder = service.onBind(new Intent(app, MediaService.class));
        // The binding Android makes when the manager binds the media service.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class), binder);
        manager = new WearConnectionManager(app);
    }

    /** The watch connects; the manager binds the media service and runs the connect task. */
    private void connect(String node) {
        Wearable.connectNode(node);
        manager.onClientConnected(node);
        // Calls the manager's connection callback directly with the service's binder; the
        // component name is left null.
        manager.serviceConnection.onServiceConnected(null, binder);
    }

    /**
     * Up to 200 sleeps of 10 ms, about two seconds. The list is returned whatever its size, so a
     * shortfall surfaces in the caller as an index error or a failed assert.
     */
    private static List<String[]> awaitMessages(int count) throws InterruptedException {
        for (int i = 0; i < 200 && Wearable.sentMessages().size() < count; i++) {
            Thread.sleep(10);
        }
        return Wearable.sentMessages();
    }

    /**
     * Same two-second bound; running out of time returns silently, so callers assert on clients
     * afterwards.
     */
    private void awaitClient(String node, boolean present) throws InterruptedException {
        for (int i = 0; i < 200 && manager.clients.containsKey(node) != present; i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void connectedWatchIsConfirmedAndItsHelloStartsASession() throws Exception {
        connect("watch-1");

        List<String[]> sent = awaitMessages(1);
        // Each sent entry is [node, path, payload]; index 0 is the connect confirmation.
        assertEquals("watch-1", sent.get(0)[0]);
        assertEquals("/wear/connect", sent.get(0)[1]);
        assertTrue(manager.clients.containsKey("watch-1"));

        // The hello carries request_id 7, and the reply must echo that id with result "ok" and
        // leave the service's connection connected.
        manager.onMessage("watch-1", "{\"type\":\"hello\",\"request_id\":7}".getBytes("UTF-8"));
        sent = awaitMessages(2);
        assertEquals("/wear/message", sent.get(1)[1]);
        assertTrue(sent.get(1)[2].contains("\"request_id\":7"));
        assertTrue(sent.get(1)[2].contains("\"result\":\"ok\""));
        assertTrue(service.connection.isConnected());
    }

    @Test
    public void unknownCallIsAnsweredWithAnError() throws Exception {
        connect("watch-2");
        awaitMessages(1);

        manager.onMessage("watch-2", "{\"type\":\"teleport\",\"request_id\":3}".getBytes("UTF-8"));
        // A call on a connection that no hello opened reopens it first (a "reconnected" event).
        List<String[]> sent = awaitMessages(3);
        // Index 0 is the connect confirmation, so the reconnect event is at index 1 and the error
        // reply at index 2.
        assertTrue(sent.get(1)[2].contains("\"event\":\"reconnected\""));
        assertTrue(sent.get(2)[2].contains("\"result\":\"error\""));
        assertTrue(sent.get(2)[2].contains("unknown call: teleport"));
    }

    @Test
    public void messagesFromUnknownNodesAreDropped() throws Exception {
        // The node is connected on the watch side but the manager is never told, so it is not in
        // clients and its hello must produce no message; a fixed 100 ms wait is used because there
        // is nothing to poll for.
        Wearable.connectNode("watch-3");
        manager.onMessage("watch-3", "{\"type\":\"hello\"}".getBytes("UTF-8"));
        Thread.sleep(100);
        assertTrue(Wearable.sentMessages().isEmpty());
    }

    @Test
    public void disconnectRemovesTheClient() throws Exception {
        connect("watch-4");
        awaitMessages(1);
        // Waiting for the client to appear first keeps the disconnect from racing the connect
        // task's registration.
        awaitClient("watch-4", true);

        manager.onClientDisconnected("watch-4");
        awaitClient("watch-4", false);
        assertFalse(manager.clients.containsKey("watch-4"));
        // The disconnect notice is the second message, after the connect confirmation at index 0.
        assertEquals("/wear/disconnect", awaitMessages(2).get(1)[1]);
    }
}
