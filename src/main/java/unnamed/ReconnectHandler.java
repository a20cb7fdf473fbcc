package unnamed;

/** A client that sends calls after its connection was closed is reconnected first. */
final class ReconnectHandler {
    private final ApiConnection apiConnection;
    private final MessageClient messageClient;

    ReconnectHandler(ApiConnection apiConnection, MessageClient messageClient) {
        this.apiConnection = apiConnection;
        this.messageClient = messageClient;
    }

    void ensureOpen() {
        if (!apiConnection.isOpen()) {
            apiConnection.open();
            messageClient.sendEvent("reconnected");
        }
    }
}
