package unnamed;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.spotify.base.java.logging.Logger;

/**
 * Where the messages of wearable nodes reach the app: Play services starts it for the /wear paths
 * and it hands each message to the app's wearable message handler (MessageHandlerHolder, which runs
 * WearConnectionManager): a node connects, sends app-protocol data and disconnects on the same
 * paths the app answers on.
 */
public class WearListenerService extends WearableListenerService {
    static final String PATH_CONNECT = "/wear/connect";
    static final String PATH_MESSAGE = "/wear/message";
    static final String PATH_DISCONNECT = "/wear/disconnect";

    @Override
    public void onMessageReceived(MessageEvent event) {
        MessageHandler2 handler = ServiceLocator.get(MessageHandlerHolder.class).handler;
        String node = event.getSourceNodeId();
        String path = event.getPath();
        if (node == null || path == null) {
            return;
        }
        if (PATH_CONNECT.equals(path)) {
            handler.onClientConnected(node);
        } else if (PATH_MESSAGE.equals(path)) {
            handler.onMessage(node, event.getData() != null ? event.getData() : new byte[0]);
        } else if (PATH_DISCONNECT.equals(path)) {
            handler.onClientDisconnected(node);
        } else {
            Logger.debug("Unknown wearable path %s from %s", path, node);
        }
    }
}
