/*
 * Public holder for the views and offsets of a header transition. HeaderTransitionPreDrawListener
 * reads it to set up and start the animation, and HeaderTransitionAnimatorListener reads it to
 * reset afterwards. createAnimator runs a 0-to-1 ValueAnimator whose value is ignored; on each
 * frame it sets the header's min height from the tracked view's visual top.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.spotify.android.glue.patterns.header.filters.FilterWindowContent;

/**
 * Provides methods to perform transformations on a {@link GlueHeaderLayout}.
 */
public final class HeaderTransition {
    public HeaderLayoutHost header;
    public FilterWindowContent filterContent;
    public View fadingView;
    public View secondaryView;
    public RecyclerView recyclerView;
    public Drawable snapshotDrawable;
    public ImageView snapshotView;
    public int startOffset;
    public int endOffset;

    static ValueAnimator createAnimator(final View view, final HeaderLayoutHost header) {
        final ValueAnimator animator = new ValueAnimator();
        animator.setFloatValues(new float[] {0, 1});
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator animation) {
                // Example: header bottom 300 and view top 200 translated by 40 give padding 240
                // and min height 60. A view lying below the header bottom gives a negative gap,
                // which is clamped to 0.
                int padding = Math.round(view.getTop() + view.getTranslationY());
                int minHeight = header.getHeaderView().getBottom() - padding;
                if (minHeight < 0) {
                    minHeight = 0;
                }
                header.setMinHeight(minHeight);
            }
        });
        return animator;
    }
}
