package unnamed;

/** Opens the API connection on a client's hello and closes it on goodbye. */
final class LifecycleHandler {
    private final ApiConnection apiConnection;

    LifecycleHandler(ApiConnection apiConnection) {
        this.apiConnection = apiConnection;
    }

    /** Returns true when the message type was a lifecycle message. */
    boolean handle(String type) {
        if ("hello".equals(type)) {
            apiConnection.open();
            return true;
        }
        if ("goodbye".equals(type)) {
            apiConnection.close();
            return true;
        }
        return false;
    }
}
