/*
 * TouchDelegate that passes each touch event on to a list of child delegates. Its own bounds are
 * an empty Rect, so only the children's areas take part. TouchAreaRunnable fills the list.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TouchDelegateGroup
        extends TouchDelegate {

    /**
     * Public and mutable; callers add delegates directly.
     */
    public final List<TouchDelegate> delegates;

    public TouchDelegateGroup(View view) {
        super(new Rect(), view);
        delegates = new ArrayList<>();
    }

    // Offers a copy of the event to every delegate; handled if any of them handled it.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean touchEventProcessed = false;

        for (TouchDelegate delegate : delegates) {
            // Each delegate gets its own copy because TouchDelegate may move the event's location,
            // and that offset must not carry over to the next delegate. Each copy is recycled
            // after use.
            MotionEvent touchEventCopy = MotionEvent.obtain(event);

            if (!delegate.onTouchEvent(touchEventCopy) && !touchEventProcessed) {
                touchEventProcessed = false;
            } else {
                touchEventProcessed = true;
            }
            touchEventCopy.recycle();
        }
        return touchEventProcessed;
    }
}
