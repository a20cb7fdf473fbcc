package unnamed;

import android.view.View;

/**
 * Creates animators and applies the default interpolator to view animations.
 */
interface AnimatorCompatProvider {
    AnimatorCompat createAnimator();

    void applyInterpolator(View view);
}
