/*
 * Advances one frame of a header fling. It reads the HeaderBehavior's scroller and moves the
 * header to the current offset, kept between minOffset and maxOffset, reposting itself for the
 * next animation frame until a bound is reached. At a bound it ends the fling through the
 * behavior. Unless the parent reports the fling as consumed, it then hands the leftover velocity
 * to the behavior's fling listener and aborts the scroller. Nothing happens if the target is null,
 * the scroller is missing or the scroller has finished.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.spotify.android.glue.patterns.header.behavior.HeaderBehavior;

public final class FlingRunnable implements Runnable {
    private final View target;
    private final CoordinatorLayout parent;
    private final int minOffset;
    private final int maxOffset;
    private HeaderBehavior behavior;

    public FlingRunnable(HeaderBehavior behavior, CoordinatorLayout parent, View target, int minOffset, int maxOffset) {
        super();
        this.behavior = behavior;
        this.parent = parent;
        this.target = target;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
    }

    @Override
    public final void run() {
        int targetOffset;
        // The leftover velocity stays positive unless the max bound was hit.
        int direction = 1;
        int axisIsVertical;

        if (((this.target == null) || (HeaderBehavior.getScroller(behavior) == null)) || (HeaderBehavior.getScroller(behavior).computeScrollOffset() == false)) {
            return;
        }

        // At or past the max, the offset is clamped and the remaining velocity is made negative.
        // At or below the min, it is clamped and kept positive. In between, the offset follows the
        // scroller and this runnable is passed to ViewCompat.postOnAnimation.
        if (HeaderBehavior.getScroller(behavior).getCurrY() >= this.maxOffset) {
            targetOffset = this.maxOffset;
            direction = -1;
            // axisIsVertical is 1 when a bound was hit and the fling ends, and 0 when the fling
            // continues.
            axisIsVertical = 1;
        } else if (HeaderBehavior.getScroller(behavior).getCurrY() > this.minOffset) {
            targetOffset = HeaderBehavior.getScroller(behavior).getCurrY();
            axisIsVertical = 0;
        } else {
            targetOffset = this.minOffset;
            axisIsVertical = 1;
        }

        HeaderBehavior.setHeaderOffset(behavior, this.parent, this.target, targetOffset);

        if (axisIsVertical == 0) {
            ViewCompat.postOnAnimation(this.target, this);
        } else {
            HeaderBehavior.onFlingFinished(behavior, this.parent);

            if (HeaderBehavior.isFlingConsumed(this.parent)) {
                return;
            }

            // Example: at the max bound with a velocity of 1500 the listener gets onFling(0,
            // -1500); at the min bound it gets 1500.
            HeaderBehavior.getFlingListener(behavior).onFling(0, ((int) (((float) direction) * (Math.abs(HeaderBehavior.getScroller(behavior).getCurrVelocity())))));
            HeaderBehavior.getScroller(behavior).abortAnimation();
        }
    }
}
