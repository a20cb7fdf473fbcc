/*
 * Receives a length byte alone, or a length byte together with a payload.
 */
package unnamed;

public interface ByteListener {

    void onReceived(byte payloadLengthInBytes);

    void onReceived(byte payloadLengthInBytes, byte[] payload);
}
