/*
 * Fades the controller's progress bar from transparent to opaque over 266 ms, using one range
 * built in the constructor.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

/**
 * Class which temporally adjusts the progress bar.
 */
public final class FadeInAnimation implements AnimatedValueTarget {

    private static OverridableValue<Integer> startTime = OverridableValue.of(0);
    private static OverridableValue<Integer> endTime = OverridableValue.of(266);
    private static OverridableValue<Float> startAlpha = OverridableValue.of(0.0F);
    private static OverridableValue<Float> endAlpha = OverridableValue.of(1.0F);
    private static Interpolator interpolator = MotionInterpolators.RELEASE_FADE;

    private final ContextMenuHost host;
    private final InterpolatedRange alphaRange;

    public FadeInAnimation(ContextMenuHost host) {
        this.host = host;

        // The duration is 0 + 266 = 266, so the range spans fractions 0/266 = 0 to 266/266 = 1 of
        // the animation.
        float duration = getDuration();
        this.alphaRange = new InterpolatedRange(
                startTime.get().intValue() / duration,
                endTime.get().intValue() / duration,
                startAlpha.get().floatValue(),
                endAlpha.get().floatValue(),
                interpolator);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onProgress(float progress) {
        // onStart captures nothing, so the range does not depend on the bar's alpha when the fade
        // begins.
        View progressBar = host.getProgressBar();
        progressBar.setAlpha(this.alphaRange.interpolate(progress));
    }

    @Override
    public final int getDuration() {
        return startTime.get() + endTime.get();
    }
}
