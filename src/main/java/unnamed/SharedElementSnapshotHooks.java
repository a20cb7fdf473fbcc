package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

/**
 * Shared element snapshot hooks: capture a view into a Parcelable, and recreate a view from one.
 */
abstract class SharedElementSnapshotHooks {
    public abstract Parcelable onCaptureSharedElementSnapshot(View view, Matrix viewToScreenMatrix, RectF screenBounds);

    public abstract View onCreateSnapshotView(Context context, Parcelable snapshot);
}
