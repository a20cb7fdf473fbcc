package unnamed;

import android.animation.TimeInterpolator;

/**
 * Cubic ease-in-out: slow at both ends, fastest in the middle. Maps 0 to 0 and 1 to 1.
 */
final class CurveEasing implements TimeInterpolator {
    @Override
    public float getInterpolation(float t) {
        if (t <= 0f) {
            return 0f;
        }
        if (t >= 1f) {
            return 1f;
        }
        if (t < 0.5f) {
            return 4f * t * t * t;
        }
        float f = -2f * t + 2f;
        return 1f - f * f * f / 2f;
    }
}
