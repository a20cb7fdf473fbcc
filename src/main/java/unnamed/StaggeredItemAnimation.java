/*
 * Moves menu items into place with an elastic settle. For each item, onStart builds a translation
 * tween from 0.3 times the root height to 0 and an alpha tween held at 1, each starting 10 ms
 * after the one before. onProgress applies tween i to item i and requests a redraw. onStart must
 * run before onProgress, and the item count must stay the same in between.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public final class StaggeredItemAnimation<T> implements AnimatedValueTarget {
    private final List<InterpolatedRange> translationTweens = new ArrayList<>();
    private final List<InterpolatedRange> alphaTweens = new ArrayList<>();
    private final ContextMenuView2<T> menu;

    public StaggeredItemAnimation(ContextMenuView2<T> menu) {
        this.menu = menu;
    }

    @Override
    public final void onStart() {
        // A fresh elastic curve per start; it overshoots past the end value before settling.
        Interpolator interpolator = new ElasticOutInterpolator();
        List<View> menuViewList = this.menu.getMenuViews();
        float maxHeight = this.menu.getRootHeight();
        this.translationTweens.clear();
        this.alphaTweens.clear();
        // With 3 items the duration is 3·280 + 2·10 = 860 ms, so every tween ends at 280/860 ≈
        // 0.33.
        float duration = (float) this.getDuration();
        for (int index = 0; index < menuViewList.size(); index++) {
            // Starts stagger by 10 ms: items 0, 1 and 2 begin at 0, 10/860 and 20/860 of the run.
            int timeMillis = 0 + index * 10;
            // Alpha runs from 1 to 1, keeping each item opaque.
            alphaTweens.add(new InterpolatedRange(timeMillis / duration, 280.0f / duration, 1.0f, 1.0f, interpolator));
            translationTweens.add(new InterpolatedRange(timeMillis / duration, 280.0f / duration, maxHeight * 0.3f, maxHeight * 0.0f, interpolator));
        }
    }

    @Override
    public final void onProgress(float progress) {
        List<View> targetViews = this.menu.getMenuViews();
        for (int index = 0; index < targetViews.size(); index++) {
            View menuItemView = targetViews.get(index);
            InterpolatedRange translation = this.translationTweens.get(index);
            InterpolatedRange alpha = this.alphaTweens.get(index);
            menuItemView.setTranslationY(translation.interpolate(progress));
            menuItemView.setAlpha(alpha.interpolate(progress));
        }
        this.menu.postInvalidate();
    }

    @Override
    public final int getDuration() {
        List<View> menuViews = this.menu.getMenuViews();
        return menuViews.size() * 280 + (menuViews.size() - 1) * 10;
    }
}
