package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

/**
 * Forwards both hooks to lc. Capture uses the held helper, while view recreation calls the static
 * lc.a.
 */
final class ViewTransitionAdapter extends gu {
    private lc transitionHelper;

    public ViewTransitionAdapter(lc transitionHelper) {
        this.transitionHelper = transitionHelper;
    }

    @Override
    public final Parcelable a(View view, Matrix viewToScreenMatrix, RectF screenBounds) {
        return this.transitionHelper.a(view, viewToScreenMatrix, screenBounds);
    }

    @Override
    public final View a(Context context, Parcelable parcelable) {
        return lc.a(context, parcelable);
    }
}
