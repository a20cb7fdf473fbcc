/*
 * Tests a filter bar (FilterLayout) placed in a glue header layout inside a test activity, driving
 * it through its search field, its presenter and its clear listener. filterOnScreen builds the
 * model with two sort options and the test's Page as listener, binds it, may ask for the bar to be
 * shown, and only then adds the bar to a header already in the activity's content, so attaching is
 * the last step. Page records each callback as a string in arrival order, so a test can compare
 * the exact sequence the bar sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.spotify.android.glue.patterns.header.GlueHeaderLayout;
import com.spotify.android.glue.patterns.header.filters.FilterSortOption;
import com.spotify.android.glue.patterns.header.filters.GlueFilterOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The filter and sort bar of list pages (FilterLayout in a glue header layout): typing filters,
 * the sort choices reach the page, clearing closes the bar, and a show asked for before the bar is
 * on screen happens when it gets there.
 */
@RunWith(RobolectricTestRunner.class)
public class HubsFilterLayoutTest {

    /**
     * A sort option with a fixed title that ignores the context and is never reversed; Page logs
     * this title, which is how tests tell the two options apart.
     */
    static final class Sort implements FilterSortOption {
        final String title;

        Sort(String title) {
            this.title = title;
        }

        @Override
        public CharSequence getTitle(Context context) {
            return title;
        }

        @Override
        public boolean isReversed() {
            return false;
        }
    }

    /** The page's side: what the filter bar tells it. */
    static final class Page implements FilterListener {
        /**
         * Kept in arrival order with duplicates, so an extra or repeated callback makes the
         * exact-list assertion in the first test fail.
         */
        final List<String> events = new ArrayList<String>();

        @Override
        public void onQueryChanged(String query) {
            events.add("query " + query);
        }

        @Override
        public void onSortSelected(FilterSortOption sortOption) {
            // The cast holds because filterOnScreen gives the builder only Sort options.
            events.add("sort " + ((Sort) sortOption).title);
        }

        @Override
        public void onFilterSelected(GlueFilterOption filterOption) {
            events.add("filter");
        }

        @Override
        public void onCleared() {
            events.add("cleared");
        }
    }

    private HubsGlueUiTest.PageActivity activity;
    private final Page page = new Page();
    private final Sort byName = new Sort("Name");
    private final Sort byDate = new Sort("Recently added");

    @Before
    public void setUp() {
        org.robolectric.android.controller.ActivityController<HubsGlueUiTest.PageActivity> controller =
                Robolectric.buildActivity(HubsGlueUiTest.PageActivity.class);
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        activity = controller.setup().get();
    }

    private FilterLayout filterOnScreen(boolean showFirst) {
        FilterModelBuilder builder = new FilterModelBuilder()
                .setSortOptions("Sort by", Arrays.<FilterSortOption>asList(byName, byDate), byName);
        builder.listener = page;
        FilterModel model = builder.build();
        FilterLayout filter = new FilterLayout(activity);
        filter.model = model;
        filter.presenter.bind(model);
        if (showFirst) {
            // Asked while the bar has no window yet; showAskedBeforeAttachHappensOnAttach checks
            // that adding the bar to the header below carries this show out.
            filter.presenter.expand(false);
        }
        GlueHeaderLayout header = new GlueHeaderLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(header);
        header.addView(filter);
        return filter;
    }

    /**
     * Depth-first in child order, so rows come back in the order the sort options were given:
     * index 0 is byName.
     */
    private static List<CheckedTextView> rows(View view, List<CheckedTextView> out) {
        if (view instanceof CheckedTextView) {
            out.add((CheckedTextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void typingFiltersAndSortChoiceReachesThePage() {
        FilterLayout filter = filterOnScreen(false);
        assertNotNull(filter.windowContent);
        assertEquals(View.INVISIBLE, filter.windowContent.getVisibility());

        filter.filterView.searchField.setText("rock");
        // Setting the text updates the presenter's query and tells the page at once, before the
        // bar is expanded.
        assertEquals("rock", filter.presenter.state.query);

        filter.presenter.expand(true);
        assertEquals(View.VISIBLE, filter.windowContent.getVisibility());
        List<CheckedTextView> sorts = rows(filter.windowContent.controls, new ArrayList<CheckedTextView>());
        assertEquals(2, sorts.size());
        assertTrue(sorts.get(0).isChecked());
        assertFalse(sorts.get(1).isChecked());
        // Clicking the unchecked second row selects byDate; the page then holds exactly the query
        // and the sort event, with nothing sent by expanding.
        sorts.get(1).performClick();

        assertEquals(Arrays.asList("query rock", "sort Recently added"), page.events);
    }

    @Test
    public void clearingClosesTheBarAndEmptiesTheQuery() {
        FilterLayout filter = filterOnScreen(false);
        filter.presenter.expand(true);
        filter.filterView.searchField.setText("jazz");

        // The clear request goes straight to the search field's listener while the bar is expanded
        // and holds text.
        filter.filterView.searchListener.onClearRequested();

        assertFalse(filter.presenter.active);
        assertEquals("", filter.presenter.state.query);
        assertEquals("", filter.filterView.searchField.getText().toString());
        assertEquals(View.INVISIBLE, filter.windowContent.getVisibility());
        assertTrue(page.events.contains("cleared"));
    }

    @Test
    public void clearIsIgnoredWhileTheBarIsClosed() {
        FilterLayout filter = filterOnScreen(false);
        // The same request with the bar never expanded sends the page no cleared event.
        filter.filterView.searchListener.onClearRequested();
        assertFalse(page.events.contains("cleared"));
    }

    @Test
    public void showAskedBeforeAttachHappensOnAttach() {
        FilterLayout filter = filterOnScreen(true);
        // expand(false) was called before attaching; by the time filterOnScreen returns, the
        // pending show is consumed and the window content is visible.
        assertFalse(filter.presenter.showPending);
        assertEquals(View.VISIBLE, filter.windowContent.getVisibility());
    }
}
