/*
 * Builds the sort and filter choice lists under fixed headings: sort title, sort rows, filter
 * title, filter rows. Each setter throws away its own rows and rebuilds them, and hides its
 * heading when given no options. A click on a sort row goes to presenter.selectSort. A click on a
 * filter row goes to the listener of the model last passed to bind, looked up at the moment of the
 * click.
 */
package com.spotify.android.glue.patterns.header.filters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import unnamed.FilterListener;
import unnamed.FilterModel;
import unnamed.FilterOffsetListener;

/**
 * The sort and filter choices below a list's filter bar: one row per sort option (the selected one
 * checked) and one per filter option. Choosing a sort makes it the presenter's chosen one; choosing
 * a filter tells the model's listener.
 */
public class FilterControlsView extends LinearLayout {
    public FilterOffsetListener offsetListener;
    /** The presenter whose state keeps the picked sort (set by FilterLayout). */
    public FilterPresenter presenter;
    /**
     * Null until bind is called, or after bind(null); while null, filter clicks are ignored.
     */
    private FilterModel mModel;
    private final LinearLayout mSortRows;
    private final LinearLayout mFilterRows;
    private final TextView mSortTitle;
    private final TextView mFilterTitle;

    public FilterControlsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mSortTitle = title(context);
        addView(mSortTitle);
        mSortRows = new LinearLayout(context);
        mSortRows.setOrientation(VERTICAL);
        addView(mSortRows);
        mFilterTitle = title(context);
        addView(mFilterTitle);
        mFilterRows = new LinearLayout(context);
        mFilterRows.setOrientation(VERTICAL);
        addView(mFilterRows);
    }

    /**
     * Section headings are 12sp all caps; their text is set later by bind.
     */
    private static TextView title(Context context) {
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        title.setAllCaps(true);
        return title;
    }

    private FilterListener listener() {
        return mModel != null ? mModel.listener : null;
    }

    /** Shows the titles of the model and keeps its listener for choices. */
    public void bind(FilterModel model) {
        mModel = model;
        mSortTitle.setText(model != null ? model.sortTitle : null);
        mFilterTitle.setText(model != null ? model.filterTitle : null);
    }

    /**
     * Each call replaces the earlier rows, and a null or empty list hides the sort heading. Only a
     * row whose option equals selected is checked, so a null selected leaves every row unchecked.
     */
    public void setSortOptions(List<FilterSortOption> options, final FilterSortOption selected) {
        mSortRows.removeAllViews();
        if (options == null) {
            options = Collections.emptyList();
        }
        mSortTitle.setVisibility(options.isEmpty() ? GONE : VISIBLE);
        for (final FilterSortOption option : options) {
            // The platform single-choice layout supplies the check mark; inflating with mSortRows
            // but without attaching gives the row layout params for that container.
            CheckedTextView row = (CheckedTextView) LayoutInflater.from(getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, mSortRows, false);
            row.setText(option.getTitle(getContext()));
            row.setChecked(option.equals(selected));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // presenter must be set before any sort row is clicked; selectSort records the
                    // choice and passes it on.
                    presenter.selectSort(option);
                }
            });
            mSortRows.addView(row);
        }
    }

    /**
     * Rows show each option's own isSelected state; a click does not toggle the row itself.
     */
    public void setFilterOptions(List<GlueFilterOption> options) {
        mFilterRows.removeAllViews();
        if (options == null) {
            options = Collections.emptyList();
        }
        mFilterTitle.setVisibility(options.isEmpty() ? GONE : VISIBLE);
        for (final GlueFilterOption option : options) {
            CheckedTextView row = new CheckedTextView(getContext());
            row.setText(option.getTitle(getContext()));
            row.setChecked(option.isSelected());
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, so a later bind redirects clicks on rows already built.
                    FilterListener listener = listener();
                    if (listener != null) {
                        listener.onFilterSelected(option);
                    }
                }
            });
            mFilterRows.addView(row);
        }
    }
}
