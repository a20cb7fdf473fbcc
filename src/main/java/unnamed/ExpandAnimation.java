/*
 * Drives the menu background while expanding. On each progress step it sets the drawable's stretch
 * from one tween, sets its offset from a second tween scaled by the root height, and requests a
 * redraw. The second tween is built in onStart, so onStart must run before onProgress.
 */
package unnamed;

import com.spotify.android.glue.patterns.contextmenu.glue.StretchingGradientDrawable;

public final class ExpandAnimation<T> implements AnimatedValueTarget {
    private final InterpolatedRange expandTween;
    private InterpolatedRange collapseTween;
    private final ContextMenuView2<T> menu;

    public ExpandAnimation(ContextMenuView2<T> menu) {
        this.menu = menu;
        // With a 200 ms duration the first two arguments are 0/200 = 0 and 200/200 = 1; the
        // stretch values run from 0 to 0.5.
        this.expandTween = new InterpolatedRange((0.0f / getDuration()), (200.0f / getDuration()), 0.0f, 0.5f, ExpandInterpolators.interpolator);
    }

    @Override
    public final void onStart() {
        this.collapseTween = new InterpolatedRange(0.0f, 1.0f, 1.0f, 0.0f, CollapseInterpolators.interpolator);
    }

    @Override
    public final void onProgress(float progress) {
        StretchingGradientDrawable backgroundDrawable = this.menu.backgroundDrawable;
        float rootHeight = this.menu.getRootHeight();
        backgroundDrawable.setStretch(this.expandTween.interpolate(progress));
        // The tween's values run from 1 to 0, so a 400 px root moves the offset from 400 toward 0.
        backgroundDrawable.offset = rootHeight * this.collapseTween.interpolate(progress);
        this.menu.postInvalidate();
    }

    @Override
    public final int getDuration() {
        return 200;
    }
}
