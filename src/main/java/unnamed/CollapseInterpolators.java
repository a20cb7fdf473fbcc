/*
 * Holds the easing curve that the expand animation uses for its offset tween.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class CollapseInterpolators {
    public static final Interpolator interpolator = MotionInterpolators.RELEASE_FADE;
}
