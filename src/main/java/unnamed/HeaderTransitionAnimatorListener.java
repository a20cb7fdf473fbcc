/*
 * On the end of the header transition, hides the filter controls and clears the translations the
 * pre-draw listener set. It makes the RecyclerView background transparent and, if a snapshot view
 * exists, removes it and restores the secondary view's background. Then it calls the
 * FinishListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class HeaderTransitionAnimatorListener extends AnimatorListenerAdapter {

    private HeaderTransition owner;
    private FinishListener listener;

    HeaderTransitionAnimatorListener(HeaderTransition owner, FinishListener listener) {
        super();
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        HeaderTransition owner = this.owner;
        FrameLayout filterParent = owner.filterContent.filterContainer;
        View filterBar = owner.filterContent.filterView;
        owner.filterContent.controls.setVisibility(View.INVISIBLE);

        //reset
        filterBar.setTranslationY(0);
        filterParent.setTranslationY(0);
        owner.recyclerView.setBackgroundColor(Color.TRANSPARENT);

        // secondaryView must be non-null whenever snapshotView is set, or this branch throws;
        // nulling snapshotView stops a later end callback from removing it twice.
        if (owner.snapshotView != null) {
            ((ViewGroup) owner.snapshotView.getParent()).removeView(owner.snapshotView);
            owner.secondaryView.setDrawingCacheEnabled(false);
            ViewCompat.setBackground(owner.secondaryView, owner.snapshotDrawable);
            owner.snapshotView = null;
        }
        listener.onFinished();
    }
}
