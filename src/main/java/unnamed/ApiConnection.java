package unnamed;

import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.mobile.android.spotlets.appprotocol.model.AppProtocol.HelloDetails;
import com.spotify.mobile.android.spotlets.appprotocol.model.FieldValidator.ValidationException;

import java.util.Map;

/**
 * One client's calls on the media service: a media service session (its package is the
 * connection's name) that is started while the connection is open. A connection made with
 * protocol handlers (by auth method) that requires authorization takes calls only after the
 * client's hello has passed the handler's authorization step; one without (a wearable node) is
 * authorized from the start.
 */
final class ApiConnection {
    private final MessageClient messageClient;
    private final ConnectionContext connectionContext;
    private final Map<String, ProtocolHandler> handlers;
    private final boolean requiresAuthorization;
    private final String name;
    private MediaServiceSession session;
    private boolean open;
    private volatile boolean authorized;

    ApiConnection(MessageClient messageClient, ConnectionContext connectionContext, Map<String, ProtocolHandler> handlers,
                  boolean requiresAuthorization, String name) {
        this.messageClient = messageClient;
        this.connectionContext = connectionContext;
        this.handlers = handlers;
        this.requiresAuthorization = requiresAuthorization;
        this.name = name;
        messageClient.apiConnection = this;
    }

    boolean isOpen() {
        return open;
    }

    boolean isAuthorized() {
        return authorized || !requiresAuthorization;
    }

    /**
     * The authorization step of a hello ({"authmethod", "authid", "extras"}): the handler of its
     * auth method validates the hello and authorizes the client; the callback hears the outcome
     * (a hello that fails validation or names no known method fails at once, without error uri).
     */
    void authorize(JsonNode hello, final AuthCallback callback) {
        if (isAuthorized()) {
            callback.onSuccess();
            return;
        }
        ProtocolHandler handler = handlers.get(hello.path("authmethod").asText(""));
        if (handler == null) {
            callback.onError("Unknown auth method", null);
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> extras;
        try {
            extras = hello.has("extras")
                    ? new ObjectMapper().convertValue(hello.get("extras"), Map.class) : null;
        } catch (IllegalArgumentException e) {
            callback.onError(e.getMessage(), null);
            return;
        }
        HelloDetails details = new HelloDetails(hello.hasNonNull("authid") ? hello.get("authid").asText() : null, extras);
        try {
            handler.validate(details);
        } catch (ValidationException | ClassCastException e) {
            callback.onError(e.getMessage(), null);
            return;
        }
        handler.authorize(details, new AuthCallback() {
            @Override
            public void onSuccess() {
                authorized = true;
                callback.onSuccess();
            }

            @Override
            public void onError(String message, String errorUri) {
                callback.onError(message, errorUri);
            }
        });
    }

    void open() {
        if (open) {
            return;
        }
        if (session == null && connectionContext.binder != null) {
            session = connectionContext.binder.createSession(
                    new SessionConfigBuilder(name).setType(requiresAuthorization ? "app_remote" : "wearable")
                            .setTransport(requiresAuthorization ? "messenger" : "wearable_message_api").build());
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
