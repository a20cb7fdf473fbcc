/*
 * A callback that receives a progress value as a float.
 */
package unnamed;

public interface OffsetListener {
    void onProgress(float progress);
}
