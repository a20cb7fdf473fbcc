/*
 * Fade-in settings read by FadeInAnimation2: alpha target 1.0 and the release-fade interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class FadeInConfig {
    public static final OverridableValue<Float> alphaTarget = OverridableValue.of(Float.valueOf(1.0f));
    public static final Interpolator interpolator = MotionInterpolators.RELEASE_FADE;
}
