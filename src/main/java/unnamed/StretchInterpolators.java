/*
 * Holds the easing curve for the stretch animation's stretch tween; it is set once in a static
 * block.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class StretchInterpolators {
    public static final Interpolator interpolator;

    static
    {
        interpolator = MotionInterpolators.RELEASE_UP;
    }
}
