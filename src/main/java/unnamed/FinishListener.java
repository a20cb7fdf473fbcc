/*
 * Single callback that HeaderTransitionAnimatorListener invokes once the header transition
 * animation has ended.
 */
package unnamed;

public interface FinishListener {
    void onFinished();
}
