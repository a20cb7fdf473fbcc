/*
 * Byte channel that is opened, written with typed blocks and closed, with incoming data handed to
 * the callback.
 */
package unnamed;

public interface Transport {
    void open();

    void send(int type, byte[] data);

    void setCallback(DataCallback dataCallback);

    void close();
}
