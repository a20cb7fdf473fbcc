/*
 * Merges the latest online and offline search results into one view model for display. While the
 * online result is still pending, the offline result decides the screen: a list of track hits, an
 * empty view, or a message. After online finishes, a failure gives a message. A success is shown
 * as it is, except that its body is replaced with the offline track hits when the online model
 * includes local results and offline succeeded with at least one hit.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.mobile.android.spotlets.search.rx.model.NoOfflineSearchRadioResultsException;
import com.spotify.mobile.android.spotlets.search.rx.model.OfflineResults;

import java.util.Collections;
import java.util.List;
import rx.functions.Func2;

public final class OfflineSearchCombiner implements Func2 {
    private final OfflineResultsBuilder resultMapper;
    private final SearchViewFactory resources;

    public OfflineSearchCombiner(final Context context, final SearchViewFactory viewFactory) {
        this.resultMapper = new OfflineResultsBuilder(context);
        this.resources = Preconditions.checkNotNull(viewFactory);
    }

    @Override
    public final Object call(final Object o, final Object o2) {
        final SearchResult<HubsViewModel> online = (SearchResult<HubsViewModel>)o;
        final SearchResult<OfflineResults> offline = (SearchResult<OfflineResults>)o2;
        final OfflineResultsBuilder resultMapper = this.resultMapper;
        final SearchViewFactory resources = this.resources;
        // Online counts as done on either success or failure; in any other state the offline
        // branch decides the output.
        final boolean onlineDone = online.isSuccess() || online.isFailure();
        final boolean offlineSucceeded = offline.isSuccess();
        HubsViewModel hubsViewModel;
        if (!onlineDone) {
            if (offlineSucceeded) {
                final OfflineResults offlineResults = Preconditions.checkNotNull(offline.value);
                final String searchTerm = offlineResults.searchTerm;
                final List hits = offlineResults.tracks.hits;
                if (hits.isEmpty()) {
                    // With no hits, an empty view names the search term, and the search bundle is
                    // added so the term travels with the model.
                    final EmptyViewBuilder emptyView = new EmptyViewBuilder((byte)0);
                    emptyView.icon = SpotifyIconV2.SEARCH;
                    emptyView.title = resources.context.getString(2131362531, new Object[] { Preconditions.checkNotNull(searchTerm) });
                    emptyView.subtitle = resources.context.getString(2131362535);
                    emptyView.id = "search-no-results-empty-view";
                    hubsViewModel = emptyView.build().toBuilder().addExtras(SearchHubModels.createSearchBundle(searchTerm)).build();
                }
                else {
                    hubsViewModel = HubsImmutableViewModel.builder().addBody(resultMapper.buildOfflineResults(hits)).addExtras(SearchHubModels.createSearchBundle(searchTerm)).build();
                }
            }
            else if (offline.error instanceof NoOfflineSearchRadioResultsException) {
                // A dedicated message is used when the offline error is a no-radio-results
                // exception, and any other offline error gives a message built from the query.
                hubsViewModel = resources.createMessage(2131362802);
            }
            else {
                hubsViewModel = resources.createMessage(offline.query);
            }
        }
        else if (online.isFailure()) {
            hubsViewModel = resources.createMessage(online.query);
        }
        else {
            HubsViewModel onlineViewModel = Preconditions.checkNotNull(online.value);
            if (SearchHubModels.isLocalIncluded(onlineViewModel) && offlineSucceeded) {
                final OfflineResults offlineResults2 = Preconditions.checkNotNull(offline.value);
                if (!offlineResults2.tracks.hits.isEmpty()) {
                    // The online body is cleared before the offline hits are added, so local
                    // results replace the online content instead of being appended to it.
                    onlineViewModel = onlineViewModel.toBuilder().setBody(Collections.emptyList()).addBody(resultMapper.buildOfflineResults(offlineResults2.tracks.hits)).build();
                }
            }
            // In every other success case, including when offline has no hits, the online model is
            // returned unchanged.
            hubsViewModel = onlineViewModel;
        }
        return hubsViewModel;
    }
}
