/*
 * Builds a single TextView in code and uses it as the holder's whole item view, so binding is only
 * setting its text from the header item.
 */
package com.spotify.mobile.android.porcelain.holder;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonHeaderItem;

import unnamed.ComponentViewHolder;
import unnamed.PageState;
import unnamed.PorcelainAdapterConfig;

/** Shows a section header item: its title in small bold capitals above the section's rows. */
public final class PorcelainHeaderViewHolder extends ComponentViewHolder<PorcelainJsonHeaderItem> {
    private final TextView title;

    public PorcelainHeaderViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
        this(createView(parent), config);
    }

    private PorcelainHeaderViewHolder(TextView view, PorcelainAdapterConfig config) {
        super(view, config);
        this.title = view;
    }

    private static TextView createView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16dp, converted for this screen, pads the left, top and right, and the bottom gets half;
        // at density 3.0 that is 48 pixels and 24 pixels.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding / 2);
        // Sized in sp so it follows the font scale; all caps is applied when drawn, so getTitle
        // returns the text as it was set.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setAllCaps(true);
        view.setTypeface(view.getTypeface(), android.graphics.Typeface.BOLD);
        return view;
    }

    @Override
    protected void bindItem(PorcelainJsonHeaderItem item, PageState pageState) {
        title.setText(item.getTitle());
    }

    /** The title shown now. */
    public CharSequence getTitle() {
        return title.getText();
    }
}
