/*
 * Vertical translation target of -10.0, the opposite sign of TranslateDownConfig, used by
 * ScaleUpTranslateAnimation.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class TranslateUpConfig {
    public static final Interpolator interpolator = MotionInterpolators.RELEASE_FADE;
    public static final OverridableValue<Float> translationTarget = OverridableValue.of(Float.valueOf(-10.0f));
}
