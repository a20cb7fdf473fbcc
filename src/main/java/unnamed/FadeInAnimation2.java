/*
 * Animates a view's alpha from its current value to the fade-in target. It implements the
 * AnimatedValueTarget callbacks that a press animator drives.
 */
package unnamed;

import android.view.View;

public final class FadeInAnimation2 implements AnimatedValueTarget {
    private static OverridableValue<Integer> duration = OverridableValue.of(Integer.valueOf(266));
    private static OverridableValue<Integer> startDelay = OverridableValue.of(Integer.valueOf(0));
    private InterpolatedRange alphaAnimation;
    private final View view;

    public FadeInAnimation2(View view) {
        this.view = view;
    }

    /**
     * The range starts from the view's alpha at start time, so a fade begun part-way continues
     * from there. With the defaults, 0/266 and 266/266 give the bounds 0 and 1.
     */
    @Override
    public final void onStart() {
        float fullDuration = (float) getDuration();
        this.alphaAnimation = new InterpolatedRange(((float) startDelay.get().intValue()) / fullDuration, ((float) duration.get().intValue()) / fullDuration, this.view.getAlpha(), FadeInConfig.alphaTarget.get().floatValue(), FadeInConfig.interpolator);
    }

    @Override
    public final void onProgress(float value) {
        this.view.setAlpha(this.alphaAnimation.interpolate(value));
    }

    @Override
    public final int getDuration() {
        return duration.get().intValue() + startDelay.get().intValue();
    }
}
