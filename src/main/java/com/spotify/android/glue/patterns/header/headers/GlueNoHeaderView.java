package com.spotify.android.glue.patterns.header.headers;

import android.content.Context;
import android.view.View;

/** The empty header of pages that have none: a view of no height. */
public class GlueNoHeaderView extends View {
    public GlueNoHeaderView(Context context) {
        super(context);
        setMinimumHeight(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }
}
