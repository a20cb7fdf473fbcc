/*
 * Adapts platform animator lifecycle callbacks to the end listener given at construction. Only the
 * end callback is forwarded; start and cancel are ignored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimatorBackend$2 extends AnimatorListenerAdapter {
    private AnimationEndListener listener;

    AnimatorBackend$2(AnimationEndListener animationEndListener) {
        this.listener = animationEndListener;
    }

    /**
     * Left empty because a cancelled ValueAnimator still gets onAnimationEnd afterward, so the
     * listener is notified once through that path.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.listener.onAnimationEnd();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
