/*
 * Lets any View be used as a Drawable: drawing, alpha and color filter are forwarded to the view,
 * and each setBounds measures and lays out the view at exactly the new size. fromView measures the
 * view once without limits to give the drawable an intrinsic size and first bounds. A drawable
 * built directly, or from a view that measures to zero in either dimension, keeps -1 for both
 * intrinsic sizes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ViewDrawable<V extends View> extends Drawable {
    public final V view;
    /**
     * -1 is the Drawable convention for having no intrinsic size.
     */
    private int width = -1;
    private int height = -1;
    
    public ViewDrawable(V view) {
        this.view = view;
    }
    
    @Override
    public void setAlpha(int myalpha) {
        // Drawable alpha 0 to 255 maps to view alpha 0 to 1, e.g. 128 gives about 0.502.
        this.view.setAlpha(myalpha / 255f);
    }

    @Override
    public void setColorFilter(ColorFilter myfilter) {
        // Only an ImageView can take the filter; other views ignore it.
        if (this.view instanceof ImageView) {
            ((ImageView)this.view).setColorFilter(myfilter);
        }
    }

    @Override
    public int getOpacity() {
        // -1 and 0 are PixelFormat.OPAQUE and PixelFormat.UNKNOWN.
        return this.view.isOpaque() ? -1 : 0;
    }

    @Override
    public void draw(Canvas canvas) {
        this.view.draw(canvas);
    }
    
    @Override
    public int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.height;
    }
    
    public static <V extends View> ViewDrawable<V> fromView(V view) {
        ViewDrawable<V> drawable = new ViewDrawable<>(view);
        // UNSPECIFIED lets the view report its own preferred size.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // If either dimension is 0, both intrinsic sizes stay -1 and no bounds are set.
        if (width > 0 && height > 0) {
            drawable.width = width;
            drawable.height = height;
            drawable.setBounds(0, 0, width, height);
        }
        return drawable;
    }
    
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // EXACTLY forces the view to the bounds' width and height.
        int width = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY);
        this.view.measure(width, height);
        // Without this layout the view would be measured but not positioned, and its children
        // would draw at stale places.
        this.view.layout(left, top, right, bottom);
    }
}
