package com.spotify.music.spotlets.nft.gravity.find.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import unnamed.R;

/**
 * The search field on the Find page: it looks like a search field but only opens search when
 * clicked (FindSearchFieldFactory sets the click listener).
 */
public class FindSearchFieldView extends TextView {
    public FindSearchFieldView(Context context) {
        this(context, null);
    }

    public FindSearchFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId(R.id.find_hubs_view_open_search);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
        setHint(android.R.string.search_go);
        setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_menu_search, 0, 0, 0);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        setFocusable(false);
    }
}
