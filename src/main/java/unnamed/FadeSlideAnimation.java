/*
 * Fades and slides the menu items. onStart records each item's current alpha and translation and
 * builds tweens toward alpha 0 and a downward shift of 0.176 times the root height. onProgress
 * applies the tweens and requests a redraw. Tween i goes to the view after index i, wrapping to
 * the first, and onStart reads its start values from that same view. onStart must run before
 * onProgress, and the item list must keep its size in between.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public final class FadeSlideAnimation<T> implements AnimatedValueTarget {
    private static Interpolator interpolator = MotionInterpolators.RELEASE_UP;
    private final ContextMenuView2<T> menu;
    private final List<InterpolatedRange> translationTweens = new ArrayList<>();
    private final List<InterpolatedRange> alphaTweens = new ArrayList<>();

    public FadeSlideAnimation(ContextMenuView2<T> menu) {
        this.menu = menu;
    }

    /**
     * The index wraps by modulo: with 4 items, index 3 maps to item 0.
     */
    private static View getNextView(List<View> menuItems, int index) {
        return menuItems.get((index + 1) % menuItems.size());
    }

    @Override
    public final void onStart() {
        List<View> menuItems = this.menu.getMenuViews();
        float duration = (float) this.getDuration();
        this.translationTweens.clear();
        this.alphaTweens.clear();
        for (int index = 0; index < menuItems.size(); index++) {
            // End times stagger by 16 ms from 100 ms. With 3 items they are 100, 116 and 132, and
            // the duration is 132, so the last tween ends at exactly 1.
            int timeMillis = 100 + index * 16;
            float timeProgress = timeMillis / duration;
            View nextValue = getNextView(menuItems, index);
            // Start values are read from each view at that moment, so the fade continues from the
            // items' current alpha and offset.
            alphaTweens.add(new InterpolatedRange(0.0f / duration,
                    timeProgress, nextValue.getAlpha(), 0.0f,
                    interpolator));
            translationTweens.add(new InterpolatedRange(0.0f / duration,
                    timeProgress, nextValue.getTranslationY(), 0.176f * menu.getRootHeight(), interpolator));
        }
    }

    @Override
    public final void onProgress(float progress) {
        List<View> menuItems = this.menu.getMenuViews();
        for (int index = 0; index < menuItems.size(); index++) {
            View view = getNextView(menuItems, index);
            view.setTranslationY(translationTweens.get(index).interpolate(progress));
            view.setAlpha(alphaTweens.get(index).interpolate(progress));
        }
        this.menu.postInvalidate();
    }

    @Override
    public final int getDuration() {
        // Equals the last item's end time, 100 + 16·(n − 1).
        return 100 + 16 * (this.menu.getMenuViews().size() - 1);
    }
}
