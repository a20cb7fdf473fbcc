/*
 * Runnable that tears down one wearable node's connection and releases shared resources once no
 * nodes remain. For a known node it closes the ApiConnection, sends "/wear/disconnect" and removes
 * the map entry; an unknown node is only logged. In either case, an empty clients map then leads
 * it to call g() on the manager's GoogleApiClient, unbind the media service and clear the binder.
 * The next event's connectIfNeeded then binds again.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.media.MediaService;
import com.spotify.mobile.android.util.Assertion;

import java.util.concurrent.TimeUnit;
import com.google.android.gms.wearable.MessageApi;
import com.google.common.base.Preconditions;

final class DisconnectTask implements Runnable {

    private final String clientId;

    private final WearConnectionManager manager;

    public DisconnectTask(String clientId, WearConnectionManager manager) {
        this.clientId = Preconditions.checkNotNull(clientId);
        this.manager = Preconditions.checkNotNull(manager);
    }

    public final void run() {
        if (manager.clients.containsKey(clientId)) {
            Logger.debug("Client is disconnecting: %s", clientId);
            // The connection is closed before the reply is sent and the entry is removed after it,
            // so the node stays listed while the message goes out.
            manager.clients.get(clientId).apiConnection.close();
            MessageApi.SendMessageResult result = manager.messageSender
                    .sendMessage(manager.apiClient, clientId, "/wear/disconnect", null)
                    .a(TimeUnit.SECONDS);
            Assertion.assertTrue(result.c().a(),
                    new StringBuilder("Failed to send ").append("message: ").append(result.c().h).toString());
            manager.clients.remove(clientId);
        } else {
            Logger.debug("There is no connection for: %s", clientId);
        }

        // This is checked even for an unknown node, so a stray disconnect with no clients still
        // releases the binding.
        if (manager.clients.isEmpty()) {
            manager.apiClient.g();
            MediaService.unbind(manager.serviceConnection);
            // A null binder makes drainTasks hold every queued task until onServiceConnected sets
            // it again.
            manager.binder = null;
        }
    }

    @Override
    public final String toString() {
        return String.format("DisconnectTask:{node=%s}", clientId);
    }
}
