/*
 * Animator listener that sets the controller's progress bar to GONE once its fade-out ends, so the
 * transparent bar also stops taking layout space.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listener run when the progress bar fade-out animation ends.
 */
final class ContextMenuHideListener extends AnimatorListenerAdapter {

    private ContextMenuController controller;

    ContextMenuHideListener(ContextMenuController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        controller.menuLayout.setProgressBarVisibility(View.GONE);
    }
}
