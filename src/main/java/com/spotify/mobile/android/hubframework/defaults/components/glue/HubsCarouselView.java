package com.spotify.mobile.android.hubframework.defaults.components.glue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The horizontal list of a hubs carousel component: as wide as its parent and as high as its
 * cards, scrolled sideways independently of the page.
 */
public class HubsCarouselView extends RecyclerView {
    public HubsCarouselView(Context context) {
        this(context, null);
    }

    public HubsCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setHasFixedSize(false);
        setClipToPadding(false);
    }
}
