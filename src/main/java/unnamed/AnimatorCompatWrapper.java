/*
 * Adapts a platform ValueAnimator to AnimatorCompat by forwarding each call unchanged, so target,
 * duration, start, cancel and fraction all act on the one animator passed in.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * AnimatorCompat backed by a platform ValueAnimator.
 */
final class AnimatorCompatWrapper implements AnimatorCompat {
    /**
     * Never replaced, so a cancel reaches the same animator that start began.
     */
    private final ValueAnimator animator;

    AnimatorCompatWrapper(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void setTarget(View view) {
        animator.setTarget(view);
    }

    @Override
    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void cancel() {
        animator.cancel();
    }

    @Override
    public float getAnimatedFraction() {
        return animator.getAnimatedFraction();
    }
}
