package com.spotify.mobile.android.ui.activity.dynamicupsell.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.CreativeDescriptor;

/**
 * The frame of an HTML upsell card: a touch that starts on one of the parts the page described
 * (its buttons) belongs to the page, so the slate around it doesn't take it for a swipe.
 */
public class FrameLayoutTouchIntercepted extends FrameLayout {

    public CreativeDescriptor[] descriptors;

    public FrameLayoutTouchIntercepted(Context context) {
        super(context);
    }

    public FrameLayoutTouchIntercepted(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && descriptors != null) {
            for (CreativeDescriptor descriptor : descriptors) {
                if (descriptor.contains(event.getX(), event.getY())) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
