/*
 * Frame layout that reports every touch it receives as handled, so touches that reach it do not
 * pass to views behind it.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

final class TouchInterceptLayout extends FrameLayout
{
    public TouchInterceptLayout(Context context)
    {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent)
    {
        // Returning true for the down event also keeps the rest of that gesture coming to this
        // view.
        return true;
    }
}
