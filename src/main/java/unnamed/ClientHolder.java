package unnamed;

/** One connected wearable node: its id, its API connection and its message transport. */
final class ClientHolder {
    final String clientId;
    final ApiConnection apiConnection;
    final ClientConnection connection;

    ClientHolder(String clientId, ApiConnection apiConnection, ClientConnection connection) {
        this.clientId = clientId;
        this.apiConnection = apiConnection;
        this.connection = connection;
    }

    @Override
    public String toString() {
        return "ClientHolder:{node=" + clientId + "}";
    }
}
