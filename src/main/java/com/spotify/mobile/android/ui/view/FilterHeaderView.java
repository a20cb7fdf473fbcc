package com.spotify.mobile.android.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.mobile.android.util.SortOption;

import java.util.List;

import unnamed.FilterHeaderListener;

/**
 * The filter and sort bar under a list page's header. The promoted-track banner moves it down by
 * its own height while it shows (setY) and hides it during the slide.
 */
public class FilterHeaderView extends LinearLayout {

    public FilterHeaderView(Context context) {
        this(context, null);
    }

    public FilterHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    private EditText filterField;
    private TextView sortButton;
    private List<SortOption> sortOptions;
    private SortOption sortOption;
    private FilterHeaderListener listener;

    /**
     * A filter bar: a text field (starting with query) whose changes go to the listener (an empty
     * text as onFilterCleared), and a sort button that steps through sortOptions (current first).
     */
    public static FilterHeaderView create(LayoutInflater inflater, String query, List<SortOption> sortOptions,
                                          SortOption sortOption, final FilterHeaderListener listener) {
        final Context context = inflater.getContext();
        final FilterHeaderView view = new FilterHeaderView(context);
        view.sortOptions = sortOptions;
        view.sortOption = sortOption;
        view.listener = listener;
        view.filterField = new EditText(context);
        view.filterField.setSingleLine(true);
        view.filterField.setText(query);
        view.filterField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (text.length() == 0) {
                    listener.onFilterCleared();
                } else {
                    listener.onFilterTextChanged(text.toString());
                }
            }
        });
        view.filterField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                listener.onFilterToggled(hasFocus);
            }
        });
        view.addView(view.filterField, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        view.sortButton = new TextView(context);
        view.showSort(context);
        view.sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.selectNextSort(context);
            }
        });
        view.addView(view.sortButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** Lets the filter bar stand in the place of placeholder (which keeps it as its tag). */
    public static void attach(View placeholder, FilterHeaderView header) {
        placeholder.setTag(header);
        header.setVisibility(View.VISIBLE);
    }

    public String getFilterText() {
        return filterField == null ? "" : filterField.getText().toString();
    }

    public SortOption getSortOption() {
        return sortOption;
    }

    private void showSort(Context context) {
        sortButton.setText(sortOption == null ? "" : sortOption.getTitle(context));
    }

    /** The option after the current one (the first after the last), told to the listener. */
    void selectNextSort(Context context) {
        if (sortOptions == null || sortOptions.isEmpty()) {
            return;
        }
        int index = sortOptions.indexOf(sortOption);
        sortOption = sortOptions.get((index + 1) % sortOptions.size());
        showSort(context);
        listener.onSortOptionSelected(sortOption);
    }
}
