package unnamed;

import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

/**
 * One client's calls on the media service: a media service session (its package is the
 * connection's name) that is started while the connection is open.
 */
final class ApiConnection {
    private final MessageClient messageClient;
    private final ConnectionContext connectionContext;
    private final Map<String, ?> roles;
    private final boolean authorized;
    private final String name;
    private MediaServiceSession session;
    private boolean open;

    ApiConnection(MessageClient messageClient, ConnectionContext connectionContext, Map<String, ?> roles,
                  boolean authorized, String name) {
        this.messageClient = messageClient;
        this.connectionContext = connectionContext;
        this.roles = roles;
        this.authorized = authorized;
        this.name = name;
        messageClient.apiConnection = this;
    }

    boolean isOpen() {
        return open;
    }

    void open() {
        if (open) {
            return;
        }
        if (session == null && connectionContext.binder != null) {
            session = connectionContext.binder.createSession(
                    new SessionConfigBuilder(name).setType("wearable").setTransport("wearable_message_api").build());
        }
        if (session != null) {
            if (!session.mediaService.connection.isConnected()) {
                session.mediaService.connection.connect(session.mediaService.connectionCallback);
            }
            session.start();
        }
        open = true;
    }

    void close() {
        if (session != null) {
            session.stop();
            session.clearRootLoader();
        }
        open = false;
    }

    /** Runs one call; returns null when it was done, else what went wrong. */
    String call(String type, JsonNode message) {
        if (session == null) {
            return "no media service";
        }
        if ("play".equals(type)) {
            String uri = message.path("uri").asText("");
            if (uri.isEmpty()) {
                return "missing uri";
            }
            session.playUri(Uri.parse(uri));
            return null;
        }
        if ("action".equals(type)) {
            String action = message.path("action").asText("");
            if (message.has("id")) {
                session.runActionById(message.path("id").asInt());
            } else {
                session.runActionByName(action);
            }
            return null;
        }
        return "unknown call: " + type;
    }
}
