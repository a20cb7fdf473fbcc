/*
 * Tracks the running show animator and a delayed hide animator for one VisibilityAnimator target,
 * and builds the hide through an AnimatorFactory. ShowAnimatorListener clears animator when the
 * show ends. If visibility is still requested at that point, it schedules the hide with
 * startDelayed, and the hide's listener then clears animatingIn.
 */
package unnamed;

import android.animation.Animator;

final class AdAnimationController
{
    Animator animator;

    boolean animatingIn;

    /**
     * Only one pending hide is tracked here, and cancelDelayed cancels it and drops it.
     */
    private Animator delayedAnimator;

    final AnimatorFactory factory;
    final VisibilityAnimator target;
    boolean visibilityRequested;

    AdAnimationController(AnimatorFactory animatorfactory, VisibilityAnimator visibilityanimator)
    {
        factory = animatorfactory;
        target = visibilityanimator;
    }

    final void cancelAnimation()
    {
        if (animator != null)
        {
            animator.cancel();
            animator = null;
        }
    }

    final void cancelDelayed()
    {
        if (delayedAnimator != null)
        {
            delayedAnimator.cancel();
            delayedAnimator = null;
        }
    }

    final void startDelayed(long l, Animator.AnimatorListener animatorlistener)
    {
        delayedAnimator = factory.createHideAnimator();
        delayedAnimator.addListener(animatorlistener);
        delayedAnimator.setStartDelay(l);
        delayedAnimator.start();
    }

    public final void setVisibilityRequested(boolean flag)
    {
        visibilityRequested = flag;
        // Clearing the request cancels any pending delayed hide. ShowAnimatorListener reads a set
        // request when a show animation ends.
        if (!visibilityRequested)
        {
            cancelDelayed();
        }
    }
}
