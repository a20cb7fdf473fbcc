package unnamed;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

/** Cubic-bezier interpolators from (0,0) to (1,1) with control points (x1, 0) and (x2, 1). */
public final class InterpolatorFactory {
    private InterpolatorFactory() {
    }

    public static Interpolator create(float x1, float x2) {
        return PathInterpolatorCompat.create(x1, 0f, x2, 1f);
    }
}
