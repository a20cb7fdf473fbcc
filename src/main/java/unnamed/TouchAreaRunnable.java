/*
 * Runnable that grows each delegate view's touch area by 32 dp on every side. It installs all the
 * enlarged areas on the target as one TouchDelegateGroup. It must run after layout, because hit
 * rects and left/top offsets are only meaningful once views are positioned.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;

public final class TouchAreaRunnable implements Runnable {
    private float touchPaddingDp;
    private View target;
    private View[] delegates;

    public TouchAreaRunnable(View target, View[] delegates) {
        touchPaddingDp = 32.0F;
        this.target = target;
        this.delegates = delegates;
    }

    @Override
    public final void run() {
        // The value is negative because Rect.inset with negative amounts grows the rect. For
        // example, 32 dp at density 2 is 64 px, so (10,10,50,50) becomes (-54,-54,114,114).
        int touchPaddingPixels = -DensityUtil.dpToPx(touchPaddingDp, target.getResources());
        TouchDelegateGroup touchDelegateGroup = new TouchDelegateGroup(target);

        View[] viewsWithIncreasedTouchArea = delegates;
        for (View view : viewsWithIncreasedTouchArea) {
            Rect touchArea = new Rect();
            view.getHitRect(touchArea);
            // Translate the hit rect into the target's coordinate space.
            ViewParent parent = view.getParent();
            // Offsets add up until the walk reaches the target or a parent that is not a View.
            while (parent instanceof View && parent != target) {
                View parentView = (View) parent;
                touchArea.offset(parentView.getLeft(), parentView.getTop());
                parent = parentView.getParent();
            }
            touchArea.inset(touchPaddingPixels, touchPaddingPixels);
            TouchDelegate delegate = new TouchDelegate(touchArea, view);
            Preconditions2.checkNotNull(delegate);
            Preconditions2.checkArgument(!touchDelegateGroup.delegates.contains(delegate));
            touchDelegateGroup.delegates.add(delegate);
        }

        // This replaces any touch delegate the target already had.
        target.setTouchDelegate(touchDelegateGroup);
    }
}
