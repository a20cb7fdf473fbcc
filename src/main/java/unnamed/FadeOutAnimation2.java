/*
 * Animates a view's alpha from its current value to the fade-out target in FadeOutConfig. It works
 * through the AnimatedValueTarget callbacks that a press animator drives.
 */
package unnamed;

import android.view.View;

public final class FadeOutAnimation2 implements AnimatedValueTarget {
    private static OverridableValue<Integer> duration = OverridableValue.of(Integer.valueOf(266));
    private static OverridableValue<Integer> startDelay = OverridableValue.of(Integer.valueOf(0));
    private InterpolatedRange alphaAnimation;
    private final View view;

    public FadeOutAnimation2(View view) {
        this.view = view;
    }

    @Override
    public final void onStart() {
        float fullDuration = (float) getDuration();
        this.alphaAnimation = new InterpolatedRange(((float) startDelay.get().intValue()) / fullDuration, ((float) duration.get().intValue()) / fullDuration, this.view.getAlpha(), FadeOutConfig.alphaTarget.get().floatValue(), FadeOutConfig.interpolator);
    }

    @Override
    public final void onProgress(float value) {
        this.view.setAlpha(this.alphaAnimation.interpolate(value));
    }

    /**
     * Length is delay plus duration, 0 + 266 = 266 by default. onStart divides both parts by this
     * length to get fractions of progress.
     */
    @Override
    public final int getDuration() {
        return duration.get().intValue() + startDelay.get().intValue();
    }
}
