/*
 * Animation target: UpdatingValueAnimator calls onStart, then onProgress each frame.
 */
package unnamed;

public interface AnimatedValueTarget {
    int getDuration();

    void onProgress(float f);

    void onStart();
}
