/*
 * Runnable, queued on WearConnectionManager's executor, that registers a newly seen wearable node
 * and answers it on "/wear/connect". For a node already in the manager's clients map it only sends
 * the connect reply again. For a new node it wires a ClientConnection into a MessageClient and
 * wraps that in an ApiConnection built with the manager's binder. It then attaches lifecycle and
 * reconnect handlers, stores a ClientHolder under the node id and sends the reply. Each reply's
 * result is checked with Assertion, and the status detail is put into the failure message.
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.util.Assertion;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageApi;
import com.google.common.base.Preconditions;

final class ConnectTask implements Runnable {
    private final GoogleApiClient apiClient;

    private final Context context;

    private final ObjectMapper mapper;

    private final String clientId;

    private final MessageSender messageSender;

    private final WearConnectionManager manager;

    public ConnectTask(Context context, String clientId, WearConnectionManager manager, ObjectMapper mapper, GoogleApiClient apiClient, MessageSender messageSender) {
        // Every dependency is null-checked here, so a bad argument fails when the task is created
        // rather than later on the worker thread.
        this.context = Preconditions.checkNotNull(context);
        this.clientId = Preconditions.checkNotNull(clientId);
        this.manager = Preconditions.checkNotNull(manager);
        this.mapper = Preconditions.checkNotNull(mapper);
        this.apiClient = Preconditions.checkNotNull(apiClient);
        this.messageSender = Preconditions.checkNotNull(messageSender);
    }

    public final void run() {
        // A repeated connect from a known node keeps its existing connection and handlers
        // untouched.
        if (manager.clients.containsKey(clientId)) {
            Logger.debug("Already connected: %s", clientId);
            MessageApi.SendMessageResult result = manager.messageSender
                    .sendMessage(manager.apiClient, clientId, "/wear/connect", null)
                    .a(TimeUnit.SECONDS);
            Assertion.assertTrue(result.c().a(),
                    new StringBuilder("Failed to send ").append("message: ").append(result.c().h).toString());
            return;
        }

        Logger.debug("New client: %s", clientId);
        Logger.debug("Running connect task: %s", clientId);

        ClientConnection clientConnection = new ClientConnection(clientId, apiClient, messageSender);
        // Each client gets its own single-thread executor inside MessageClient, separate from the
        // manager's task executor.
        MessageClient messageClient = new MessageClient(new MapperCodec(mapper), clientConnection, Executors.newSingleThreadExecutor());
        // manager.binder is read when the task runs, not when it was queued.
        ApiConnection apiConnection = new ApiConnection(
                messageClient,
                new ConnectionContext(context, manager.binder, Capabilities.extendedCapabilities()),
                Collections.emptyMap(),
                false,
                "wearable_message_api");

        // Both handlers need the finished ApiConnection, so they can only be attached after it is
        // built.
        messageClient.lifecycleHandler = new LifecycleHandler(apiConnection);
        messageClient.reconnectHandler = new ReconnectHandler(apiConnection, messageClient);
        ClientHolder holder = new ClientHolder(clientId, apiConnection, clientConnection);
        // From here the node is visible to MessageTask and DisconnectTask, and the reply goes out
        // only after this registration.
        manager.clients.put(clientId, holder);
        MessageApi.SendMessageResult result = manager.messageSender
                .sendMessage(manager.apiClient, holder.clientId, "/wear/connect", null)
                .a(TimeUnit.SECONDS);
        Assertion.assertTrue(result.c().a(),
                new StringBuilder("Failed to send ").append("message: ").append(result.c().h).toString());
    }

    @Override
    public final String toString() {
        return String.format("ConnectTask:{node=%s}", clientId);
    }
}
