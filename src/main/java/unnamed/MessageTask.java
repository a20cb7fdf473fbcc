/*
 * Runnable that hands one payload from a wearable node to that node's ClientConnection callback. A
 * node missing from the manager's clients map, or one whose connection has no callback yet, drops
 * the payload, with at most a debug log. toString shortens long payloads to their first and last
 * three bytes for logging.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.base.java.logging.Logger;

import java.util.Arrays;

final class MessageTask implements Runnable {

    private final String clientId;

    private final byte[] data;

    private final WearConnectionManager manager;

    public MessageTask(String clientId, byte[] data, WearConnectionManager manager) {
        this.clientId = Preconditions.checkNotNull(clientId);
        this.data = Preconditions.checkNotNull(data);
        this.manager = Preconditions.checkNotNull(manager);
    }

    public final void run() {
        // A message for a node that no ConnectTask has registered yet is dropped here, not
        // buffered.
        if (!manager.clients.containsKey(this.clientId)) {
            Logger.debug("Message from unknown client: %s", this.clientId);
        } else {
            ClientHolder holder = manager.clients.get(clientId);
            Logger.debug("Processing message: %s", holder);
            ClientConnection connection = holder.connection;
            byte[] data = this.data;
            // A null callback means the payload is silently lost.
            if (connection.callback != null) {
                connection.callback.onData(data);
            }
        }
    }

    @Override
    public final String toString() {
        String clientId = this.clientId;
        String dataString;
        if (this.data == null) {
            dataString = "null";
        } else if (this.data.length <= 6) {
            dataString = Arrays.toString(this.data);
        } else {
            int prefix = 3;
            int postfix = 3;

            int postfixLimit = this.data.length - postfix;
            int i = 0;
            int vLast = this.data.length;

            StringBuilder buf = new StringBuilder(16 * vLast).append('[');

            for (; i < prefix; i++) {
                buf.append(this.data[i]);
                buf.append(", ");
            }
            buf.append("... , ");
            for (i = postfixLimit; i < vLast; i++) {
                buf.append(this.data[i]);
                // No separator follows the last byte, so the closing bracket comes right after it.
                if (i != vLast - 1) {
                    buf.append(", ");
                }
            }

            buf.append(']');
            dataString = buf.toString();
        }
        return String.format("MessageTask:{node=%s, message=%s}", clientId, dataString);
    }
}
