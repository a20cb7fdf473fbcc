/*
 * Exit animation for the menu background. Over one shared duration it moves the gradient's offset
 * to the full scroll height, relaxes its stretch to 0 and fades the scroll view to transparent,
 * refreshing the menu after each step. Its length is the stagger fade's duration plus 100 ms, so
 * it ends after the items finish fading.
 */
package unnamed;

import android.view.View;

import com.spotify.android.glue.patterns.contextmenu.glue.StretchingGradientDrawable;

/**
 * Class which temporally adjusts the background.
 */
public final class FadeStretchAnimation implements AnimatedValueTarget {
    private final ContextMenuHost host;

    private InterpolatedRange fadeRange;
    private InterpolatedRange heightRange;
    private InterpolatedRange alphaRange;

    public FadeStretchAnimation(ContextMenuHost host) {
        this.host = host;
    }

    /**
     * Each range starts from the current value (gradient.offset, gradient.getStretch(), scroll
     * alpha), so an interrupted entry continues without a jump.
     */
    @Override
    public final void onStart() {
        // The offset is the stagger fade's duration read now, so it reflects the current number of
        // added views; with three views it is 132 and the duration is 232.
        int durationOffset = host.getDurationOffset();
        float duration = getDuration();
        StretchingGradientDrawable gradient = host.getGradient();
        View scrollView = host.getScrollView();
        float scrollHeight = host.getScrollHeight();

        // All three ranges end at (100 + offset) / duration, which is 1 with these timings, e.g.
        // 232 / 232, so each runs for the whole animation.
        heightRange = new InterpolatedRange(
                FadeStretchEndTiming.startTime.get().intValue() / duration,
                (FadeStretchEndTiming.endTime.get() + durationOffset) / duration,
                gradient.offset,
                scrollHeight * FadeStretchEndTiming.startValue.get().floatValue(),
                FadeStretchEndTiming.interpolator);

        fadeRange = new InterpolatedRange(
                FadeStretchTiming.startTime.get().intValue() / duration,
                (FadeStretchTiming.endTime.get().intValue() + durationOffset) / duration,
                gradient.getStretch(),
                FadeStretchTiming.startValue.get().floatValue(),
                FadeStretchTiming.interpolator);

        alphaRange = new InterpolatedRange(
                FadeAlphaTiming.startTime.get().intValue() / duration,
                (FadeAlphaTiming.endTime.get() + durationOffset) / duration,
                scrollView.getAlpha(),
                FadeAlphaTiming.startValue.get().floatValue(),
                FadeAlphaTiming.interpolator);
    }

    @Override
    public final void onProgress(float progress) {
        StretchingGradientDrawable gradient = host.getGradient();
        View scrollView = host.getScrollView();

        // offset is a plain field on the drawable; refresh() posts an invalidate of the menu
        // layout so the new value gets drawn.
        gradient.offset = heightRange.interpolate(progress);
        gradient.setStretch(fadeRange.interpolate(progress));
        scrollView.setAlpha(alphaRange.interpolate(progress));

        host.refresh();
    }

    @Override
    public final int getDuration() {
        return host.getDurationOffset() + FadeStretchEndTiming.endTime.get();
    }
}
