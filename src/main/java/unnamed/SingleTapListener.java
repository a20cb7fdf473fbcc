/*
 * Turns a single tap into a switch to the now-playing view.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import com.google.common.base.Preconditions;

final class SingleTapListener extends GestureDetector.SimpleOnGestureListener
{

    SingleTapListener(NowPlayingListener nowplayinglistener)
    {
        listener = Preconditions.checkNotNull(nowplayinglistener);
    }

    public final boolean onSingleTapUp(MotionEvent motionevent)
    {
        listener.onSwitchToNowPlaying();
        // Returning true tells the gesture detector the tap was handled.
        return true;
    }

    private final NowPlayingListener listener;
}
