/*
 * Holds four shared interpolators, each built by InterpolatorFactory from a pair of floats.
 * RELEASE_FADE drives both the press and the release animations.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class MotionInterpolators {
    public static final Interpolator PRESS_DOWN = InterpolatorFactory.create(0.6f, 0.7f);
    public static final Interpolator PRESS_FADE = InterpolatorFactory.create(0.3f, 0.4f);
    public static final Interpolator RELEASE_FADE = InterpolatorFactory.create(0.3f, 0.0f);
    public static final Interpolator RELEASE_UP = InterpolatorFactory.create(1.0f, 0.7f);

    static {
        InterpolatorFactory.create(1.0f, 1.0f);
        InterpolatorFactory.create(0.0f, 0.0f);
        InterpolatorFactory.create(0.3f, 0.7f);
    }
}
