/*
 * Base for wrapped header content views: it rejects a null view, builds the standard header
 * transformation over it once, and forwards each progress value to that set, so the view fades and
 * scales with header progress.
 */
package unnamed;

import android.view.View;
import com.google.common.base.Preconditions;

import com.spotify.android.glue.patterns.header.transformations.TransformationSet;

/**
 * Base implementation for a wrapper around a View.
 */
public abstract class ViewWrapper implements ViewProvider, ProgressReceiver {
    private final View view;
    private final TransformationSet transformations;

    public ViewWrapper(View view) {
        this.view = Preconditions.checkNotNull(view);
        transformations = HeaderTransformations.createHeaderTransformation(this.view);
    }

    @Override
    public final View getView() {
        return view;
    }

    @Override
    public final void setProgress(float progress) {
        transformations.setProgress(progress);
    }
}
