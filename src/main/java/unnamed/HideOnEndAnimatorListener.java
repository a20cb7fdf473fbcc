/*
 * When an animation ends, passes 4 to the controller target's setVisibility and clears the
 * controller's animatingIn.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class HideOnEndAnimatorListener extends AnimatorListenerAdapter
{

    /**
     * Set once at construction, and the listener reaches the target through it.
     */
    private AdAnimationController controller;

    @Override
    public void onAnimationEnd(Animator animator)
    {
        controller.target.setVisibility(4);
        // This runs on every end, including after a cancel, unless a subclass such as
        // CancelAwareAnimatorListener filters it.
        controller.animatingIn = false;
    }

    private HideOnEndAnimatorListener(AdAnimationController adanimationcontroller)
    {
        super();
        controller = adanimationcontroller;
    }

    HideOnEndAnimatorListener(AdAnimationController adanimationcontroller, byte byte0)
    {
        this(adanimationcontroller);
    }
}
