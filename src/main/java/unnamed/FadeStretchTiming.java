package unnamed;

import android.view.animation.Interpolator;

/**
 * The timing to use when fading the background.
 */
public final class FadeStretchTiming {
    /**
     * Start time animation.
     */
    public static final OverridableValue<Integer> startTime = OverridableValue.of(0);

    /**
     * End time animation.
     */
    public static final OverridableValue<Integer> endTime = OverridableValue.of(100);

    /**
     * Target value.
     */
    public static final OverridableValue<Float> startValue = OverridableValue.of(0.0f);

    /**
     * Interpolator.
     */
    public static final Interpolator interpolator = MotionInterpolators.RELEASE_UP;
}
