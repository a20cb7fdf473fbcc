/*
 * Animates a view up to a slightly larger size while moving it vertically. It mirrors
 * ScaleDownTranslateAnimation but takes its targets from ScaleUpConfig and TranslateUpConfig.
 * onStart records the view's current scale and Y translation as starting points. onProgress
 * applies the scale range to both axes and the translation range to Y.
 */
package unnamed;

import android.view.View;

public final class ScaleUpTranslateAnimation implements AnimatedValueTarget {
    private static OverridableValue<Integer> duration = OverridableValue.of(Integer.valueOf(266));
    private static OverridableValue<Integer> startDelay = OverridableValue.of(Integer.valueOf(0));
    private InterpolatedRange scaleAnimation;
    private final View view;
    private InterpolatedRange translationAnimation;

    public ScaleUpTranslateAnimation(View view) {
        this.view = Preconditions2.checkNotNull(view);
    }

    @Override
    public final void onStart() {
        float fullDuration = (float) getDuration();
        // With the defaults the range spans progress 0/266 to 266/266, that is 0 to 1. Over it,
        // scale goes from its current value to 1.07 and translation goes to -10.
        InterpolatedRange interpolatedRange = new InterpolatedRange(((float) startDelay.get().intValue()) / fullDuration, ((float) duration.get().intValue()) / fullDuration, this.view.getScaleX(), ScaleUpConfig.scaleTarget.get().floatValue(), ScaleUpConfig.interpolator);
        this.scaleAnimation = interpolatedRange;
        InterpolatedRange interpolatedRange2 = new InterpolatedRange(((float) startDelay.get().intValue()) / fullDuration, ((float) duration.get().intValue()) / fullDuration, this.view.getTranslationY(), TranslateUpConfig.translationTarget.get().floatValue(), TranslateUpConfig.interpolator);
        this.translationAnimation = interpolatedRange2;
    }

    @Override
    public final void onProgress(float value) {
        this.view.setScaleX(this.scaleAnimation.interpolate(value));
        this.view.setScaleY(this.scaleAnimation.interpolate(value));
        this.view.setTranslationY(this.translationAnimation.interpolate(value));
    }

    @Override
    public final int getDuration() {
        return duration.get().intValue() + startDelay.get().intValue();
    }
}
