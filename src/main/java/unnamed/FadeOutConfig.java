/*
 * Fade-out settings read by FadeOutAnimation2: alpha target 0.0, which is fully transparent, and
 * the release-fade interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class FadeOutConfig {
    public static final OverridableValue<Float> alphaTarget = OverridableValue.of(Float.valueOf(0.0f));
    public static final Interpolator interpolator = MotionInterpolators.RELEASE_FADE;
}
