/*
 * Animator compatibility provider for API 12 and up. createAnimator wraps a new 0-to-1 float
 * ValueAnimator in an AnimatorCompatWrapper, and applyInterpolator gives a view's property
 * animator the platform's default ValueAnimator interpolator.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.view.View;

@TargetApi(12)
final class AnimatorCompatImpl implements AnimatorCompatProvider {
    private TimeInterpolator interpolator;

    AnimatorCompatImpl() {
    }

    @Override
    public AnimatorCompat createAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        return new AnimatorCompatWrapper(animator);
    }

    @Override
    public void applyInterpolator(View view) {
        // Read once from a throwaway ValueAnimator, then cached in the field and reused by later
        // calls.
        if(this.interpolator == null) {
            this.interpolator = (new ValueAnimator()).getInterpolator();
        }

        view.animate().setInterpolator(this.interpolator);
    }
}
