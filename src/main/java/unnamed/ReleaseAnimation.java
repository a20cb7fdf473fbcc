/*
 * Animates the release. The main view's scale and the alpha of primary and secondary views go back
 * to 1 from wherever they are when the animator starts. onStart must build the ranges before any
 * onProgress call; the animator from PressAnimatorFactory calls it inside start.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class ReleaseAnimation implements AnimatedValueTarget {
    // Below API 21 the release animation runs with zero duration.
    private static OverridableValue<Integer> duration = OverridableValue.of(Integer.valueOf(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 0 : 200));
    private InterpolatedRange scaleRange;
    private InterpolatedRange secondaryAlphaRange;
    private InterpolatedRange primaryAlphaRange;
    private final PressableMotionTarget view;

    public ReleaseAnimation(PressableMotionTarget pressableMotionTarget) {
        this.view = pressableMotionTarget;
    }

    public final void onStart() {
        // Starting from the current scale lets a release during a press reverse smoothly: a view
        // at 0.985 on its way to 0.97 returns from 0.985 to 1.
        this.scaleRange = new InterpolatedRange(0.0f, 1.0f, this.view.getView().getScaleX(), 1.0f, MotionInterpolators.RELEASE_FADE);
        if (!this.view.getSecondaryViews().isEmpty()) {
            // Only the first secondary view's alpha is sampled, so all secondary views fade back
            // from that one value.
            this.secondaryAlphaRange = new InterpolatedRange(0.0f, 1.0f, this.view.getSecondaryViews().get(0).getAlpha(), 1.0f, MotionInterpolators.RELEASE_FADE);
        }
        if (!this.view.getPrimaryViews().isEmpty()) {
            this.primaryAlphaRange = new InterpolatedRange(0.0f, 1.0f, this.view.getPrimaryViews().get(0).getAlpha(), 1.0f, MotionInterpolators.RELEASE_FADE);
        }
    }

    public final void onProgress(float progress) {
        // X and Y scale come from the same range, which keeps the view's aspect ratio.
        this.view.getView().setScaleX(this.scaleRange.interpolate(progress));
        this.view.getView().setScaleY(this.scaleRange.interpolate(progress));
        if (!this.view.getSecondaryViews().isEmpty()) {
            for (View secondaryView : this.view.getSecondaryViews()) {
                secondaryView.setAlpha(this.secondaryAlphaRange.interpolate(progress));
            }
        }
        if (!this.view.getPrimaryViews().isEmpty()) {
            for (View primaryView : this.view.getPrimaryViews()) {
                primaryView.setAlpha(this.primaryAlphaRange.interpolate(progress));
            }
        }
    }

    public final int getDuration() {
        return duration.get().intValue();
    }
}
