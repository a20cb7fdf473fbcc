package unnamed;

import android.view.animation.Interpolator;

/**
 * The timing to use when fading out the scroll view.
 */
public final class FadeAlphaTiming {
    /**
     * Start time animation.
     */
    public static final OverridableValue<Integer> startTime = OverridableValue.of(0);

    /**
     * End time animation.
     */
    public static final OverridableValue<Integer> endTime = OverridableValue.of(100);

    /**
     * Target alpha.
     */
    public static final OverridableValue<Float> startValue = OverridableValue.of(0.0f);

    /**
     * Interpolator.
     */
    public static final Interpolator interpolator = MotionInterpolators.PRESS_DOWN;
}
