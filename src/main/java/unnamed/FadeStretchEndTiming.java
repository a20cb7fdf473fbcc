package unnamed;

import android.view.animation.Interpolator;

/**
 * The timing to use when fading the end of the background.
 */
public final class FadeStretchEndTiming {
    /**
     * Start time animation.
     */
    public static final OverridableValue<Integer> startTime = OverridableValue.of(0);

    /**
     * End time animation.
     */
    public static final OverridableValue<Integer> endTime = OverridableValue.of(100);

    /**
     * Target value, relative to the scroll height.
     */
    public static final OverridableValue<Float> startValue = OverridableValue.of(1.0f);

    /**
     * Interpolator.
     */
    public static final Interpolator interpolator = MotionInterpolators.RELEASE_UP;
}
