package unnamed;

/** The connection to one Google Play services API within a GoogleApiClient. */
public interface Client {
    void connect();

    void disconnect();

    boolean isConnected();
}
