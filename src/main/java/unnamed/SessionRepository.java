package unnamed;

/** The session as a screen's graph reads it: through its session client. */
public class SessionRepository {
    final SessionClient client;

    public SessionRepository(SessionClient client) {
        this.client = Preconditions2.checkNotNull(client);
    }
}
