/*
 * Builds the hubs view model of the search history from a list of entries. The page is a section
 * header, then one glue row per entry in list order, then the clear row. Each row carries two
 * commands keyed by the entry's position: a click opens the entry and a long click removes it. The
 * two titles come from resources or from the caller and are fixed for the mapper's life.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueRow;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueSectionHeader;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableCommandModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.mobile.android.spotlets.search.history.SearchHistoryItem;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the search history page: a header, one row per entry (a click opens it, a long click drops
 * it: the commands "openHistoryItem" with the entry's link, or the search of its query, in
 * "itemToOpen", and "removeHistoryItem" with the entry in "itemToRemove" and its place in
 * "itemPosition"), and a last row that clears the history ("clearHistory").
 */
public final class HistoryViewModelMapper {
    public static final String OPEN_COMMAND = "openHistoryItem";
    public static final String REMOVE_COMMAND = "removeHistoryItem";
    public static final String CLEAR_COMMAND = "clearHistory";
    public static final String CLEAR_COMPONENT = "search:clearSearchHistory";

    private final String headerTitle;
    private final String clearTitle;

    public HistoryViewModelMapper(Context context) {
        // Reads the header and clear-row titles once from the app's string resources.
        this(context.getString(R.string.search_history_title), context.getString(R.string.search_history_clear));
    }

    public HistoryViewModelMapper(String headerTitle, String clearTitle) {
        this.headerTitle = headerTitle;
        this.clearTitle = clearTitle;
    }

    /**
     * items must not be null, since its size is read at once; an empty list still yields the
     * header and the clear row.
     */
    public HubsViewModel toViewModel(List<SearchHistoryItem> items) {
        // Sized for the entries plus the header and the clear row, e.g. 3 entries give 5
        // components.
        List<HubsComponentModel> body = new ArrayList<HubsComponentModel>(items.size() + 2);
        body.add(HubsImmutableComponentModel.builder().id("search-history-header")
                .componentId(HubsGlueSectionHeader.SECTION_HEADER)
                .text(HubsImmutableComponentText.builder().title(headerTitle)).build());
        // The index i is used twice: in the row id ("search-history-0", "search-history-1", ...)
        // and as itemPosition in both commands.
        for (int i = 0; i < items.size(); i++) {
            SearchHistoryItem item = items.get(i);
            // The subtitle shows the query only when the entry has a link and the query differs
            // from the title (a case-sensitive check). An entry with no link opens the search page
            // for its query, e.g. the query "a b" gives ViewUris.SEARCH + ":a%20b".
            HubsComponentModelBuilder row = HubsImmutableComponentModel.builder()
                    .id("search-history-" + i)
                    .componentId(HubsGlueRow.ROW)
                    .text(HubsImmutableComponentText.builder().title(item.title())
                            .subtitle(item.uri.isEmpty() || item.query.equals(item.title()) ? null : item.query))
                    .addEvent("click", HubsImmutableCommandModel.builder(OPEN_COMMAND)
                            .data("itemToOpen", item.uri.isEmpty() ? ViewUris.SEARCH + ":" + Uri.encode(item.query) : item.uri)
                            .data("itemPosition", i))
                    .addEvent("longClick", HubsImmutableCommandModel.builder(REMOVE_COMMAND)
                            .data("itemToRemove", item.key()).data("itemPosition", i));
            body.add(row.build());
        }
        // The clear row is always last, after every entry row, and its click command carries no
        // data.
        body.add(HubsImmutableComponentModel.builder().id("search-history-clear")
                .componentId(CLEAR_COMPONENT, "row")
                .text(HubsImmutableComponentText.builder().title(clearTitle))
                .addEvent("click", HubsImmutableCommandModel.builder(CLEAR_COMMAND)).build());
        return HubsImmutableViewModel.builder().id("search-history").body(body).build();
    }
}
