/*
 * Holds the easing curve that the expand animation uses for its stretch tween.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class ExpandInterpolators {
    public static final Interpolator interpolator = MotionInterpolators.RELEASE_FADE;
}
