/*
 * Maps an overall progress in [0, 1] onto a window inside that range, then through an interpolator
 * onto a value between startValue and endValue. The press and release animations use one instance
 * per animated property.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatedRange {
    private final float endProgress;
    private final float endValue;
    private final Interpolator interpolator;
    private final float startProgress;
    private final float startValue;

    /**
     * endProgress is a length added to startProgress: the start must be in [0, 1), the length
     * above 0, and their sum at most 1. For example, 0.2 and 0.5 give the window 0.2 to 0.7.
     */
    public InterpolatedRange(float startProgress, float endProgress, float startValue, float endValue, Interpolator interpolator) {
        boolean valid;
        boolean fitsInRange = false;
        if (startProgress < 0.0f || startProgress >= 1.0f) {
            valid = false;
        } else {
            valid = true;
        }
        Preconditions2.checkArgument(valid);
        if (endProgress > 0.0f) {
            valid = true;
        } else {
            valid = false;
        }
        Preconditions2.checkArgument(valid);
        if (startProgress + endProgress <= 1.0f) {
            fitsInRange = true;
        }
        Preconditions2.checkArgument(fitsInRange);
        this.startProgress = startProgress;
        this.endProgress = startProgress + endProgress;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }

    public final float interpolate(float value) {
        boolean atMostOne = true;
        boolean atLeastZero;
        if (value >= 0.0f) {
            atLeastZero = true;
        } else {
            atLeastZero = false;
        }
        if (!(value <= 1.0f)) {
            atMostOne = false;
        }
        Preconditions2.checkArgument(atLeastZero, Boolean.valueOf(atMostOne));
        // Turns progress into a fraction of the window and clamps it to 0..1 before interpolating.
        // For example, window 0.2 to 0.7 and progress 0.45 give 0.5.
        value = MathUtils.clamp(0.0f, 1.0f, MathUtils.inverseLerp(this.startProgress, this.endProgress, value));
        return MathUtils.lerp(this.startValue, this.endValue, this.interpolator.getInterpolation(value));
    }
}
