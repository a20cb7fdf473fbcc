package unnamed;

/** The app's client for JSON requests to its web services (a service looked up by class). */
public class NetworkClient extends JsonHttpClient {
}
