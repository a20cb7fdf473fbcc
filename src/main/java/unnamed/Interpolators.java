/*
 * Holds a shared decelerating interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class Interpolators {
    public static final Interpolator DECELERATE_QUINT = new Interpolator() {
        @Override
        public final float getInterpolation(float input) {
            // Computes 1 + (t - 1)^5: 0 maps to 0, 1 maps to 1 and 0.5 maps to 0.96875, so most of
            // the motion happens early.
            float shifted = input - 1.0F;
            return shifted * (shifted * shifted * shifted * shifted) + 1.0F;
        }
    };
}
