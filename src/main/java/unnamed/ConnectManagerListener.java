package unnamed;

/** Told when a connection to a service of type T comes up or goes down. */
public interface ConnectManagerListener<T> {
    void onConnected(T service);

    void onDisconnected();
}
