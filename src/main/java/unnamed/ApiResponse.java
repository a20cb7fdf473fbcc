package unnamed;

/** An API's client as an API call runs against it (the Cast client is one). */
public interface ApiResponse extends ApiClient {
}
