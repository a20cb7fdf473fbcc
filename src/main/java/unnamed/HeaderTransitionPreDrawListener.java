/*
 * Starts the header transition on the first pre-draw after layout, when view tops are known. It
 * removes itself, then uses translation to place the filter container at startOffset and to push
 * the RecyclerView, fading view and snapshot view down to endOffset, and hides the header and
 * fading view. All animators then play together for 266 ms with RELEASE_FADE: the views slide back
 * to their layout positions, and the header and fading view fade in.
 * HeaderTransitionAnimatorListener resets the leftover state and calls the FinishListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.spotify.android.glue.patterns.header.GlueHeaderLayout;
import com.spotify.android.glue.patterns.header.filters.FilterControlsView;
import com.spotify.android.glue.patterns.header.filters.GlueFilterView;

import java.util.LinkedList;
import java.util.List;

public final class HeaderTransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private HeaderTransition owner;
    private GlueHeaderLayout layout;
    private FinishListener listener;

    public HeaderTransitionPreDrawListener(HeaderTransition owner, GlueHeaderLayout layout, FinishListener listener) {
        this.owner = owner;
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing the listener first keeps later frames from restarting the transition; returning
        // true lets this frame draw.
        layout.getViewTreeObserver().removeOnPreDrawListener(this);
        HeaderTransition owner = this.owner;
        FinishListener callback = this.listener;
        FrameLayout filterParent = owner.filterContent.filterContainer;
        FilterControlsView controls = owner.filterContent.controls;
        GlueFilterView filterBar = owner.filterContent.filterView;
        // Translation is relative to the layout position: a top of 120 and startOffset 300 give
        // 180, so the container appears at 300.
        float offset = owner.startOffset - filterParent.getTop();
        filterParent.setTranslationY(offset);

        if (owner.header != null) {
            owner.header.getHeaderView().setAlpha(0);
        }
        if (owner.fadingView != null) {
            owner.fadingView.setAlpha(0);
        }

        // The amount to translate the child ViewGroup down.
        int padding = owner.endOffset - owner.recyclerView.getTop();
        // Example: endOffset 400 and list top 100 give 300, so the list starts 300 px lower and
        // animates back to a translation of 0.
        owner.recyclerView.setTranslationY(padding);

        List<Animator> animators = new LinkedList<Animator>();
        // A single target value animates from the current translation, so the filter bar slides up
        // by one full container height.
        animators.add(ObjectAnimator.ofFloat(filterBar, View.TRANSLATION_Y, new float[] {-filterParent.getMeasuredHeight()}));
        animators.add(ObjectAnimator.ofFloat(owner.recyclerView, View.TRANSLATION_Y, new float[] {0f}));
        // The controls rise by the same amount the list falls, while fading to alpha 0.
        animators.add(ObjectAnimator.ofPropertyValuesHolder(controls,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, new float[] {-padding}),
                PropertyValuesHolder.ofFloat(View.ALPHA, new float[] {0f})));

        if (owner.fadingView != null) {
            owner.fadingView.setTranslationY(padding);
            animators.add(ObjectAnimator.ofFloat(owner.fadingView, View.TRANSLATION_Y, new float[] {0}));
            animators.add(ObjectAnimator.ofFloat(owner.fadingView, View.ALPHA, new float[] {1}));
        }
        if (owner.snapshotView != null) {
            owner.snapshotView.setTranslationY(padding);
            animators.add(ObjectAnimator.ofFloat(owner.snapshotView, View.TRANSLATION_Y, new float[] {0}));
        }
        if (owner.header != null) {
            animators.add(ObjectAnimator.ofFloat(owner.header.getHeaderView(), View.ALPHA, new float[] {1}));
            // The min-height animator follows secondaryView when present, otherwise the
            // RecyclerView.
            if (owner.secondaryView == null) {
                animators.add(HeaderTransition.createAnimator(owner.recyclerView, owner.header));
            } else {
                animators.add(HeaderTransition.createAnimator(owner.secondaryView, owner.header));
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // The duration and interpolator set on the AnimatorSet apply to every child animator.
        set.setDuration(266);
        set.setInterpolator(MotionInterpolators.RELEASE_FADE);
        set.addListener(new HeaderTransitionAnimatorListener(owner, callback));
        set.start();
        return true;
    }
}
