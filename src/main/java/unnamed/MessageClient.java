/*
 * Decodes each transport payload as a JSON message, handles it on the executor and sends a reply
 * map back through the same transport. Checks run in a fixed order: the authorization gate, the
 * lifecycle handler, the reconnect handler, then the API connection's call, and the first step
 * that answers ends the chain. The three handler fields are set from outside after construction,
 * and each may be null.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.base.java.logging.Logger;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Reads a client's protocol messages from its transport ({"type": ..., "request_id": ...}), runs
 * them on its own executor and sends the answers back through the transport. On a connection that
 * requires authorization only a hello is taken until its authorization step has allowed the client.
 */
final class MessageClient implements DataCallback {
    private final MapperCodec codec;
    private final Transport transport;
    private final Executor executor;
    LifecycleHandler lifecycleHandler;
    ReconnectHandler reconnectHandler;
    ApiConnection apiConnection;

    MessageClient(MapperCodec codec, Transport transport, Executor executor) {
        this.codec = codec;
        this.transport = transport;
        this.executor = executor;
        transport.setCallback(this);
    }

    @Override
    public void onData(final byte[] data) {
        // Decoding and handling run on the executor, not on the thread the transport calls back
        // on.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                handle(data);
            }
        });
    }

    void handle(byte[] data) {
        JsonNode message = codec.decode(data);
        if (message == null) {
            Logger.debug("Dropping a message that is no JSON object");
            return;
        }
        // A missing "type" reads as "" and a missing "request_id" as 0, so such messages are still
        // answered.
        String type = message.path("type").asText("");
        final int requestId = message.path("request_id").asInt(0);
        // Without an API connection this gate is skipped and the message goes on to the lifecycle
        // handler.
        if (apiConnection != null && !apiConnection.isAuthorized()) {
            if ("hello".equals(type)) {
                hello(requestId, message);
            } else {
                reply(requestId, "error", "not authorized");
            }
            return;
        }
        // A type the lifecycle handler consumes is answered "ok" and never reaches the API
        // connection.
        if (lifecycleHandler != null && lifecycleHandler.handle(type)) {
            reply(requestId, "ok", null);
            return;
        }
        if (reconnectHandler != null) {
            reconnectHandler.ensureOpen();
        }
        if (apiConnection == null) {
            reply(requestId, "error", "not connected");
            return;
        }
        // A null result means success: request 7 gets {"request_id": 7, "result": "ok"} with no
        // "error" key.
        String error = apiConnection.call(type, message);
        reply(requestId, error == null ? "ok" : "error", error);
    }

    /** A hello on a connection still to be authorized: opened once the authorization step allows it. */
    private void hello(final int requestId, JsonNode message) {
        apiConnection.authorize(message, new AuthCallback() {
            @Override
            public void onSuccess() {
                // A lifecycle handler that consumes "hello" takes the place of opening the
                // connection; either way the hello is answered "ok".
                if (lifecycleHandler == null || !lifecycleHandler.handle("hello")) {
                    apiConnection.open();
                }
                reply(requestId, "ok", null);
            }

            @Override
            public void onError(String error, String errorUri) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("request_id", requestId);
                answer.put("result", "error");
                answer.put("error", error);
                // The authorization step's error link is added only when it gives one.
                if (errorUri != null) {
                    answer.put("error_uri", errorUri);
                }
                send(requestId, answer);
            }
        });
    }

    void reply(int requestId, String result, String error) {
        // LinkedHashMap keeps insertion order, so the map iterates request_id, result, then error.
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("request_id", requestId);
        answer.put("result", result);
        if (error != null) {
            answer.put("error", error);
        }
        send(requestId, answer);
    }

    void sendEvent(String event) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("event", event);
        // Events have no request id, so 0 goes to the transport in its place.
        send(0, message);
    }

    private void send(int requestId, Map<String, Object> message) {
        try {
            // An IOException is logged and the message is dropped, with no retry.
            transport.send(requestId, codec.encode(message));
        } catch (IOException e) {
            Logger.debug(e, "Could not encode a message");
        }
    }
}
