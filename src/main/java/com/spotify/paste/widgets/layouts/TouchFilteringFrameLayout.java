package com.spotify.paste.widgets.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.TouchFilter;

/**
 * A frame that keeps touches from its children when its filter says so (e.g. touches at the
 * screen edge, which belong to a drawer or a back gesture).
 */
public class TouchFilteringFrameLayout extends FrameLayout {
    /** The filter; null lets every touch through. */
    public TouchFilter touchFilter;

    public TouchFilteringFrameLayout(Context context) {
        super(context);
    }

    public TouchFilteringFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchFilter != null && event.getActionMasked() == MotionEvent.ACTION_DOWN && touchFilter.shouldFilter(event, event.getActionIndex())) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }
}
