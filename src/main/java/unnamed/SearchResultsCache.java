package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * Searches like SearchResultsLoader and keeps the last page of the most recent queries (per
 * drill-down, query text and whether the session was online): a query searched again shows its
 * last page at once, followed by the new answers.
 */
public class SearchResultsCache extends SearchResultsLoader {
    /** How many queries keep their last page. */
    static final int MAX_QUERIES = 20;

    private final Map<String, HubsViewModel> pages = new LinkedHashMap<String, HubsViewModel>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, HubsViewModel> eldest) {
            return size() > MAX_QUERIES;
        }
    };

    SearchResultsCache(SearchViewFactory viewFactory) {
        this(new OnlineSearchResolver(), new OfflineResultsResolver(), viewFactory);
    }

    SearchResultsCache(OnlineSearchResolver onlineResolver, OfflineResultsResolver offlineResolver, SearchViewFactory viewFactory) {
        super(onlineResolver, offlineResolver, viewFactory);
    }

    @Override
    public Observable<HubsViewModel> call(SessionQuery sessionQuery) {
        final String key = key(sessionQuery);
        Observable<HubsViewModel> live = super.call(sessionQuery).doOnNext(new Action1<HubsViewModel>() {
            @Override
            public void call(HubsViewModel page) {
                put(key, page);
            }
        });
        HubsViewModel last = cached(key);
        return last == null ? live : live.startWith(last).distinctUntilChanged();
    }

    /** The last page kept for the query, or null. */
    public final synchronized HubsViewModel cached(SessionQuery sessionQuery) {
        return cached(key(sessionQuery));
    }

    private synchronized HubsViewModel cached(String key) {
        return pages.get(key);
    }

    private synchronized void put(String key, HubsViewModel page) {
        pages.put(key, page);
    }

    private static String key(SessionQuery sessionQuery) {
        return sessionQuery.drilldownQuery.drilldown + '\n' + sessionQuery.drilldownQuery.text.trim() + '\n' + sessionQuery.sessionState.isOnline();
    }
}
