/*
 * Runs the expand/collapse animation of a footer view by driving three of its child views
 * together. A slide view is scaled and moved vertically, while top and bottom views fade in or
 * out. The constructor builds six animators, one per direction for each child. toggle starts the
 * three that match the current state and then flips the state.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class ArtistsPickExpandAnimator {
    private final Animator collapseBottomFadeAnimator;
    private final Animator collapseSlideAnimator;
    private final Animator collapseTopFadeAnimator;
    private final Animator expandBottomFadeAnimator;
    /**
     * Starts false, so the first toggle takes the else branch. That branch scales the slide view
     * up to 1.07, moves it toward -10, fades the bottom view in and fades the top view out.
     */
    private boolean expanded;
    private final Animator expandSlideAnimator;
    private final Animator expandTopFadeAnimator;

    public ArtistsPickExpandAnimator(View footerView) {
        View topView = (View) Preconditions2.checkNotNull(footerView.findViewById(2131953309));
        View slideView = (View) Preconditions2.checkNotNull(footerView.findViewById(2131953310));
        View bottomView = (View) Preconditions2.checkNotNull(footerView.findViewById(2131953312));
        this.collapseSlideAnimator = PressAnimatorFactory.createAnimator(new ScaleUpTranslateAnimation(slideView));
        this.expandSlideAnimator = PressAnimatorFactory.createAnimator(new ScaleDownTranslateAnimation(slideView));
        this.collapseBottomFadeAnimator = PressAnimatorFactory.createAnimator(new FadeInAnimation2(bottomView));
        this.expandBottomFadeAnimator = PressAnimatorFactory.createAnimator(new FadeOutAnimation2(bottomView));
        this.collapseTopFadeAnimator = PressAnimatorFactory.createAnimator(new FadeInAnimation2(topView));
        this.expandTopFadeAnimator = PressAnimatorFactory.createAnimator(new FadeOutAnimation2(topView));
    }

    public final void toggle() {
        if (this.expanded) {
            this.expandSlideAnimator.start();
            this.expandBottomFadeAnimator.start();
            this.collapseTopFadeAnimator.start();
        } else {
            this.collapseSlideAnimator.start();
            this.collapseBottomFadeAnimator.start();
            this.expandTopFadeAnimator.start();
        }
        this.expanded = !this.expanded;
    }
}
