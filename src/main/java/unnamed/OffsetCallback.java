/*
 * Receives extent and offset updates; ScrollSection holds one as its listener.
 */
package unnamed;

public interface OffsetCallback {
    void onExtentChanged(int extent);

    void onOffsetChanged(int offset);
}
