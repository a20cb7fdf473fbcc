/*
 * Adapts a platform ValueAnimator update callback to the update listener given at construction,
 * dropping the animator argument.
 */
package unnamed;

import android.animation.ValueAnimator;

final class AnimatorBackend$1 implements ValueAnimator.AnimatorUpdateListener {
    private AnimationUpdateListener listener;

    AnimatorBackend$1(AnimationUpdateListener listener) {
        this.listener = listener;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.listener.onAnimationUpdate();
    }
}
