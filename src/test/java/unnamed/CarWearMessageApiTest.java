/*
 * Exercises MessageApiImpl.sendMessage against a GoogleApiClient whose WearableClient is connected
 * to a reflective proxy of WearableRemoteApi. The proxy records the arguments of each sendMessage
 * call, so a test can read the node and path sent and then complete the request itself by calling
 * the recorded WearableResponseCallback with a SendMessageResponse. The PendingResult stays undone
 * until that call, and a client without a WearableClient fails at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.internal.SendMessageResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The wearable message API: a message goes to the wearable service of the client, and its answer
 * (or the failure to reach the service) becomes the message's result.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWearMessageApiTest {

    /** The wearable service: records each sendMessage call and keeps its callback. */
    private static final class Service implements InvocationHandler {
        /**
         * Argument arrays in call order; as the tests read them, index 0 is the response callback,
         * 1 the node id and 2 the path.
         */
        final List<Object[]> sent = new ArrayList<>();

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Calls to any other method are not recorded and just return null.
            if ("sendMessage".equals(method.getName())) {
                sent.add(args);
            }
            return null;
        }
    }

    /**
     * Registers an already connected WearableClient under WearableClient.KEY; a client with no
     * such entry makes sendMessage fail at once, as the last test shows.
     */
    private static GoogleApiClient clientWith(Service service) {
        GoogleApiClient client = new GoogleApiClient(RuntimeEnvironment.getApplication());
        WearableClient wearable = new WearableClient();
        // The proxy is handed over as the connected remote service, so every call on it lands in
        // Service.invoke.
        wearable.onServiceConnected((WearableRemoteApi) Proxy.newProxyInstance(WearableRemoteApi.class.getClassLoader(),
                new Class<?>[]{WearableRemoteApi.class}, service));
        client.putClient(WearableClient.KEY, wearable);
        return client;
    }

    @Test
    public void aMessageSentToANodeGetsTheServicesAnswerWithItsRequestId() throws Exception {
        Service service = new Service();
        PendingResult<MessageResultInterface> result = new MessageApiImpl()
                .sendMessage(clientWith(service), "watch-1", "/player/next", "hi".getBytes());

        assertEquals(1, service.sent.size());
        assertEquals("watch-1", service.sent.get(0)[1]);
        assertEquals("/player/next", service.sent.get(0)[2]);
        // Nothing has answered yet, so the result must still be pending.
        assertFalse(result.isDone());

        ((WearableResponseCallback) service.sent.get(0)[0]).onSendMessage(new SendMessageResponse(1, 0, 42));
        // A response with status code 0 and request id 42 gives a successful status and hands 42
        // back as the request id.
        assertTrue(result.getResult().getStatus().isSuccess());
        assertEquals(42, result.getResult().getRequestId());
    }

    @Test
    public void aNodeThatIsNotConnectedIsNamedInTheFailure() throws Exception {
        Service service = new Service();
        PendingResult<MessageResultInterface> result = new MessageApiImpl()
                .sendMessage(clientWith(service), "watch-2", "/player/next", null);
        ((WearableResponseCallback) service.sent.get(0)[0]).onSendMessage(new SendMessageResponse(1, 4000, 7));
        // Status code 4000 is kept as the code and carries the message TARGET_NODE_NOT_CONNECTED.
        assertEquals(4000, result.getResult().getStatus().getStatusCode());
        assertEquals("TARGET_NODE_NOT_CONNECTED", result.getResult().getStatus().getStatusMessage());
    }

    @Test
    public void withoutAWearableClientTheMessageFailsAtOnce() {
        PendingResult<MessageResultInterface> result = new MessageApiImpl()
                .sendMessage(new GoogleApiClient(RuntimeEnvironment.getApplication()), "watch-1", "/p", null);
        // With no wearable client the result is ready without any callback, with status code 17
        // and request id -1.
        assertEquals(17, result.getResult().getStatus().getStatusCode());
        assertEquals(-1, result.getResult().getRequestId());
    }
}
