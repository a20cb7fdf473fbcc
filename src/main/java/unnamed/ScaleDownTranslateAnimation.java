/*
 * Animates a view back toward normal size while moving it vertically, scaling X and Y by one
 * shared range and translating Y by another. onStart captures the view's current scale and
 * translation as starting points and takes targets from ScaleDownConfig and TranslateDownConfig.
 * onProgress then applies both ranges at each progress value.
 */
package unnamed;

import android.view.View;

public final class ScaleDownTranslateAnimation implements AnimatedValueTarget {
    private static OverridableValue<Integer> duration = OverridableValue.of(Integer.valueOf(266));
    private static OverridableValue<Integer> startDelay = OverridableValue.of(Integer.valueOf(0));
    private InterpolatedRange scaleAnimation;
    private final View view;
    private InterpolatedRange translationAnimation;

    public ScaleDownTranslateAnimation(View view) {
        this.view = Preconditions2.checkNotNull(view);
    }

    @Override
    public final void onStart() {
        float fullDuration = (float) getDuration();
        // Starting from the current values means this animation picks up wherever the opposite one
        // left the view. By default the view goes to scale 1.0 and translation 10.
        InterpolatedRange interpolatedRange = new InterpolatedRange(((float) startDelay.get().intValue()) / fullDuration, ((float) duration.get().intValue()) / fullDuration, this.view.getScaleX(), ScaleDownConfig.scaleTarget.get().floatValue(), ScaleDownConfig.interpolator);
        this.scaleAnimation = interpolatedRange;
        InterpolatedRange interpolatedRange2 = new InterpolatedRange(((float) startDelay.get().intValue()) / fullDuration, ((float) duration.get().intValue()) / fullDuration, this.view.getTranslationY(), TranslateDownConfig.translationTarget.get().floatValue(), TranslateDownConfig.interpolator);
        this.translationAnimation = interpolatedRange2;
    }

    @Override
    public final void onProgress(float value) {
        this.view.setScaleX(this.scaleAnimation.interpolate(value));
        // Interpolating the same range for both axes keeps X and Y scale equal.
        this.view.setScaleY(this.scaleAnimation.interpolate(value));
        this.view.setTranslationY(this.translationAnimation.interpolate(value));
    }

    @Override
    public final int getDuration() {
        return duration.get().intValue() + startDelay.get().intValue();
    }
}
