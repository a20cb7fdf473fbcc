/*
 * Turns an animator's end event into a call to onFinished on the FinishListener. The platform also
 * reports an end after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FilterAnimationEndListener extends AnimatorListenerAdapter {

    private FinishListener listener;

    FilterAnimationEndListener(final FinishListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        listener.onFinished();
    }

}
