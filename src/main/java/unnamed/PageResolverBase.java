package unnamed;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.parser.JacksonResponseParser;

import rx.Observable;

/**
 * Turns the responses of a page request into hubs view models: each response body is read as a
 * page of type T, and the page stream is mapped to view models ({@link #mapToComponents}; by default
 * through {@link #filterStream}). Subclasses convert or filter the pages.
 */
public abstract class PageResolverBase<T> implements Observable.Transformer<Response, HubsViewModel> {

    protected final Class<T> type;

    protected PageResolverBase(Class<T> type) {
        this.type = Preconditions2.checkNotNull(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<HubsViewModel> call(Observable<Response> responses) {
        return (Observable<HubsViewModel>) mapToComponents(responses.compose(JacksonResponseParser.forClass(type)));
    }

    /** The view models of the pages. */
    public Observable<? extends HubsViewModel> mapToComponents(Observable<T> pages) {
        return filterStream(pages);
    }

    /**
     * Pages that are view models already pass as they are; other page types must be converted by
     * the subclass.
     */
    @SuppressWarnings("unchecked")
    protected Observable<? extends HubsViewModel> filterStream(Observable<T> pages) {
        if (HubsViewModel.class.isAssignableFrom(type)) {
            return (Observable<? extends HubsViewModel>) (Observable<?>) pages;
        }
        throw new UnsupportedOperationException(getClass().getName() + " does not convert " + type.getName());
    }
}
