/*
 * Listener for a show animation. It calls the target's setVisibility(0) as the animation starts.
 * When it ends, it clears the controller's animator and, if visibility is still requested,
 * schedules a hide two seconds later.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.concurrent.TimeUnit;

final class ShowAnimatorListener extends AnimatorListenerAdapter
{

    private AdAnimationController controller;

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        controller.animator = null;
        if (controller.visibilityRequested)
        {
            AdAnimationController adanimationcontroller = controller;
            // The cancel-aware listener stops a delayed hide cancelled by
            // setVisibilityRequested(false) from hiding the target.
            adanimationcontroller.startDelayed(TimeUnit.SECONDS.toMillis(2L), new CancelAwareAnimatorListener(adanimationcontroller, (byte)0));
        }
    }

    public final void onAnimationStart(Animator animator)
    {
        controller.target.setVisibility(0);
    }

    private ShowAnimatorListener(AdAnimationController adanimationcontroller)
    {
        super();
        controller = adanimationcontroller;
    }

    ShowAnimatorListener(AdAnimationController adanimationcontroller, byte byte0)
    {
        this(adanimationcontroller);
    }
}
