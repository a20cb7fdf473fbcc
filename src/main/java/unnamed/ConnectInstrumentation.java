package unnamed;

/** The device picker's discovery, logged: a search for devices that is written to the event log. */
public interface ConnectInstrumentation {
    void startDiscovery();
}
