package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

/**
 * Captures the state of a shared element and recreates a view from that state.
 */
public abstract class ActivityTransitionCallback {
    /**
     * Returns a Parcelable snapshot of the shared element; onCreateSharedElement rebuilds a view
     * from such a snapshot.
     */
    public abstract Parcelable onCaptureSharedElement(View view, Matrix matrix, RectF boundsLiveView);

    public abstract View onCreateSharedElement(Context context, Parcelable parcelable);
}
