package unnamed;

import android.view.MotionEvent;

/** Decides whether a pointer of a touch event is kept from the views of a layout. */
public interface TouchFilter {
    boolean shouldFilter(MotionEvent event, int pointerIndex);
}
