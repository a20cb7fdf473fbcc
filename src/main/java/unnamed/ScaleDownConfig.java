/*
 * Scale settings for ScaleDownTranslateAnimation: target factor 1.0, which is normal size, and the
 * release-fade interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class ScaleDownConfig {
    public static final Interpolator interpolator = MotionInterpolators.RELEASE_FADE;
    public static final OverridableValue<Float> scaleTarget = OverridableValue.of(Float.valueOf(1.0f));
}
