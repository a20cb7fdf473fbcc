package unnamed;

import com.spotify.mobile.android.spotlets.search.history.SearchHistoryItem;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The search history for pages that do not navigate to albums: the same items as
 * SearchHistoryLoader, shown as soon as the store reports them (no placeholder first, no delay).
 */
public final class AlternativeHistoryLoader implements SearchHistorySource {
    private final SearchHistoryStore historyStore;
    private final HistoryViewModelMapper historyMapper;
    private final SearchViewFactory resources;

    public AlternativeHistoryLoader(SearchHistoryStore historyStore, HistoryViewModelMapper historyMapper,
            SearchViewFactory resources) {
        this.historyStore = Preconditions2.checkNotNull(historyStore);
        this.historyMapper = Preconditions2.checkNotNull(historyMapper);
        this.resources = Preconditions2.checkNotNull(resources);
    }

    @Override
    public Observable<HubsViewModel> load() {
        return historyStore.observeItems().map(new Func1<List<SearchHistoryItem>, HubsViewModel>() {
            @Override
            public HubsViewModel call(List<SearchHistoryItem> items) {
                return items.isEmpty() ? resources.createEmpty() : historyMapper.toViewModel(items);
            }
        });
    }
}
