/*
 * Callbacks for a drag gesture, covering drag distance, offset clamping and release.
 */
package unnamed;

public interface ScrollCallback {
    boolean onDrag(float distance);

    int clampOffset(int offset);

    void onRelease();
}
