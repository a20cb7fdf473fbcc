/*
 * Adapts the platform's SharedElementCallback (API 21) to an ActivityTransitionCallback by
 * forwarding the two snapshot hooks.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.SharedElementCallback;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

/** Hands the platform's shared-element snapshot calls to an ActivityTransitionCallback. */
@TargetApi(21)
final class SharedElementCallbackAdapter extends SharedElementCallback {
    private final ActivityTransitionCallback callback;

    SharedElementCallbackAdapter(ActivityTransitionCallback callback) {
        this.callback = callback;
    }

    @Override
    public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix,
            RectF screenBounds) {
        // Returns whatever the callback captures, null included.
        return callback.onCaptureSharedElement(sharedElement, viewToGlobalMatrix, screenBounds);
    }

    @Override
    public View onCreateSnapshotView(Context context, Parcelable snapshot) {
        // Recreating a view from a snapshot is likewise left to the callback.
        return callback.onCreateSharedElement(context, snapshot);
    }
}
