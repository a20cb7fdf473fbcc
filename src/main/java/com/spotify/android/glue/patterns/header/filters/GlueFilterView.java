/*
 * A horizontal bar holding a single-line search field and a clear button. Every edit of the field
 * is reported to searchListener after the text has changed. The clear button empties the field and
 * then asks the listener to clear. The listener is read when each event happens, so it may be set
 * after construction.
 */
package com.spotify.android.glue.patterns.header.filters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.spotify.android.paste.graphics.SpotifyIconV2;

import unnamed.FilterSearchListener;
import unnamed.SpotifyIconDrawable;

/** The filter bar of a list: a search field with a clear button, shown with the bar (it closes the filter). */
public class GlueFilterView extends LinearLayout {
    public final EditText searchField;
    private final ImageButton mClear;
    public FilterSearchListener searchListener;

    public GlueFilterView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // 8dp converted to pixels and rounded; at a density of 2 this gives 16 px on every side.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));
        setPadding(padding, padding, padding, padding);
        searchField = new EditText(context);
        searchField.setSingleLine(true);
        searchField.setHint(android.R.string.search_go);
        // Width 0 with weight 1 lets the field take whatever width the clear button leaves.
        addView(searchField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mClear = new ImageButton(context);
        SpotifyIconDrawable close = new SpotifyIconDrawable(context, SpotifyIconV2.X);
        // The close icon takes the field's text color states, so it follows the text color.
        close.setColors(searchField.getTextColors());
        mClear.setImageDrawable(close);
        mClear.setBackground(null);
        addView(mClear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchListener != null) {
                    searchListener.onSearchChanged(s.toString());
                }
            }
        });
        mClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the text fires afterTextChanged first, so the listener gets an empty
                // search before onClearRequested.
                searchField.setText("");
                if (searchListener != null) {
                    searchListener.onClearRequested();
                }
            }
        });
    }

    /** Shows or hides the search field (the bar stays). */
    public void setSearchVisible(boolean visible) {
        // GONE frees the field's space, while the clear button stays in the bar.
        searchField.setVisibility(visible ? VISIBLE : GONE);
    }
}
