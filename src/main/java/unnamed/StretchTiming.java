package unnamed;

import android.view.animation.Interpolator;

/**
 * The timing to use when stretching the background.
 */
public final class StretchTiming {

    /**
     * Start time animation.
     */
    public static final OverridableValue<Integer> startTime = OverridableValue.of(0);

    /**
     * End time animation.
     */
    public static final OverridableValue<Integer> endTime = OverridableValue.of(266);

    /**
     * Start value.
     */
    public static final OverridableValue<Float> startValue = OverridableValue.of(0f);

    /**
     * End value.
     */
    public static final OverridableValue<Float> endValue = OverridableValue.of(0.5f);

    /**
     * Interpolator.
     */
    public static final Interpolator interpolator = MotionInterpolators.RELEASE_FADE;
}
