/*
 * Mutable state of one connection. The transport and context are fixed and required, while the
 * handler, the pending requests and the connected flag change during the session; a new holder
 * starts connected.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class SessionHolder2 {
    public final Context context;
    public AppProtocolClient handler;
    public Map<String, ProtocolHandler> pendingRequests;
    public final Transport transport;
    public boolean connected;

    public SessionHolder2(Transport transport, Context context) {
        this.transport = Preconditions2.checkNotNull(transport);
        this.context = Preconditions2.checkNotNull(context);
        this.connected = true;
    }
}
