/*
 * Exit animation for the menu's views: each view in the host's added list fades to transparent and
 * slides down to 0.176 of the scroll height. Every view starts at once, but each earlier view gets
 * a range 16 ms longer for every view after it. As a result the last view settles first and the
 * header settles last.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The animation that fades and slides the items out again.
 */
public final class StaggeredFadeAnimation implements AnimatedValueTarget {
    private final ContextMenuHost host;

    private final List<InterpolatedRange> translationRanges = new ArrayList<>();
    private final List<InterpolatedRange> alphaRanges = new ArrayList<>();

    private static OverridableValue<Integer> startTime = OverridableValue.of(0);
    private static OverridableValue<Integer> endTime = OverridableValue.of(100);
    private static OverridableValue<Integer> staggerDelay = OverridableValue.of(16);
    private static OverridableValue<Float> translationStart = OverridableValue.of(0.176F);
    private static Interpolator interpolator = MotionInterpolators.RELEASE_UP;
    private static OverridableValue<Float> endAlpha = OverridableValue.of(0.0F);

    public StaggeredFadeAnimation(ContextMenuHost host) {
        this.host = host;
    }

    @Override
    public final void onStart() {
        List<View> views = host.getAddedViews();
        // The duration is 100 + 16 × (n − 1), so three views give 132 and an empty list gives 84.
        float duration = getDuration();

        this.translationRanges.clear();
        this.alphaRanges.clear();

        for (int i = 0; i < views.size(); i++) {
            // With three views, index 0 gets 32 extra ms and ends at 132 / 132 = 1, while index 2
            // gets none and ends at 100 / 132 ≈ 0.76.
            int delayAddition = (views.size() - i - 1) * staggerDelay.get();

            int start = startTime.get();
            int end = endTime.get() + delayAddition;

            View view = views.get(i);
            // Both ranges start from the view's current alpha and translation, so views cut off
            // mid slide-in fade out from where they stopped.
            this.alphaRanges.add(new InterpolatedRange(start / duration, end / duration,
                    view.getAlpha(), endAlpha.get(), interpolator));

            float translationY = translationStart.get() * host.getScrollHeight();
            this.translationRanges.add(new InterpolatedRange(start / duration, end / duration,
                    view.getTranslationY(), translationY, interpolator));
        }
    }

    @Override
    public final void onProgress(float progress) {
        // Index i in the range lists was built for index i here, so the added list must not change
        // between onStart and the last step.
        List<View> addedViews = host.getAddedViews();
        for (int i = 0; i < addedViews.size(); i++) {
            View v = addedViews.get(i);
            InterpolatedRange translationRange = this.translationRanges.get(i);
            InterpolatedRange alphaRange = this.alphaRanges.get(i);

            v.setTranslationY(translationRange.interpolate(progress));
            v.setAlpha(alphaRange.interpolate(progress));
        }

        host.refresh();
    }

    @Override
    public final int getDuration() {
        List<View> views = host.getAddedViews();
        return startTime.get() + endTime.get() + (staggerDelay.get() * (views.size() - 1));
    }
}
