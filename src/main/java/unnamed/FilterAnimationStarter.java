/*
 * Runs the filter's entry animation on the header layout's first pre-draw pass. It moves the list,
 * the controls and the filter frame to start offsets taken from FilterAnimationState. It then
 * slides all three back to zero together over 500ms while fading the controls in. The
 * FinishListener is called when the set ends.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.spotify.android.glue.patterns.header.GlueHeaderLayout;

public final class FilterAnimationStarter implements ViewTreeObserver.OnPreDrawListener {

    private FilterAnimationState state;
    private GlueHeaderLayout layout;
    private FinishListener listener;

    public FilterAnimationStarter(final FilterAnimationState filterAnimationState, final GlueHeaderLayout headerLayout, final FinishListener runnable) {
        super();
        this.state = filterAnimationState;
        this.layout = headerLayout;
        this.listener = runnable;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregisters first so the animation starts only once, because pre-draw fires before every
        // frame.
        layout.getViewTreeObserver().removeOnPreDrawListener(this);
        final FilterAnimationState filterAnimationState = state;
        final FinishListener runnable = this.listener;
        final FrameLayout frameLayout = filterAnimationState.windowContent.filterContainer;
        final View filterControls = filterAnimationState.windowContent.controls;

        // The start offsets are set before this frame draws, so the views never appear at their
        // final place first. The list and the controls share contentOffset, and the frame uses
        // frameOffset.
        filterAnimationState.recyclerView.setTranslationY(filterAnimationState.contentOffset);
        filterControls.setTranslationY(filterAnimationState.contentOffset);
        frameLayout.setTranslationY(filterAnimationState.frameOffset);

        final ObjectAnimator animate_content = ObjectAnimator.ofFloat(filterAnimationState.recyclerView, View.TRANSLATION_Y, 0);
        final ObjectAnimator animate_frame = ObjectAnimator.ofFloat(frameLayout, View.TRANSLATION_Y, 0);
        final ObjectAnimator animate_controls = ObjectAnimator.ofPropertyValuesHolder(filterControls,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0),
            PropertyValuesHolder.ofFloat(View.ALPHA, 1)
        );

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animate_content, animate_controls, animate_frame);
        animatorSet.setDuration(500L);
        animatorSet.setInterpolator(MotionInterpolators.RELEASE_FADE);

        animatorSet.addListener(new FilterAnimationEndListener(runnable));
        animatorSet.start();

        // Returning true lets the current frame draw with the start offsets already applied.
        return true;
    }

}
