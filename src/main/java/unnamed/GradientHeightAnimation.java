/*
 * During the expand, shrinks the gradient's height to zero over 266 ms, starting from half the
 * scroll height minus the gradient's current height.
 */
package unnamed;

import com.spotify.android.glue.patterns.contextmenu.glue.StretchingGradientDrawable;

public final class GradientHeightAnimation implements AnimatedValueTarget {
    private final ContextMenuHost host;

    private InterpolatedRange heightRange;

    private static OverridableValue<Integer> startTime = OverridableValue.of(0);
    private static OverridableValue<Integer> endTime = OverridableValue.of(266);

    public GradientHeightAnimation(ContextMenuHost host) {
        this.host = host;
    }

    @Override
    public final void onStart() {
        float scrollHeight = host.getScrollHeight();
        StretchingGradientDrawable gradient = host.getGradient();
        float duration = getDuration();
        // endValue is a fraction of the scroll height that is multiplied back below; e.g. a scroll
        // height of 400 and a gradient height of 50 give 0.375, a start of 150 px.
        float endValue = (0.5f * scrollHeight - gradient.getGradientHeight()) / scrollHeight;

        this.heightRange = new InterpolatedRange(
                startTime.get().intValue() / duration,
                endTime.get().intValue() / duration,
                endValue * scrollHeight,
                0,
                MotionInterpolators.RELEASE_FADE);
    }

    @Override
    public final void onProgress(float progress) {
        StretchingGradientDrawable gradient = host.getGradient();
        // The cast to int truncates toward zero, and redraw() is needed because gradientHeight is
        // set as a plain field.
        gradient.gradientHeight = (int) this.heightRange.interpolate(progress);
        gradient.redraw();
    }

    @Override
    public final int getDuration() {
        return startTime.get() + endTime.get();
    }
}
