package com.spotify.mobile.android.spotlets.drivingmode.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.TouchHandler;

/**
 * A frame whose touches a TouchHandler may take over: the handler sees every touch first
 * (onInterceptTouch) and, once it has intercepted, handles the rest of the gesture (onTouch).
 * Without a handler it behaves as a plain frame.
 */
public class InterceptTouchFrameLayout extends FrameLayout {
    public TouchHandler touchHandler;

    public InterceptTouchFrameLayout(Context context) {
        super(context);
    }

    public InterceptTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (touchHandler != null && touchHandler.onInterceptTouch(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchHandler != null && touchHandler.onTouch(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
