package unnamed;

/** Options an API is added to a client with. */
public interface ApiOptions {
}
