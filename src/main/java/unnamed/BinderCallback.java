package unnamed;

/**
 * Callback interface to handle connection and disconnection events from the media service.
 */
public interface BinderCallback {
    /**
     * Sessions are opened through the binder's createSession.
     */
    void onBinderConnected(MediaServiceBinder binder);

    void onBinderDisconnected();
}
