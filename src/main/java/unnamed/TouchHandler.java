/*
 * Two motion-event callbacks, one to intercept and one to handle a touch, each returning a
 * boolean.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchHandler {
    boolean onInterceptTouch(MotionEvent motionEvent);

    boolean onTouch(MotionEvent motionEvent);
}
