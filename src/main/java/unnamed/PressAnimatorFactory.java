/*
 * Creates an animator that runs progress from 0 to 1 into the target. Its duration is the target's
 * duration times a scale factor, so 200 ms at scale 1.0 stays 200 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class PressAnimatorFactory {
    private static OverridableValue<Float> durationScale = OverridableValue.of(Float.valueOf(1.0f));
    private static final float[] PROGRESS_RANGE = new float[]{0.0f, 1.0f};

    public static Animator createAnimator(AnimatedValueTarget animatedValueTarget) {
        ValueAnimator updatingValueAnimator = new UpdatingValueAnimator(animatedValueTarget);
        updatingValueAnimator.setFloatValues(PROGRESS_RANGE);
        // The cast to long truncates fractional milliseconds.
        updatingValueAnimator.setDuration((long) (((float) animatedValueTarget.getDuration()) * durationScale.get().floatValue()));
        return updatingValueAnimator;
    }
}
