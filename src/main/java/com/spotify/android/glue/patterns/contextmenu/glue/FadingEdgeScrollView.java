package com.spotify.android.glue.patterns.contextmenu.glue;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The context menu's scroll view: its top and bottom edges fade out while there is more to scroll. */
public class FadingEdgeScrollView extends ScrollView {

    public FadingEdgeScrollView(Context context) {
        this(context, null);
    }

    public FadingEdgeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength((int) (32 * context.getResources().getDisplayMetrics().density));
    }
}
