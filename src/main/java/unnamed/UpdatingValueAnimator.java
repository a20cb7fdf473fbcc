/*
 * A ValueAnimator that passes each animated value to its target's onProgress. It calls the
 * target's onStart just before starting, so the target can capture its start values first. The
 * animated value must be a Float, as setFloatValues in PressAnimatorFactory provides.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

final class UpdatingValueAnimator extends ValueAnimator {
    private final AnimatedValueTarget target;
    private final AnimatorUpdateListener updateListener = new AnimatorUpdateListener() {
        public final void onAnimationUpdate(ValueAnimator animation) {
            float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
            UpdatingValueAnimator.this.target.onProgress(floatValue);
        }
    };

    UpdatingValueAnimator(AnimatedValueTarget animatedValueTarget) {
        this.target = animatedValueTarget;
        addUpdateListener(this.updateListener);
    }

    public final void start() {
        this.target.onStart();
        super.start();
    }
}
