/*
 * Holds the easing curve for the stretch animation's offset tween; it is set once in a static
 * block.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class ShrinkInterpolators {
    public static final Interpolator interpolator;

    static
    {
        interpolator = MotionInterpolators.RELEASE_UP;
    }
}
