/*
 * Tracks fade state for one overlay view. BaseAdView creates the fade-in animator and stores it in
 * fadeInAnimator. This class runs the delayed alpha fade-out, which makes the view INVISIBLE and
 * resets isFadingIn when it completes. setWantsVisible(false) and the cancel methods stop pending
 * animators, so a later show or detach starts from a known state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public final class FadeHelper {

    final View view;

    /**
     * Package-visible so BaseAdView can set and clear it; null when no fade-in is running.
     */
    Animator fadeInAnimator;

    private Animator fadeOutAnimator;

    // True from the start of a fade-in until a fade-out has completed.
    boolean isFadingIn;

    // When set, the view fades out again shortly after it has faded in.
    boolean wantsVisible;

    public FadeHelper(View view) {
        this.view = view;
    }

    public final void setWantsVisible(boolean wantsVisible) {
        this.wantsVisible = wantsVisible;
        // Turning visibility off cancels a scheduled fade-out, leaving the view as it is.
        if (!this.wantsVisible) {
            cancelFadeOut();
        }
    }

    final void cancelFadeIn() {
        if (this.fadeInAnimator != null) {
            this.fadeInAnimator.cancel();
            this.fadeInAnimator = null;
        }
    }

    final void cancelFadeOut() {
        if (this.fadeOutAnimator != null) {
            this.fadeOutAnimator.cancel();
            this.fadeOutAnimator = null;
        }
    }

    final void fadeOut(long delay) {
        // Each call builds a new animator from alpha 1 to 0, replaces fadeOutAnimator and starts
        // after delay ms.
        this.fadeOutAnimator = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{1.0f, 0.0f});
        this.fadeOutAnimator.setTarget(this.view);
        this.fadeOutAnimator.addListener(new AnimatorListenerAdapter() {

            // Set on cancel, because Android also calls onAnimationEnd after a cancel; the view
            // and flag are then left untouched.
            private boolean cancelled;

            @Override
            public final void onAnimationCancel(Animator animator) {
                this.cancelled = true;
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                if (!this.cancelled) {
                    FadeHelper.this.view.setVisibility(View.INVISIBLE);
                    FadeHelper.this.isFadingIn = false;
                }
            }
        });
        this.fadeOutAnimator.setStartDelay(delay);
        this.fadeOutAnimator.start();
    }
}
