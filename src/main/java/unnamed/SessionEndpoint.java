package unnamed;

/** Where a screen's session requests go: over its SessionConnection. */
public class SessionEndpoint {
    final SessionConnection connection;

    public SessionEndpoint(SessionConnection connection) {
        this.connection = connection;
    }
}
