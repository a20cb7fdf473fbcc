/*
 * Builds a section header in code: a vertical layout with a 20sp title above a subtitle, each
 * spanning the full width. As a ComponentView it hands itself out as its view.
 */
package com.spotify.music.spotlets.nft.gravity.ui.components.sectionheader;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ComponentView;

/** The header of a free-tier home section: a title and an optional subtitle under it. */
public class NftSectionHeaderView extends LinearLayout implements ComponentView {

    public final TextView titleView;
    public final TextView subtitleView;

    public NftSectionHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 16dp in whole pixels; at a density of 3 this is 48.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        // The bottom gets half the padding, for example 24px when the others are 48.
        setPadding(padding, padding, padding, padding / 2);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        subtitleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        // The header is its own root view.
        return this;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
    }
}
