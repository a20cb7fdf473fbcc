package unnamed;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.ParserException;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.spotlets.search.history.SearchHistoryItem;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The search history, kept by the core (sp://search/v1/history): what was searched and which
 * results were opened, most recent first. observeItems follows every change.
 */
public class SearchHistoryStore {
    static final String HISTORY_URI = "sp://search/v1/history";

    /** The history as the core answers it. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Items {
        public final List<SearchHistoryItem> items;

        public Items(@JsonProperty("items") List<SearchHistoryItem> items) {
            this.items = items == null ? Collections.<SearchHistoryItem>emptyList() : items;
        }
    }

    private final RxResolver resolver;
    private final RxTypedResolver<Items> itemsResolver;

    public SearchHistoryStore(RxResolver resolver) {
        this.resolver = Preconditions2.checkNotNull(resolver);
        this.itemsResolver = new RxTypedResolver<Items>(Items.class, resolver);
    }

    public SearchHistoryStore() {
        this(ServiceLocator.get(RxResolver.class));
    }

    /** The history now and after each change. */
    public Observable<List<SearchHistoryItem>> observeItems() {
        return itemsResolver.resolve(new Request(Request.SUB, HISTORY_URI)).map(new Func1<Items, List<SearchHistoryItem>>() {
            @Override
            public List<SearchHistoryItem> call(Items items) {
                return items.items;
            }
        });
    }

    /** Puts item first (an older entry for the same result or query goes). */
    public Observable<Response> add(SearchHistoryItem item) {
        try {
            return resolver.resolve(RequestBuilder.post(HISTORY_URI, item).build()).take(1);
        } catch (ParserException e) {
            return Observable.error(e);
        }
    }

    /** Drops the entry for a result link, or for a query that has no result. */
    public Observable<Response> remove(String key) {
        return resolver.resolve(RequestBuilder.delete(HISTORY_URI + "/" + Uri.encode(key)).build()).take(1);
    }

    /** Drops every entry. */
    public Observable<Response> clear() {
        return resolver.resolve(RequestBuilder.delete(HISTORY_URI).build()).take(1);
    }
}
