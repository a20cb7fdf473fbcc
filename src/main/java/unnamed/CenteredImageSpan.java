/*
 * An ImageSpan that caches its drawable weakly, takes its width from the drawable's right bound
 * while giving the line the paint's own font metrics, and draws the drawable shifted vertically.
 * draw and getSize both go through resolveDrawable, so they share one drawable until it is
 * collected and fetched again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class CenteredImageSpan extends ImageSpan {
    private final Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
    /**
     * Weak, so this span alone does not keep the drawable alive; once it is cleared,
     * resolveDrawable asks getDrawable for a new one.
     */
    private WeakReference<Drawable> drawableRef;

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    private Drawable resolveDrawable() {
        Drawable drawable = this.drawableRef == null ? null : this.drawableRef.get();
        if (drawable == null) {
            // checkNotNull throws if getDrawable returns null, so draw and getSize never work on a
            // null drawable.
            drawable = Preconditions.checkNotNull(getDrawable());
            this.drawableRef = new WeakReference<>(drawable);
        }
        return drawable;
    }

    // Shifts the drawable so that it sits centred against the paint's font metrics.
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int ignoredY, int bottom, Paint paint) {
        Drawable drawable = resolveDrawable();
        int newY = drawable.getBounds().bottom;
        Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
        int height = drawable.getIntrinsicHeight();
        canvas.save();
        // The offset is bottom minus the bounds' bottom, plus half of (intrinsic height + ascent -
        // descent) truncated toward zero; e.g. bottom 100, bounds bottom 40, height 40, ascent -30
        // and descent 8 give 60 + 1 = 61.
        canvas.translate(x, (bottom - newY) + ((((height + paintMetrics.ascent) - paintMetrics.descent) / 2) + 0));
        drawable.draw(canvas);
        canvas.restore();
    }

    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt paintMetrics) {
        Rect r = resolveDrawable().getBounds();
        if (paintMetrics != null) {
            // Reads into the reused field instead of a new object on each call, then copies every
            // field so the line keeps the text's height rather than the image's.
            paint.getFontMetricsInt(this.metrics);
            paintMetrics.ascent = this.metrics.ascent;
            paintMetrics.bottom = this.metrics.bottom;
            paintMetrics.descent = this.metrics.descent;
            paintMetrics.leading = this.metrics.leading;
            paintMetrics.top = this.metrics.top;
        }
        return r.right;
    }
}
