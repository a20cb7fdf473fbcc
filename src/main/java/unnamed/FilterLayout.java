/*
 * Hosts a filter bar beside a GlueHeaderLayout. On first attach it builds a FilterWindowContent,
 * places it either in the header layout or over the activity's content, moves the filter view into
 * a container there, and wires the controls to the FilterPresenter. The presenter is built with
 * this layout as its FilterLayoutActions. Those methods move the filter view, show or hide the
 * window content and switch the soft input mode. model and useLegacySplit must be set before
 * attach, and the context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.spotify.android.glue.patterns.header.GlueHeaderLayout;
import com.spotify.android.glue.patterns.header.behavior.FilterContainerBehavior;
import com.spotify.android.glue.patterns.header.behavior.LegacyFilterSplitBehavior;
import com.spotify.android.glue.patterns.header.filters.FilterControlsView;
import com.spotify.android.glue.patterns.header.filters.FilterPresenter;
import com.spotify.android.glue.patterns.header.filters.FilterWindowContent;
import com.spotify.android.glue.patterns.header.filters.GlueFilterView;

import java.util.Collections;

@CoordinatorLayout.DefaultBehavior(FilterContainerBehavior.class)
public final class FilterLayout extends FrameLayout implements FilterLayoutActions {

    public final GlueFilterView filterView;
    public final FilterPresenter presenter;
    /**
     * Set only between attach and detach and null otherwise; while it is null, the pull listener
     * ignores touches.
     */
    public FilterWindowContent windowContent;
    public boolean useLegacySplit;
    public FilterModel model;
    /**
     * Guards onAttachedToWindow so the window content is built once per attachment; detach resets
     * it.
     */
    private boolean attached;

    /**
     * Feeds the offset listener registered on attach with the list's pull past its top: the
     * distance while the user drags down from the top, and the last one, animated, when the drag
     * ends. It only watches the list's touches.
     */
    public final RecyclerView.OnItemTouchListener pullListener = new RecyclerView.SimpleOnItemTouchListener() {
        // Y where a drag began with the list at its top. It is -1 while not tracking, for example
        // when the list could still scroll up at the down event.
        private float startY = -1;

        @Override
        public boolean onInterceptTouchEvent(final RecyclerView list, final MotionEvent event) {
            // Computed for every event but used only while tracking: from a startY of 100, a move
            // to y 160 gives 60.
            final int pulled = Math.round(event.getY() - startY);
            if (windowContent == null) {
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Tracks only gestures that start with the list at its top, so ordinary scrolling
                // never moves the filter.
                startY = list.canScrollVertically(-1) ? -1 : event.getY();
            } else if (startY >= 0 && event.getActionMasked() == MotionEvent.ACTION_MOVE && pulled > 0) {
                windowContent.controls.offsetListener.onOffsetChanged(pulled);
            } else if (startY >= 0 && (event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
                // A release above the start point gives a negative pull, which is clamped to 0, so
                // the offset animates back to 0. Tracking then stops.
                windowContent.controls.offsetListener.onOffsetChangedAnimated(Math.max(0, pulled), true);
                startY = -1;
            }
            // Always returns false, so the list keeps receiving and handling every touch.
            return false;
        }
    };

    public FilterLayout(final Context context) {
        super(context);
        filterView = new GlueFilterView(getContext());
        filterView.setId(2131951732);
        presenter = new FilterPresenter(this);
        // A clear request collapses the filter only while the presenter is active. Each query
        // change is stored in the presenter state before the model's listener hears it.
        filterView.searchListener = new FilterSearchListener() {
            @Override
            public final void onClearRequested() {
                FilterPresenter presenter = FilterLayout.this.presenter;
                if (presenter.active) {
                    presenter.collapse(true);
                }
            }

            @Override
            public final void onSearchChanged(final String query) {
                FilterPresenter presenter = FilterLayout.this.presenter;
                presenter.state.query = query;
                presenter.model.listener.onQueryChanged(query);
            }
        };
    }

    /**
     * Needs windowContent, so it works only while the layout is attached. The filter options reach
     * the controls as a read-only view of the presenter state's list.
     */
    private void bindControls() {
        FilterControlsView controls = windowContent.controls;
        controls.setSortOptions(model.sortOptions, presenter.state.selectedSort);
        controls.setFilterOptions(Collections.unmodifiableList(presenter.state.filterOptions));
    }

    @Override
    public final void hideFilter() {
        // Hiding switches the window to pan mode and showing switches it to resize mode, so the
        // keyboard resizes the layout only while the filter is visible.
        final Activity activity = (Activity) getContext();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        windowContent.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void setFilterOffset(final int offset) {
        // Moves by the difference needed to reach an absolute top: from a top of 30, an offset of
        // 50 shifts the view down by 20.
        filterView.offsetTopAndBottom(offset - filterView.getTop());
    }

    @Override
    public final void showFilter() {
        final Activity activity = (Activity) getContext();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        windowContent.setVisibility(View.VISIBLE);
        filterView.setVisibility(View.VISIBLE);
        bindControls();
    }

    @Override
    public final void setOffset(final int offset) {
        // Applies the same absolute-top rule as setFilterOffset, but to this layout itself.
        offsetTopAndBottom(offset - getTop());
    }

    @Override
    public final void resetOffset() {
        // Puts the filter view back at top 0 at once and clears its top margin, so the next layout
        // keeps it there.
        filterView.offsetTopAndBottom(-filterView.getTop());
        ((ViewGroup.MarginLayoutParams) ((View) filterView).getLayoutParams()).topMargin = 0;
    }

    @Override
    public final void clearQuery() {
        filterView.searchField.setText("");
    }

    @Override
    public final void snapFilter() {
        if (filterView.getTop() != 0) {
            filterView.offsetTopAndBottom(-filterView.getTop());
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!attached) {
            attached = true;

            final Activity activity = (Activity) getContext();
            this.windowContent = new FilterWindowContent(activity);
            this.windowContent.setId(2131951739);
            final GlueHeaderLayout headerLayout = (GlueHeaderLayout) getParent();
            // In the legacy split the content is added to the header layout with
            // LegacyFilterSplitBehavior; otherwise it is added over the activity's whole content
            // view.
            if (useLegacySplit) {
                final CoordinatorLayout.LayoutParams windowContent_parentGlueHead = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                windowContent_parentGlueHead.setBehavior((CoordinatorLayout.Behavior) new LegacyFilterSplitBehavior());
                headerLayout.addView(windowContent, windowContent_parentGlueHead);
            } else {
                final FrameLayout.LayoutParams windowContent_addWindow = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                activity.getWindow().addContentView(windowContent, windowContent_addWindow);
            }
            // Host the filter view in its own container inside the window content
            final FilterWindowContent content = this.windowContent;
            final boolean headerFixed = headerLayout.hasFixedHeader();
            content.filterView = filterView;
            content.headerFixed = headerFixed;
            content.filterContainer = new FrameLayout(content.getContext());
            // Inserted at child index 1, after the window content's first child; the filter view
            // then goes inside it.
            content.addView(content.filterContainer, 1, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            content.filterContainer.addView(filterView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.windowContent.setVisibility(View.INVISIBLE);
            final FilterControlsView controls = windowContent.controls;
            // Reads model here, so model must be set before the layout is attached.
            controls.bind(model);
            controls.presenter = presenter;
            bindControls();
            // Offsets from the controls, including those the pull listener sends, are passed on to
            // the presenter.
            controls.offsetListener = new FilterOffsetListener() {
                @Override
                public final void onOffsetChanged(final int offset) {
                    presenter.onOffsetChanged(offset);
                }

                @Override
                public final void onOffsetChangedAnimated(final int offset, final boolean animated) {
                    presenter.onOffsetChanged(offset, animated);
                }
            };
            final FilterPresenter presenter = this.presenter;
            // A show requested before attach is carried out now, once the window content exists,
            // with search hidden.
            if (presenter.showPending) {
                presenter.showPending = false;
                presenter.actions.showFilter();
                presenter.view.setSearchVisible(false);
            }
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        attached = false;
        // Content added to the activity's window is removed from its parent; in the legacy split
        // it stays in the header layout.
        final ViewParent windowContent_parent = this.windowContent.getParent();
        if (!(windowContent_parent instanceof GlueHeaderLayout)) {
            ((ViewGroup) windowContent_parent).removeView(windowContent);
        }
        // Takes the filter view out of its container so the next attach can add it to a new one.
        windowContent.filterContainer.removeView(filterView);
        this.windowContent = null;
        super.onDetachedFromWindow();
    }

}
