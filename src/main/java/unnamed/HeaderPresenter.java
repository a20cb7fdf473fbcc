/*
 * Holds a GlueHeaderView with its HeaderView2 config, plus public content and progress-listener
 * slots for callers to fill. The static applyProgress passes a progress value to the
 * TransformationSet stored in a view's GlueHeaderView layout params.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;

/**
 * Controller class for {@link GlueHeaderView}.
 */
public final class HeaderPresenter {
    public final GlueHeaderView headerView;
    public HeaderView2 config;

    public ViewProvider headerContent;
    public HeaderProgressListener stateListener;

    /**
     * Both arguments pass through Preconditions.checkNotNull before being stored.
     */
    public HeaderPresenter(GlueHeaderView headerView, HeaderView2 config) {
        this.headerView = Preconditions.checkNotNull(headerView);
        this.config = Preconditions.checkNotNull(config);
    }

    public static void applyProgress(float progress, HasView viewPro) {
        // A null holder, null layout params or params without a transformation set make the call
        // do nothing, while params of another class throw ClassCastException at the cast.
        if (viewPro != null) {
            GlueHeaderView.GlueHeaderViewLayoutParams lp =
                    (GlueHeaderView.GlueHeaderViewLayoutParams) viewPro.getView().getLayoutParams();
            if (lp != null && lp.transformationSet != null) {
                lp.transformationSet.setProgress(progress);
            }
        }
    }
}
