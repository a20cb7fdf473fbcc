/*
 * Animates the press. The main view scales from its current scale to the spec's scale, and primary
 * and secondary views fade from their current alpha to fixed targets (0.6 by default). onStart
 * captures the start values into ranges, so it must run before onProgress; UpdatingValueAnimator
 * ensures this by calling onStart inside start.
 */
package unnamed;

import android.view.View;

public final class PressScaleAnimation implements AnimatedValueTarget {
    /**
     * With the default 0 ms duration, the press jumps straight to its end values.
     */
    private static OverridableValue<Integer> duration = OverridableValue.of(Integer.valueOf(0));
    private static OverridableValue<Float> secondaryAlpha = OverridableValue.of(Float.valueOf(0.6f));
    private static OverridableValue<Float> primaryAlpha = OverridableValue.of(Float.valueOf(0.6f));
    private InterpolatedRange scaleRange;
    private InterpolatedRange secondaryAlphaRange;
    private InterpolatedRange primaryAlphaRange;
    private final PressableMotionTarget spec;

    public PressScaleAnimation(PressableMotionTarget pressableMotionTarget) {
        this.spec = pressableMotionTarget;
    }

    public final void onStart() {
        // Starting from the current scale lets a press begun during a release continue from where
        // the view is.
        this.scaleRange = new InterpolatedRange(0.0f, 1.0f, this.spec.getView().getScaleX(), this.spec.getScale(), MotionInterpolators.RELEASE_FADE);
        if (!this.spec.getSecondaryViews().isEmpty()) {
            // Only the first secondary view's alpha is sampled, so all secondary views start from
            // that one value.
            this.secondaryAlphaRange = new InterpolatedRange(0.0f, 1.0f, this.spec.getSecondaryViews().get(0).getAlpha(), secondaryAlpha.get().floatValue(), MotionInterpolators.RELEASE_FADE);
        }
        if (!this.spec.getPrimaryViews().isEmpty()) {
            this.primaryAlphaRange = new InterpolatedRange(0.0f, 1.0f, this.spec.getPrimaryViews().get(0).getAlpha(), primaryAlpha.get().floatValue(), MotionInterpolators.RELEASE_FADE);
        }
    }

    public final void onProgress(float progress) {
        this.spec.getView().setScaleX(this.scaleRange.interpolate(progress));
        this.spec.getView().setScaleY(this.scaleRange.interpolate(progress));
        // These empty checks mirror onStart, which creates alpha ranges only for non-empty lists.
        if (!this.spec.getSecondaryViews().isEmpty()) {
            for (View view : this.spec.getSecondaryViews()) {
                view.setAlpha(this.secondaryAlphaRange.interpolate(progress));
            }
        }
        if (!this.spec.getPrimaryViews().isEmpty()) {
            for (View view : this.spec.getPrimaryViews()) {
                view.setAlpha(this.primaryAlphaRange.interpolate(progress));
            }
        }
    }

    public final int getDuration() {
        return duration.get().intValue();
    }
}
