/*
 * Adapts a SharedElementSnapshotCallback to the SharedElementSnapshotHooks type used in shared
 * element transitions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

/**
 * Forwards both hooks to SharedElementSnapshotCallback. Capture uses the held helper, while view recreation calls the static
 * SharedElementSnapshotCallback.a.
 */
final class ViewTransitionAdapter extends SharedElementSnapshotHooks {
    /**
     * The helper is not checked for null, so a null helper fails only when a snapshot is captured.
     */
    private SharedElementSnapshotCallback transitionHelper;

    public ViewTransitionAdapter(SharedElementSnapshotCallback transitionHelper) {
        this.transitionHelper = transitionHelper;
    }

    @Override
    public final Parcelable onCaptureSharedElementSnapshot(View view, Matrix viewToScreenMatrix, RectF screenBounds) {
        return this.transitionHelper.onCaptureSharedElementSnapshot(view, viewToScreenMatrix, screenBounds);
    }

    @Override
    public final View onCreateSnapshotView(Context context, Parcelable parcelable) {
        // Uses no instance state, so every adapter recreates the same view from the same
        // Parcelable.
        return SharedElementSnapshotCallback.onCreateSnapshotView(context, parcelable);
    }
}
