/*
 * Produces the stream of history view models. Each stored list of history items becomes a mapped
 * view model, or an empty view if the list is empty. The stream starts with an empty view and is
 * debounced by 100 ms on the computation scheduler, so rapid store updates collapse to the latest
 * one.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.search.history.SearchHistoryItem;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.functions.Func1;

public final class SearchHistoryLoader implements SearchHistorySource {
    final HistoryViewModelMapper historyMapper;
    final SearchViewFactory resources;
    private final SearchHistoryStore historyStore;

    public SearchHistoryLoader(final SearchHistoryStore historyStore, final HistoryViewModelMapper historyMapper, final SearchViewFactory resources) {
        this.historyStore = Preconditions.checkNotNull(historyStore);
        this.historyMapper = Preconditions.checkNotNull(historyMapper);
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public final Observable<HubsViewModel> load() {
        return this.historyStore.observeItems().map(new Func1() {
            @Override
            public final Object call(final Object o) {
                final List<SearchHistoryItem> list = (List<SearchHistoryItem>)o;
                HubsViewModel viewModel;
                // An empty list maps to the same kind of empty view used as the start value, so no
                // history and not-yet-loaded look the same.
                if (list.isEmpty()) {
                    Logger.log("Search history is empty", new Object[0]);
                    viewModel = SearchHistoryLoader.this.resources.createEmpty();
                }
                else {
                    Logger.log("Search history is loaded with %d items", new Object[] { list.size() });
                    viewModel = SearchHistoryLoader.this.historyMapper.toViewModel(list);
                }
                return viewModel;
            }
        }).startWith(this.resources.createEmpty()).debounce(100L, TimeUnit.MILLISECONDS, ServiceLocator.resolve(Schedulers.class).getComputationScheduler());
    }
}
