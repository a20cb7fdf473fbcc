/*
 * Elastic ease-out curve: a sine wave whose amplitude halves with each 0.1 of progress, added to
 * 1.
 */
package unnamed;

import android.view.animation.Interpolator;

final class ElasticOutInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float progress) {
        // At 0 the sine term is −1, so the result is 0. At 0.4 it peaks at 2^−4 + 1 ≈ 1.06, an
        // overshoot. At 1 it returns about 1.
        return (float)(Math.pow(2.0D, progress * -10.0D)
                * Math.sin(6.283185307179586D * (progress - 0.200000002980232200D)
                / 0.800000011920929D)
                + 1.0D);
    }
}
