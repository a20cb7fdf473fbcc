package unnamed;

/** The session calls a screen makes through its SessionEndpoint. */
public class SessionApi {
    final SessionEndpoint endpoint;

    public SessionApi(SessionEndpoint endpoint) {
        this.endpoint = endpoint;
    }
}
