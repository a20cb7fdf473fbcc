package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SingleTapListener extends GestureDetector.SimpleOnGestureListener
{

    SingleTapListener(NowPlayingListener nowplayinglistener)
    {
        listener = (NowPlayingListener)ekz.a(nowplayinglistener);
    }

    /**
     * Returns true to consume the tap. It fires on every tap-up, even one that starts a double
     * tap.
     */
    public final boolean onSingleTapUp(MotionEvent motionevent)
    {
        listener.onSwitchToNowPlaying();
        return true;
    }

    private final NowPlayingListener listener;
}
