/*
 * Visibility target for one View: setVisibility forwards straight to the view, and animateIn, only
 * when the animate flag is set, loads an animator resource and runs it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.view.View;

public final class AnimatedVisibilityView implements AdViewVisibilityTarget {
    private final boolean animate;
    private final Context context;
    private final PanelCallbacks animatorRunner;
    private final View view;
    
    public AnimatedVisibilityView(final Context context, final View view, final PanelCallbacks animatorRunner, final boolean animate) {
        this.animate = animate;
        this.context = context;
        this.view = view;
        this.animatorRunner = animatorRunner;
    }
    
    @Override
    public void animateIn() {
        // With animate false nothing happens; otherwise each call inflates a fresh Animator, sets
        // it to 1 ms, hands it to animatorRunner.startAnimation and then starts it.
        if (this.animate) {
            final Animator loadAnimator = AnimatorInflater.loadAnimator(this.context, 2131034117);
            loadAnimator.setDuration(1L);
            this.animatorRunner.startAnimation(loadAnimator);
            loadAnimator.start();
        }
    }
    
    @Override
    public void setVisibility(final int visibility) {
        this.view.setVisibility(visibility);
    }
}
