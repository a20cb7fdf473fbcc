package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** A container that shows at most one overlay view above a row's content. */
public final class OverlayContainer {
    public final ViewGroup container;
    public View overlayView;
    public boolean duplicateParentState;

    public OverlayContainer(ViewGroup container) {
        this.container = container;
    }

    /** Replaces the overlay view (null for none); {@link #update()} shows the change. */
    public void setOverlayView(View overlayView) {
        this.overlayView = overlayView;
    }

    /** Puts the current overlay view, and only it, into the container. */
    public void update() {
        container.removeAllViews();
        if (overlayView != null) {
            if (overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlayView.getParent()).removeView(overlayView);
            }
            overlayView.setDuplicateParentStateEnabled(duplicateParentState);
            container.addView(overlayView);
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
    }
}
