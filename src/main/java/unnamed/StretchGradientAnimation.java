/*
 * Background animation for the collapsed phase: over 266 ms it stretches the gradient from 0 to
 * 0.5 and moves its offset from the full scroll height down to 0, refreshing the menu after each
 * step.
 */
package unnamed;

import com.spotify.android.glue.patterns.contextmenu.glue.StretchingGradientDrawable;

/**
 * Class which temporally adjusts the background (stretching effect).
 */
public final class StretchGradientAnimation implements AnimatedValueTarget {

    private final ContextMenuHost host;

    private final InterpolatedRange expandRange;

    private InterpolatedRange collapseRange;

    public StretchGradientAnimation(ContextMenuHost host) {
        this.host = host;

        final float duration = getDuration();
        // The stretch range uses fixed values, so it is built once; a duration of 0 + 266 makes it
        // span fractions 0 to 1.
        this.expandRange = new InterpolatedRange(
                StretchTiming.startTime.get().intValue() / duration,
                StretchTiming.endTime.get().intValue() / duration,
                StretchTiming.startValue.get().floatValue(),
                StretchTiming.endValue.get().floatValue(),
                StretchTiming.interpolator);
    }

    @Override
    public final void onStart() {
        final float duration = getDuration();
        // Built on each start from the collapse timing; it spans 0/266 to 266/266 and takes the
        // offset factor from 1 down to 0.
        collapseRange = new InterpolatedRange(
                StretchCollapseTiming.startTime.get().intValue() / duration,
                StretchCollapseTiming.endTime.get().intValue() / duration,
                StretchCollapseTiming.startValue.get().floatValue(),
                StretchCollapseTiming.endValue.get().floatValue(),
                StretchCollapseTiming.interpolator);
    }

    @Override
    public final void onProgress(float progress) {
        StretchingGradientDrawable gradient = host.getGradient();
        float scroll = host.getScrollHeight();

        gradient.setStretch(expandRange.interpolate(progress));
        // The factor is multiplied by the scroll height read on each step, e.g. a factor of 0.5
        // with a height of 400 gives an offset of 200.
        gradient.offset = scroll * collapseRange.interpolate(progress);

        host.refresh();
    }

    @Override
    public final int getDuration() {
        return StretchTiming.startTime.get() + StretchTiming.endTime.get();
    }
}
