/*
 * Receives each block of bytes that a transport delivers.
 */
package unnamed;

public interface DataCallback {
    void onData(byte[] data);
}
