package com.spotify.android.glue.patterns.header.filters;

import java.util.ArrayList;
import java.util.List;

import unnamed.FilterLayout;
import unnamed.FilterLayoutActions;
import unnamed.FilterModel;

/**
 * The state and behavior of a list filter: whether it is open, the query and choices, and the
 * offset of the filter bar as the list scrolls. It drives its layout through the layout's actions.
 */
public class FilterPresenter {

    /** What the user has chosen. */
    public static final class State {
        public String query = "";
        public FilterSortOption selectedSort;
        public final List<GlueFilterOption> filterOptions = new ArrayList<>();
    }

    public final State state = new State();
    public final FilterLayoutActions actions;
    public final GlueFilterView view;
    public FilterModel model;
    /** Whether the filter is open. */
    public boolean active;
    /** Whether the filter is to open once its layout is attached. */
    public boolean showPending;
    private int mOffset;

    public FilterPresenter(FilterLayout layout) {
        this.actions = layout;
        this.view = layout.filterView;
    }

    public FilterPresenter(FilterLayoutActions actions, GlueFilterView view) {
        this.actions = actions;
        this.view = view;
    }

    /** Shows the model's choices (keeping what was chosen before where it is still offered). */
    public void bind(FilterModel model) {
        this.model = model;
        state.query = model.query != null ? model.query : "";
        state.selectedSort = model.selectedSort;
        state.filterOptions.clear();
        if (model.filterOptions != null) {
            state.filterOptions.addAll(model.filterOptions);
        }
    }

    /** Opens the filter (at once, or when the layout is attached). */
    public void expand(boolean attached) {
        active = true;
        if (attached) {
            actions.showFilter();
        } else {
            showPending = true;
        }
    }

    /** Closes the filter; with clear, the query is cleared too. */
    public void collapse(boolean clear) {
        active = false;
        showPending = false;
        if (clear) {
            state.query = "";
            actions.clearQuery();
            if (model != null && model.listener != null) {
                model.listener.onCleared();
            }
        }
        actions.hideFilter();
    }

    /**
     * A sort picked in the controls: the chosen one from now on (the layout shows the controls
     * bound to this state, it checked), told to the model's listener, which sorts by it.
     */
    public void selectSort(FilterSortOption option) {
        state.selectedSort = option;
        actions.showFilter();
        model.listener.onSortSelected(option);
    }

    /** The list was pulled past its top: the filter bar follows, unless the filter is open. */
    public void onOffsetChanged(int offset) {
        onOffsetChanged(offset, false);
    }

    /**
     * A pull let go (animated) at least the bar's height past the list's top opens the filter, its
     * bar back in its place.
     */
    public void onOffsetChanged(int offset, boolean animated) {
        mOffset = offset;
        if (active) {
            actions.snapFilter();
        } else if (animated && offset > 0 && offset >= view.getHeight()) {
            expand(view.isAttachedToWindow());
            actions.snapFilter();
        } else {
            actions.setFilterOffset(offset);
        }
    }

    public int getOffset() {
        return mOffset;
    }
}
