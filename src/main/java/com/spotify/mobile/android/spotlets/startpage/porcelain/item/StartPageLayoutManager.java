package com.spotify.mobile.android.spotlets.startpage.porcelain.item;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * The start page's list layout: a vertical list that lays out a screen's worth of extra items
 * ahead, so carousels further down are ready when the user scrolls to them.
 */
public class StartPageLayoutManager extends LinearLayoutManager {

    public StartPageLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return getHeight();
    }
}
