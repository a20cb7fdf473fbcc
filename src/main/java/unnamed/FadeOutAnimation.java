/*
 * Fades the controller's progress bar to transparent over 266 ms, starting from whatever alpha it
 * has when the fade starts.
 */
package unnamed;

import android.view.View;

/**
 * Class which temporally adjusts the progress bar.
 */
public final class FadeOutAnimation implements AnimatedValueTarget {

    private final ContextMenuHost host;
    private InterpolatedRange alphaRange;

    private static OverridableValue<Integer> startTime = OverridableValue.of(0);
    private static OverridableValue<Integer> endTime = OverridableValue.of(266);

    public FadeOutAnimation(ContextMenuHost host) {
        this.host = host;
    }

    @Override
    public final void onStart() {
        // The range is rebuilt on each start rather than in the constructor, so a fade-in that was
        // cut off continues down from its current alpha; the fractions run from 0/266 = 0 to 1.
        float duration = getDuration();
        this.alphaRange = new InterpolatedRange(
                startTime.get().intValue() / duration,
                endTime.get().intValue() / duration,
                host.getProgressBar().getAlpha(),
                0F,
                MotionInterpolators.RELEASE_UP);
    }

    @Override
    public final void onProgress(float progress) {
        View progressBar = host.getProgressBar();
        progressBar.setAlpha(this.alphaRange.interpolate(progress));
    }

    @Override
    public final int getDuration() {
        return startTime.get() + endTime.get();
    }
}
