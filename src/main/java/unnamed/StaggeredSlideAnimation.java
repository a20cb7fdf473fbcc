/*
 * Entrance animation for the menu's views: each view in the host's added list fades from
 * transparent to opaque and rises from 0.176 of the scroll height to its resting place. All ranges
 * end at the same fraction, 266 / duration, but starts are delayed 16 ms for every view after it.
 * As a result the last view moves first and the header starts last.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Class which temporally adjusts the views.
 */
public final class StaggeredSlideAnimation implements AnimatedValueTarget {

    private final ContextMenuHost host;

    private final List<InterpolatedRange> translationRanges = new ArrayList<>();
    private final List<InterpolatedRange> alphaRanges = new ArrayList<>();

    private static OverridableValue<Integer> startTime = OverridableValue.of(0);
    private static OverridableValue<Integer> endTime = OverridableValue.of(266);
    private static OverridableValue<Integer> staggerDelay = OverridableValue.of(16);
    private static OverridableValue<Float> startTranslation = OverridableValue.of(0.176F);
    private static OverridableValue<Float> endTranslation = OverridableValue.of(0.0F);
    private static Interpolator interpolator = MotionInterpolators.RELEASE_FADE;

    private static OverridableValue<Float> startAlpha = OverridableValue.of(0.0F);
    private static OverridableValue<Float> endAlpha = OverridableValue.of(1.0F);

    public StaggeredSlideAnimation(ContextMenuHost host) {
        this.host = host;
    }

    @Override
    public final void onStart() {
        List<View> views = host.getAddedViews();
        float scrollHeight = host.getScrollHeight();

        translationRanges.clear();
        alphaRanges.clear();

        // The duration is n × 266 + 16 × (n − 1), e.g. 830 for three views, so each range ends at
        // 266 / 830 ≈ 0.32 of the animation.
        float duration = getDuration();
        for (int i = 0; i < views.size(); i++) {
            // The local startTime shadows the static field, so the field is reached through the
            // class name; for three views, index 0 starts at 32 / 830 ≈ 0.04 and index 2 at 0.
            int startTime = StaggeredSlideAnimation.startTime.get() +
                    staggerDelay.get().intValue() * (views.size() - i - 1);
            alphaRanges.add(
                    new InterpolatedRange(startTime / duration,
                            StaggeredSlideAnimation.endTime.get().intValue() / duration,
                            startAlpha.get().floatValue(),
                            endAlpha.get().floatValue(),
                            interpolator))
            ;
            // Translation values scale by the scroll height read at start, so the scroll view must
            // already be measured; the controller starts this animation after a pre-draw.
            translationRanges.add(
                    new InterpolatedRange(startTime / duration,
                            StaggeredSlideAnimation.endTime.get().intValue() / duration,
                            startTranslation.get().floatValue() * scrollHeight,
                            endTranslation.get().floatValue() * scrollHeight,
                            interpolator))
            ;
        }
    }

    @Override
    public final void onProgress(float progress) {
        List<View> views = host.getAddedViews();
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            InterpolatedRange translationRange = translationRanges.get(i);
            InterpolatedRange alphaRange = alphaRanges.get(i);
            v.setTranslationY(translationRange.interpolate(progress));
            v.setAlpha(alphaRange.interpolate(progress));
        }

        host.refresh();
    }

    @Override
    public final int getDuration() {
        List<View> views = host.getAddedViews();
        return views.size() * endTime.get() + staggerDelay.get() * (views.size() - 1);
    }
}
