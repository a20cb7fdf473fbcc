/*
 * Callbacks for wearable node events and for raw play-request queries.
 */
package unnamed;

public interface MessageHandler2 {
    void onClientConnected(String clientId);

    void onMessage(String clientId, byte[] message);

    void onPlayRequest(byte[] query);

    void onClientDisconnected(String clientId);
}
