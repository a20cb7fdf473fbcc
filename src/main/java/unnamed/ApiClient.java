package unnamed;

/** A connected API client that API calls are run against. */
public interface ApiClient extends Client {
}
