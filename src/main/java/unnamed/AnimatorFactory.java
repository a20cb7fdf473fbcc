/*
 * Supplies show and hide animators. AdAnimationController takes its delayed hide from
 * createHideAnimator.
 */
package unnamed;

import android.animation.Animator;

public interface AnimatorFactory {

    Animator createShowAnimator();
    Animator createHideAnimator();
}
