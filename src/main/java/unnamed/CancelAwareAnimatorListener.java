/*
 * A hide-on-end listener that skips the hide when its animation was cancelled.
 */
package unnamed;

import android.animation.Animator;

final class CancelAwareAnimatorListener extends HideOnEndAnimatorListener
{

    /**
     * Animator calls onAnimationCancel before onAnimationEnd, so this flag is already set when end
     * runs after a cancel. It is never reset.
     */
    private boolean cancelled;

    @Override
    public final void onAnimationCancel(Animator animator)
    {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        if (!cancelled)
        {
            super.onAnimationEnd(animator);
        }
    }

    private CancelAwareAnimatorListener(AdAnimationController adanimationcontroller)
    {
        super(adanimationcontroller, (byte)0);
    }

    CancelAwareAnimatorListener(AdAnimationController adanimationcontroller, byte byte0)
    {
        this(adanimationcontroller);
    }
}
